/*
 * Lets the user pick an entry from a three-level classification tree and posts the result over
 * EventBus. The horizontal top list holds the chosen path as a breadcrumb ending in a placeholder
 * entry named mSelect. The vertical bottom list holds the options at the current level and is
 * refilled each time getClassificationHzSuccess emits. Tapping a breadcrumb trims the path and
 * reloads that level. Tapping an option extends the path and loads its children. mSelectName and
 * mSelectCode carry the latest tapped option to the confirm button.
 */
package cn.js.hqyl.view.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.js.hqyl.databinding.ActivityGoodsDialogBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.collect_library.adapter.FbAdapter
import com.belviro.collect_library.adapter.FtAdapter
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.RegionVo

class GoodsDialogActivity : BaseVBActivity<ActivityGoodsDialogBinding>() {

    companion object {
        private const val KEY_VO = "FrVo"
        private const val mSelect = "请选择"
        private const val mNullCharacter = ""
        const val NEGATIVE_ONE = -1
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2

        fun start(context: Context, hmCFrVo: HmCFrVo) {
            Intent(context, GoodsDialogActivity::class.java).also {
                it.putExtra(KEY_VO, hmCFrVo)
                context.startActivity(it)
            }
        }
    }

    override fun getViewBinding(): ActivityGoodsDialogBinding {
        return ActivityGoodsDialogBinding.inflate(layoutInflater)
    }

    private val mLoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    private var mSelectName = ""
    private var mSelectCode = ""
    private var mHmCFrVo = HmCFrVo()

    override fun initView(savedInstanceState: Bundle?) {
        mHmCFrVo = intent.getSerializableExtra(KEY_VO) as HmCFrVo
        LogUtils.e("mHmCFrVo", mHmCFrVo.queryType)
        initAdapter()
        setTopList()
        initVm()
    }

    private val mFtAdapter by lazy { FtAdapter() }
    private val mFbAdapter by lazy { FbAdapter() }

    private fun initAdapter() {
        mViewBinding.mTRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.mTRecyclerView.adapter = mFtAdapter
        // A tap on the trailing entry, or on one marked islast YES, does nothing. Otherwise the
        // breadcrumb is cut after the tapped entry, a fresh placeholder is appended, and options
        // are reloaded from that entry's parentCode. For example, tapping index 0 of [A, B,
        // placeholder] leaves [A, placeholder] and reloads the level A came from.
        mFtAdapter.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtil.isFastDoubleClick(position, 500L)) return@setOnItemClickListener
            val regionVo = mFtAdapter.data[position]
            val lastIndex = mFtAdapter.data.size - ONE
            if ("YES" == regionVo.islast || position == lastIndex) {
                return@setOnItemClickListener
            }
            // Setting -1 makes the success observer apply -1 rather than an older position when
            // the new list arrives.
            mHmCFrVo.mSelectPosition = NEGATIVE_ONE
            val listVo: MutableList<RegionVo> = mutableListOf()
            listVo.addAll(0, mFtAdapter.data.subList(0, position + 1))
            val vo = RegionVo()
            vo.name = mSelect
            listVo.add(vo)
            mFtAdapter.setNewData(listVo)
            mFbAdapter.setSelectAddress(regionVo.islast, position)
            // A null or empty parentCode marks a top-level entry, so the root level is requested
            // with null.
            if (regionVo.parentCode.isNullOrEmpty()) {
                mLoginViewModel.getClassification(null, mHmCFrVo.queryType)
            } else {
                mLoginViewModel.getClassification(regionVo.parentCode, mHmCFrVo.queryType)
            }
        }


        mViewBinding.mbRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mbRecyclerView.adapter = mFbAdapter
        mFbAdapter.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtil.isFastDoubleClick(position, 500L)) return@setOnItemClickListener
            val regionVo = mFbAdapter.data[position]
            val size = mFtAdapter.data.size
            mFbAdapter.setSelectAddress(regionVo.islast, position)
            if ("YES" != regionVo.islast) {
                if ("YES" == mFtAdapter.data[size - ONE].islast) {
                    val regionVo = mFtAdapter.data[size - ONE]
                    regionVo.name = mSelect
                    regionVo.islast = ""
                    regionVo.areapath = mNullCharacter
                    mFtAdapter.setData(size - ONE, regionVo)
                }
                val isAdd = mFtAdapter.data.any {
                    it.name == regionVo.name
                }
                if (!isAdd) {
                    // The number of '_' in the code is the level depth; two means the last level
                    val code: CharSequence = mFbAdapter.data[position].code
                    val depth = code.filter { it == '_' }.length
                    mSelectName = regionVo.name ?: ""
                    mSelectCode = regionVo.code ?: ""
                    // A depth-2 code is the last level, so it is only highlighted and remembered,
                    // with no reload and no breadcrumb change.
                    if (depth == TWO) {
                        mFbAdapter.setSelectAddress("YES", position)
                        return@setOnItemClickListener
                    }
                    // Replaces when the breadcrumb slot at this depth is already filled, otherwise
                    // inserts before the placeholder. With [a, placeholder] (size 2), option a_b
                    // (depth 1) is added, giving [a, a_b, placeholder]. With [a, a_b, placeholder]
                    // (size 3), option a_d (depth 1) replaces a_b.
                    if (size - 2 == depth) {
                        mFtAdapter.setData(depth, regionVo)
                    } else {
                        mFtAdapter.addData(depth, regionVo)
                    }
                }
                mLoginViewModel.getClassification(regionVo.code, mHmCFrVo.queryType)


            } else {
                // A leaf option writes its name, islast and areapath into the last breadcrumb slot
                // instead of adding a new slot.
                mSelectName = regionVo.name ?: ""
                mSelectCode = regionVo.code ?: ""
                val lastVo = mFtAdapter.data[size - ONE]
                lastVo.name = regionVo.name
                lastVo.islast = regionVo.islast
                lastVo.areapath = regionVo.areapath
                mFtAdapter.setData(size - ONE, lastVo)
            }
        }


        RxViewUtil.aviodDoubleClick(mViewBinding.mDetermine) {
            LogUtils.e("mSelectCode", mSelectName)
            // Expands the code into its cumulative prefixes joined by commas. For example, a_b_c
            // gives a,a_b,a_b_c.
            val mCode = mSelectCode.split("_").map {
                it.toString()
            }.let {
                var currentCode = ""
                val list = mutableListOf<String>()
                for (code in it.iterator()) {
                    currentCode =
                        "${if (list.isEmpty()) currentCode + code else "$currentCode" + "_$code"}"
                    list.add(currentCode)
                }
                list.joinToString(",")
            }
            val depth = mSelectCode.filter {
                it == '_'
            }.length
            // Only a code with exactly two underscores is accepted. Anything else, including
            // nothing selected, shows a toast and keeps the dialog open.
            if (depth != TWO) {
                ToastUtils.showShort("请选择最后一级！")
                return@aviodDoubleClick
            }
            LogUtils.e("mSelectCode", mCode)
            EventBusUtil.post(Event.FrDialogVo(mCode, mSelectName))
            finish()
        }

        RxViewUtil.aviodDoubleClick(mViewBinding.mDismiss) {
            finish()
        }
        RxViewUtil.aviodDoubleClick(mViewBinding.mRoot) {
            finish()
        }

    }

    private fun initVm() {
        // When mLast is set, the first load is skipped, and the bottom list stays empty until a
        // breadcrumb tap requests a level.
        if (!mHmCFrVo.mLast) {
            mLoginViewModel.getClassification(null, mHmCFrVo.queryType)
        }
        mLoginViewModel.getClassificationHzSuccess.observe(this) {
            mFbAdapter.setNewData(it)
            // Each successful load replaces the options and reapplies mSelectPosition as the
            // highlighted row.
            mFbAdapter.setSelectAddress("YES", mHmCFrVo.mSelectPosition)
        }
        mLoginViewModel.getClassificationHzError.observe(this) {

        }
    }

    /**
     * Appends a placeholder to the incoming path unless one is already there or mLast is set, then
     * shows that list as the breadcrumb. This changes mHmCFrVo.mTopList itself.
     */
    private fun setTopList() {
        var mNotSelect = true
        mHmCFrVo.mTopList.forEach {
            if (it.name == mSelect) mNotSelect = false
        }
        if (mNotSelect&&!mHmCFrVo.mLast) {
            val vo = RegionVo()
            vo.name = mSelect
            mHmCFrVo.mTopList.add(vo)
        }

        mFtAdapter.setNewData(mHmCFrVo.mTopList)

    }

}
