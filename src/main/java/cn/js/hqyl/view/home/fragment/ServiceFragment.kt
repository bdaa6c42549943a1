/*
 * Shows service products in a two-column grid and opens a web detail page when one is tapped.
 * initView sets up the adapter and asks LoginViewModel for page "1" of size "10". lazyLoadData
 * observes getListServiceHomeSuccess, gives each item an image and hands the whole list to the
 * adapter. A RefreshHomepage event on EventBus repeats the same request, and the same observer
 * then refills the grid.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.js.hqyl.databinding.FragmentServiceBinding
import cn.js.hqyl.view.base.BaseVBFragment
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.entity.ProductListHomeBean
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.LogUtils
import com.belviro.collect_library.base_info.adapter.HomeNumberRightsAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceFragment : BaseVBFragment<FragmentServiceBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = ServiceFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Created on first use and shared by initAdapter, the click listener and the observer, so
     * every one of them works on the same data list.
     */
    val mNumberRightsAdapter: HomeNumberRightsAdapter by lazy {
        HomeNumberRightsAdapter()
    }

    override fun getViewBinding(): FragmentServiceBinding {
        return FragmentServiceBinding.inflate(layoutInflater)
    }

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class]
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // The response is not handled here; it arrives through getListServiceHomeSuccess, which is
        // observed in lazyLoadData.
        mLoginViewModel.getListServiceHome("1", "10")
    }

    private fun initAdapter() {
        val manager = GridLayoutManager(mActivity, 2)
        mViewBinding.mServiceRv.layoutManager = manager
        mViewBinding.mServiceRv.adapter = mNumberRightsAdapter
        // Taps that isFastDoubleClick flags for this position within 500 are dropped. For other
        // taps, the item's id goes into the productId query parameter and its proName becomes the
        // page title.
        mNumberRightsAdapter?.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtil.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            LogUtils.e("mNumberRightsAdapter",
                mNumberRightsAdapter.data[position].id
            )
            CommonWebActivity.start(
                mActivity,
                "http://app.example/productDetails?productId=${mNumberRightsAdapter.data[position].id}&tabPosition=1",
                mNumberRightsAdapter.data[position].proName,
                showShare = true,
                showWebTitle = true
            )
        }
    }

    override fun onClick(view: View) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取首页列表数据
        mLoginViewModel.getListServiceHomeSuccess.observe(this) {
            hideLoadingDialog()
            // Every element must be a ShowListHome, or the cast throws; an item without images
            // gets "".
            it.list.forEachIndexed { _, obj: Any ->
                obj as ProductListHomeBean.ShowListHome
                obj.image = obj.images.firstOrNull() ?: ""
            }
            // setNewData replaces the adapter's contents with this list, so a refresh overwrites
            // the grid rather than appending to it.
            mNumberRightsAdapter.setNewData(it.list)
        }
    }

    //刷新首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshHomepage(event: Event.RefreshHomepage) {
        // Requests the same first page of ten as initView does.
        mLoginViewModel.getListServiceHome("1", "10")
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
