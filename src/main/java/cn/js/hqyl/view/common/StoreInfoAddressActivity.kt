/*
 * Lets the user pick a store address one level at a time. The bottom list shows the children of
 * the current level. Tapping one adds it to the horizontal trail of picks on top and asks
 * LoginViewModel for its children. When a level comes back empty, checkBottom is set on the shared
 * StoreAddressParam, and after that taps replace the last trail entry instead of going deeper.
 * Confirming needs at least three trail entries; it then copies them into the param's topList,
 * posts the param through EventBusUtil and closes the page.
 */
package cn.js.hqyl.view.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.js.hqyl.databinding.ActivityStoreInfoAddressBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.adapter.StoreAddressBottomAdapter
import cn.js.hqyl.view.common.adapter.StoreAddressTopAdapter
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.StoreAddressParam

import com.blankj.utilcode.util.ToastUtils

/**
 * 门店地址地址获取
 */
class StoreInfoAddressActivity : BaseVBActivity<ActivityStoreInfoAddressBinding>() {

    /**
     * 前选中的选中地址信息
     */
    private var mSelectAddressParam: StoreAddressParam? = null

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    /**
     * 上部分选中的列表展示适配器
     */
    private val mSelectAddressTopAdapter: StoreAddressTopAdapter by lazy {
        StoreAddressTopAdapter()
    }

    /**
     * 下部分地址列表展示适配器
     */
    private val mSelectAddressBottomAdapter: StoreAddressBottomAdapter by lazy {
        StoreAddressBottomAdapter()
    }

    override fun useEdgeToEdge(): Boolean = true


    override fun getViewBinding(): ActivityStoreInfoAddressBinding {
        return ActivityStoreInfoAddressBinding.inflate(layoutInflater)
    }

    /**
     * 视图的初始化操作
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterNavigationBar(mViewBinding.main)
        // The param must come in through start, because every handler below dereferences it with
        // !!.
        mSelectAddressParam =
            intent.getSerializableExtra(KEY_SELECT_ADDRESS_PARAM) as StoreAddressParam
        initRecycleView()
        onClick(View.OnClickListener {
            when (it.id) {
                mViewBinding.mDismiss.id -> {
                    finish()
                }

                mViewBinding.mDetermine.id -> {
                    val selectList = mSelectAddressTopAdapter.items
                    // For example, with only two trail entries the toast is shown and the page
                    // stays open.
                    if (selectList.size >= 3) {
                        // toMutableList makes a new list, so later changes to the adapter do not
                        // change the list that is posted.
                        mSelectAddressParam!!.topList = selectList.toMutableList()
                        EventBusUtil.post(mSelectAddressParam!!)
                        finish()
                        return@OnClickListener
                    }
                    ToastUtils.showShort("请选择至少三级")
                }
            }
        }, mViewBinding.mDismiss, mViewBinding.mDetermine)
    }


    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        mViewBinding.mTRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBinding.mTRecyclerView.adapter = mSelectAddressTopAdapter
        mViewBinding.mbRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mbRecyclerView.adapter = mSelectAddressBottomAdapter
        mSelectAddressBottomAdapter.setOnItemClickListener { _, _, position ->
            if (isFastDoubleClick(position, 500)) return@setOnItemClickListener
            val addressVo = mSelectAddressBottomAdapter.items[position]
            // The highlight is set before the request is made, so a failed load can clear it again
            // in the error observer.
            mSelectAddressBottomAdapter.setSelectAddress(position)
            val addressList = mSelectAddressTopAdapter.items
            // 已到最后一级时替换最后一项，否则追加并加载下一级
            if (mSelectAddressParam!!.checkBottom) {
                // Say the trail is [A, B, C] and D is tapped at the bottom level: the trail
                // becomes [A, B, D] and no request is sent.
                mSelectAddressTopAdapter.set(
                    addressList.size - 1, addressVo
                )
                return@setOnItemClickListener
            }
            // A new list is built instead of changing items in place, so submitList gets a fresh
            // instance.
            val newList = addressList.toMutableList()
            newList.add(addressVo)
            mSelectAddressTopAdapter.submitList(newList)
            // The answer goes to the observers in initData: an empty answer sets checkBottom, and
            // an error removes the entry that was just added.
            mLoginViewModel.getStoreAddress(addressVo.code)
        }
    }

    /**
     * 注册事件
     * @param savedInstanceState Bundle?
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The first load uses the param's parentCode, so the bottom list starts at the level under
        // it.
        mLoginViewModel.getStoreAddress(mSelectAddressParam?.parentCode)
        mLoginViewModel.storeAddressSuccess.observe(this) {
            // On an empty answer the current bottom list and its highlight stay on screen, so the
            // next tap replaces the last trail entry.
            if (it.isEmpty()) {
                mSelectAddressParam!!.checkBottom = true
                return@observe
            }
            // The old highlight position belongs to the previous list, so it is cleared before the
            // new level is shown.
            mSelectAddressBottomAdapter.setSelectAddress(-1)
            mSelectAddressParam!!.checkBottom = false
            mSelectAddressBottomAdapter.submitList(it)
        }
        mLoginViewModel.storeAddressError.observe(this) {
            // The next level could not be loaded, so the entry appended for the tapped item is
            // taken back and the current level stays unselected.
            val topItems = mSelectAddressTopAdapter.items
            if (topItems.isNotEmpty()) {
                mSelectAddressTopAdapter.removeAt(topItems.size - 1)
            }
            mSelectAddressBottomAdapter.setSelectAddress(-1)
        }
    }


    companion object {

        /**
         * 选中的地址信息
         */
        private const val KEY_SELECT_ADDRESS_PARAM = "selectAddressParam"

        /**
         * 开启当前页面
         * @param context Context 上下文
         * @param storeAddressParam StoreAddressParam 页面信息参数
         */
        fun start(context: Context, storeAddressParam: StoreAddressParam) {
            // The param travels as a Serializable extra under KEY_SELECT_ADDRESS_PARAM, which is
            // the key initView reads back.
            val intent = Intent(context, StoreInfoAddressActivity::class.java)
            intent.putExtra(KEY_SELECT_ADDRESS_PARAM, storeAddressParam)
            context.startActivity(intent)
        }

    }
}
