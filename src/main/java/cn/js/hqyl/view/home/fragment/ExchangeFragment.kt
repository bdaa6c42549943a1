/*
 * Shows a two-column grid of exchange items loaded through LoginViewModel and opens a web page for
 * the tapped item. initView sets up the adapter and requests page "1" of size "10", and
 * lazyLoadData registers the observers that put results into the adapter, so a list only appears
 * once both have run. An Event.RefreshHomepage on the main thread repeats the request, which
 * depends on useEventBus returning true.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.js.hqyl.databinding.FragmentExchangeBinding
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBFragment
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.LogUtils
import com.belviro.collect_library.base_info.adapter.HomeExchangeRightsAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExchangeFragment : BaseVBFragment<FragmentExchangeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ExchangeFragment {
            val fragment = ExchangeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the request in initView and the observers in lazyLoadData use
     * one shared instance.
     */
    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class]
    }
    val mHomeExchangeRightsAdapter: HomeExchangeRightsAdapter by lazy {
        HomeExchangeRightsAdapter()
    }


    override fun getViewBinding(): FragmentExchangeBinding {
        return FragmentExchangeBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        mLoginViewModel.getExchangeListHome("1", "10")

    }

    private fun initAdapter() {
        mViewBinding.mExchangeRv.layoutManager = GridLayoutManager(mActivity, 2)
        mViewBinding.mExchangeRv.adapter = mHomeExchangeRightsAdapter
        // Position i indexes the adapter's current data, which each successful load replaces.
        mHomeExchangeRightsAdapter.setOnItemClickListener { _, _, i ->
            if (RxViewUtil.isFastDoubleClick(i, 500L)) return@setOnItemClickListener
            LogUtils.e("mNumberRightsAdapter", mHomeExchangeRightsAdapter.data[i].id)
            CommonWebActivity.start(
                mActivity,
                "http://shop.example/productDetails?productId=" + mHomeExchangeRightsAdapter.data[i].id + "&tabPosition=1",
                mHomeExchangeRightsAdapter.data[i].proName,
                false,
                true
            )

        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Both observers follow the fragment's lifecycle, and every result, success or error,
        // hides the loading dialog.
        mLoginViewModel.getExchangeListHomeSuccess.observe(this) {
            hideLoadingDialog()
            // Copies each item's first image into image; an item without images gets "".
            it.list.forEachIndexed { index, s ->
                s.image = s.images.firstOrNull() ?: ""
            }
            mHomeExchangeRightsAdapter.setNewData(it.list)
        }
        mLoginViewModel.getExchangeListHomeError.observe(this) {
            hideLoadingDialog()
            // Logs out only a logged-in user whose error text equals this exact message; other
            // errors are ignored here.
            if (LoginUtils.isUserLoggedIn()) {
                if (it.errorMessage == "缺少用户信息") {
                    LoginUtils.loginOut()
                }
            }
        }

    }

    override fun onClick(view: View) {
        TODO("Not yet implemented")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshHomepage(event: Event.RefreshHomepage) {
        // Reloads the first page of 10, and the success observer then replaces the grid contents.
        mLoginViewModel.getExchangeListHome("1", "10")
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
