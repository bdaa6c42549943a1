/*
 * Lets the user pick an address one level at a time. A horizontal top list holds the chosen levels
 * as tabs, normally ending in a placeholder tab. A vertical bottom list shows the children of the
 * current level, which are requested through LoginViewModel.selectAddress and delivered by
 * selectAddressSuccess. The SelectAddressParam read from the intent supplies the first tabs, is
 * rewritten from the tabs when the user confirms, and is then posted through EventBusUtil before
 * the screen finishes.
 */
package cn.js.hqyl.view.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.js.hqyl.databinding.ActivitySelectAddressBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.adapter.SelectAddressBottomAdapter
import cn.js.hqyl.view.common.adapter.SelectAddressTopAdapter
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.SelectAddressParam
import cn.js.hqyl.vo.SelectAddressVo

import com.blankj.utilcode.util.ToastUtils

/**
 * 选择详细属地
 */
class SelectAddressActivity: BaseVBActivity<ActivitySelectAddressBinding>() {

    companion object{

        /**
         * 普通跳转
         */
        fun start(context: Context, selectAddressParam: SelectAddressParam){
            val intent = Intent(context, SelectAddressActivity::class.java)
            // The param travels under KEY_SELECT_ADDRESS_PARAM, and initView reads it back with
            // getSerializableExtra under the same key.
            intent.putExtra(KEY_SELECT_ADDRESS_PARAM, selectAddressParam)
            context.startActivity(intent)
        }

        /**
         * mSelect is the label of the placeholder tab that marks the level still to be chosen;
         * setTopList detects an existing placeholder by comparing against this exact text.
         */
        private const val mSelect = "请选择"
        private const val mNullCharacter = ""

        /**
         * mSelectPosition holds this value when no bottom row should be highlighted, and initData
         * only re-applies a highlight when the value differs from it.
         */
        const val NO_SELECTION = -1

        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2

        private const val KEY_SELECT_ADDRESS_PARAM = "selectAddressParam"

    }

    /**
     * initView assigns this before initData and the click handlers run, and they all dereference
     * it with !!.
     */
    private var mSelectAddressParam: SelectAddressParam? = null

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    private val mSelectAddressTopAdapter: SelectAddressTopAdapter by lazy{ SelectAddressTopAdapter() }

    private val mSelectAddressBottomAdapter: SelectAddressBottomAdapter by lazy{ SelectAddressBottomAdapter() }

    override fun getViewBinding(): ActivitySelectAddressBinding = ActivitySelectAddressBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterNavigationBar(mViewBinding.main)
        mSelectAddressParam = intent.getSerializableExtra(KEY_SELECT_ADDRESS_PARAM) as SelectAddressParam
        initRecycle()

        setTopList()

        onClick({ view: View ->
            when(view.id){
                mViewBinding.main.id, mViewBinding.mDismiss.id -> finish()
                mViewBinding.mDetermine.id -> {
                    val adapterList = mSelectAddressBottomAdapter.items
                    mSelectAddressParam!!.mTopList = mSelectAddressTopAdapter.items.toMutableList()
                    val listSize = mSelectAddressParam!!.mTopList.size
                    // A single tab means nothing has changed, so this closes
                    // without posting.
                    if (listSize == 1) {
                        finish()
                        return@onClick
                    }
                    // For the tabs [A, B, C] where C has islast "YES", this branch reports C's
                    // name and layer as mKqName and mLastLayer, B's layer as mKqLayer, and C's
                    // index in the bottom rows as mSelectPosition (-1 if C is not among them).
                    val topVo = mSelectAddressParam!!.mTopList[listSize - 1]
                    val topTwoVo = mSelectAddressParam!!.mTopList[listSize - 2]
                    mSelectAddressParam!!.mLast = "YES" == topVo.islast
                    if ("YES" == topVo.islast) {
                        mSelectAddressParam!!.mSelectPosition = adapterList.indexOf(topVo)
                        mSelectAddressParam!!.mKqName = topVo.kqname!!
                        mSelectAddressParam!!.mLastLayer = topVo.kqlayer!!
                        mSelectAddressParam!!.mKqLayer = topTwoVo.kqlayer!!
                    }else if(topVo.kqlayer.isNullOrEmpty()) {
                        mSelectAddressParam!!.mKqName = topTwoVo.kqname!!
                        mSelectAddressParam!!.mKqLayer = topTwoVo.kqlayer!!
                        mSelectAddressParam!!.mLastLayer = topTwoVo.kqlayer!!
                    }

                    // Unless isCollection is set, confirming without a final-level tab only shows
                    // a toast and keeps the screen open, although the fields above have already
                    // been overwritten.
                    if ("YES" != topVo.islast && !mSelectAddressParam!!.isCollection) {
                        ToastUtils.showShort("请选择最后一级！")
                        return@onClick
                    }
                    EventBusUtil.post(mSelectAddressParam!!)
                    finish()
                }
            }
        }, mViewBinding.main, mViewBinding.mDetermine, mViewBinding.mDismiss)

    }

    private fun initRecycle(){
        mViewBinding.mTRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.mTRecyclerView.adapter = mSelectAddressTopAdapter

        // Clicking the last tab, or any tab whose islast is "YES", changes nothing. For example,
        // with the tabs [A, B, C, placeholder], clicking B (position 1) leaves [A, B, placeholder]
        // and reloads B's children.
        mSelectAddressTopAdapter.setOnItemClickListener { _, _, position ->
            if (isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            val adapterList = mSelectAddressTopAdapter.items
            val adapterVO = adapterList[position]
            val lastPosition = adapterList.size - 1
            if ("YES" != adapterVO.islast && position != lastPosition) {
                mSelectAddressParam!!.mSelectPosition = NO_SELECTION
                // Keep the levels up to the clicked one and append a new "select" placeholder
                val newList: MutableList<SelectAddressVo> = ArrayList()
                newList.addAll(0, adapterList.subList(0, position + 1))
                val vo = SelectAddressVo()
                vo.kqname = mSelect
                newList.add(vo)
                mSelectAddressTopAdapter.submitList(newList)
                mSelectAddressBottomAdapter.setSelectAddress(adapterVO.islast!!, position)
                mLoginViewModel.selectAddress(adapterVO.kqlayer!!)
            }
        }

        mViewBinding.mbRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mViewBinding.mbRecyclerView.adapter = mSelectAddressBottomAdapter
        // topRightPosition ends up as the index of the last tab, whether that is the placeholder
        // or a final-level tab.
        mSelectAddressBottomAdapter.setOnItemClickListener { _, _, position ->
            if (isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            val selectVO = mSelectAddressBottomAdapter.items[position]
            var topRightPosition = mSelectAddressTopAdapter.items.size
            mSelectAddressBottomAdapter.setSelectAddress(selectVO.islast!!, position)
            if ("YES" != selectVO.islast) {
                // The tabs [A, placeholder] become [A, X, placeholder] when a non-final row X is
                // picked, because X is inserted before the last tab. A final-level last tab is
                // first turned back into a placeholder so that the list still ends in one.
                topRightPosition -= 1
                val topVo = mSelectAddressTopAdapter.items[topRightPosition]
                if ("YES" == topVo.islast) {
                    topVo.kqname = mSelect
                    topVo.kqlayer = mNullCharacter
                    topVo.islast = mNullCharacter
                    topVo.areapath = mNullCharacter
                    mSelectAddressTopAdapter[topRightPosition] = topVo
                }
                mSelectAddressTopAdapter.add(topRightPosition, selectVO)
                mSelectAddressParam!!.mSelectPosition = NO_SELECTION
                mLoginViewModel.selectAddress(selectVO.kqlayer!!)
            } else {
                // A final-level row overwrites the last tab in place, so picking another final row
                // replaces the earlier pick instead of adding a tab.
                topRightPosition -= 1
                val topVo = mSelectAddressTopAdapter.items[topRightPosition]
                topVo.kqname = selectVO.kqname
                topVo.kqlayer = selectVO.kqlayer
                topVo.islast = selectVO.islast
                topVo.areapath = selectVO.areapath
                mSelectAddressTopAdapter[topRightPosition] = topVo
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The first rows come from the param's mKqLayer, which on confirm is set to the layer of
        // the tab above the reported item.
        mLoginViewModel.selectAddress(mSelectAddressParam!!.mKqLayer)
        mLoginViewModel.selectAddressSuccess.observe(this) {receive ->
            if (receive.isNotEmpty()) {
                mSelectAddressBottomAdapter.submitList(receive)
            }

            // The highlight is re-applied after every delivery whenever a position is stored, for
            // example a final item kept from an earlier confirm.
            if (mSelectAddressParam!!.mSelectPosition != NO_SELECTION) {
                mSelectAddressBottomAdapter.setSelectAddress("YES", mSelectAddressParam!!.mSelectPosition)
            }
        }
    }

    private fun setTopList() {
        var hasNotSelect = true
        for (vo in mSelectAddressParam!!.mTopList) {
            if (vo.kqname == mSelect) {
                hasNotSelect = false
            }
        }
        // The placeholder is appended only when no tab already carries the mSelect text and the
        // param is not marked mLast. A param confirmed on a final level therefore opens with that
        // final item as the last tab, and a final-level pick in the bottom list overwrites it.
        if (hasNotSelect && !mSelectAddressParam!!.mLast) {
            val vo = SelectAddressVo()
            vo.kqname = mSelect
            mSelectAddressParam!!.mTopList.add(vo)
        }
        mSelectAddressTopAdapter.submitList(mSelectAddressParam!!.mTopList)
    }

    override fun useEdgeToEdge(): Boolean = true

}
