/*
 * Lists the messages of one type for one role, fetched through LoginViewModel in pages of mSize
 * items. start() passes the role and type, initView sets the title and wires pull-to-refresh,
 * load-more and row clicks, and initData sends the first request and observes the success and
 * error results. mPage is the shared state: refresh resets it to 0, the success observer advances
 * it only after a full page, and page 0 replaces the list while later pages append. Tapping a row
 * marks it read and opens MessageDetailActivity unless its type is 5, and the delete button
 * removes the row.
 */
package cn.js.hqyl.view.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityMessageTwoBinding
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.msg.adapter.MessageTwoAdapter
import cn.js.hqyl.vm.LoginViewModel
import com.chad.library.adapter4.util.addOnDebouncedChildClick

/**
 *    desc   : 具体消息页面
 */
class MessageTwoActivity : BaseVBActivity<ActivityMessageTwoBinding>() {
    companion object {
        private const val ROLE_TYPE = "role_type"
        private const val TYPE = "type"
        fun start(context: Context, roleType: Int, type: Int) {
            val intent = Intent(context, MessageTwoActivity::class.java)
            intent.putExtra(ROLE_TYPE, roleType)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMessageTwoBinding {
        return ActivityMessageTwoBinding.inflate(layoutInflater)
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

    // **********************变量
    private var mRoleType = 0
    /**
     * Index of the next page to request; 0 means the first page, which replaces the list.
     */
    private var mPage = 0
    private var mType = 0
    // **********************网络请求
    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    // **********************list
    // 适配器
    private val mMessageAdapter: MessageTwoAdapter by lazy {
        MessageTwoAdapter()
    }

    // **********************常量
    private val mSize = 30

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)

        mRoleType = intent.getIntExtra(ROLE_TYPE, 0)
        mType = intent.getIntExtra(TYPE, 0)
        // Only types 1, 2, 3 and 5 set a title; type 5 also depends on the role.
        when (mType) {
            1,2 -> mViewBinding.mTitle.text = "订单通知"
            3 -> mViewBinding.mTitle.text = "运营通知"
            5 -> {
                if (mRoleType == 1) {
                    mViewBinding.mTitle.text = "客户互动"
                } else {
                    mViewBinding.mTitle.text = "互动通知"
                }
            }
        }
        // 点击事件
        onClick(onClickListener, mViewBinding.mBack)

        initRecyclerView()
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            mViewBinding.mBack.id -> {
                finish()
            }
        }
    }

    private fun initRecyclerView() {
        // 刷新加载
        mViewBinding.mRefreshLayout.setOnRefreshListener {
            // Going back to page 0 makes the success observer replace the list instead of
            // appending to it.
            mPage = 0
            mLoginViewModel.getMessageTwoList(mRoleType, mPage, mType.toString())
        }
        mViewBinding.mRefreshLayout.setOnLoadMoreListener {
            // Uses mPage as the observer left it, already advanced after the last full page.
            mLoginViewModel.getMessageTwoList(mRoleType, mPage, mType.toString())
        }

        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = mMessageAdapter
        mMessageAdapter.addOnDebouncedChildClick(R.id.mCl, 500) { _, _, position ->
            // 已读
            val vo = mMessageAdapter.items[position]
            // Marks the item read locally and sets it back into the adapter so the row redraws
            // without waiting for the server.
            vo.isRead = 1
            mMessageAdapter.set(position, vo)
            mLoginViewModel.readMsg(vo.esId ?: "")

            // Type 5 rows are still marked read but open no detail screen.
            when (vo.type) {
                5 -> {

                }
                else -> {
                    MessageDetailActivity.start(this, vo)
                }
            }
        }
        mMessageAdapter.addOnDebouncedChildClick(R.id.mDelete, 500) { _, _, position ->
            // 删除
            val vo = mMessageAdapter.items[position]
            mLoginViewModel.deleteMsg(vo.esId ?: "")
            // The row is removed at once, without waiting for the result of deleteMsg.
            mMessageAdapter.removeAt(position)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mLoginViewModel.getMessageTwoList(mRoleType, mPage, mType.toString())
        // 监听消息列表
        mLoginViewModel.messageTwoListSuccess.observe(this) {
            // Both indicators are closed because the observer cannot tell whether a refresh or a
            // load-more answered.
            mViewBinding.mRefreshLayout.finishRefresh(true)
            mViewBinding.mRefreshLayout.finishLoadMore(true)

            val content = it.content
            // Null or empty content leaves the list unchanged, even on page 0, so a refresh that
            // returns nothing keeps the old rows.
            if (!content.isNullOrEmpty()) {
                if (mPage == 0) {
                    mMessageAdapter.submitList(it.content)
                } else {
                    mMessageAdapter.addAll(it.content)
                }
            }

            if (it.content != null && it.content!!.size == mSize) {
                mPage++
                mViewBinding.mRefreshLayout.setEnableLoadMore(true)
            } else {
                mViewBinding.mRefreshLayout.setEnableLoadMore(false)
            }
        }
        // 监听错误
        mLoginViewModel.messageTwoListError.observe(this) {
            // mPage is not changed and load-more is turned off, so only pull-to-refresh can
            // request again.
            mViewBinding.mRefreshLayout.finishRefresh(false)
            mViewBinding.mRefreshLayout.finishLoadMore(false)
            mViewBinding.mRefreshLayout.setEnableLoadMore(false)
        }
    }
}
