/*
 * Shows the message list for the type passed at start and reloads it from LoginViewModel on every
 * resume, so returning from a detail screen refreshes it. The loading dialog is shown once in
 * initData and hidden on the first success or error. Tapping an item opens MessageTwoActivity with
 * this list's type and the item's own type.
 */
package cn.js.hqyl.view.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.js.hqyl.databinding.ActivityMessageBinding
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.msg.adapter.MessageAdapter
import cn.js.hqyl.vm.LoginViewModel

import com.chad.library.adapter4.util.setOnDebouncedItemClick

class MessageActivity : BaseVBActivity<ActivityMessageBinding>() {

    private val mLoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    private var mType = 0

    companion object {
        private const val TYPE = "type"

        /**
         * Values callers pass as the type; a missing extra is read as 0.
         */
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra(TYPE, type)
            // NEW_TASK lets start be called with a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        mType = intent.getIntExtra(TYPE, 0)
        onClick({
            when (it.id) {
                mViewBinding.mBack.id -> {
                    finish()
                }
            }
        }, mViewBinding.mBack)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = mMessageAdapter
        // Taps within 500 ms of the previous one are dropped; vo.type!! throws if an item has no
        // type.
        mMessageAdapter.setOnDebouncedItemClick(500) { _, _, position ->
            val vo = mMessageAdapter.items[position]
            MessageTwoActivity.start(this, mType, vo.type!!)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Shown only here, so later reloads from onResume run without a dialog.
        showLoadingDialog("")
        mLoginViewModel.messageListSuccess.observe(this) {
            hideLoadingDialog()
            mMessageAdapter.submitList(it)
        }
        mLoginViewModel.messageListError.observe(this) {
            hideLoadingDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, after initData has registered the observers.
        mLoginViewModel.getMessageList(mType)
    }

    /**
     * Created on first access in initRecyclerView, even though it is declared after that method.
     */
    private val mMessageAdapter by lazy { MessageAdapter() }

    override fun useEdgeToEdge(): Boolean {
        return true
    }
}
