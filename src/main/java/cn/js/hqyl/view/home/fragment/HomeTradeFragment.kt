/*
 * Shows products from LoginViewModel's getProductProList in a two-column grid and opens a tapped
 * product's detail page in CommonWebActivity. initView sets up the RecyclerView and sends the
 * first request. lazyLoadData attaches the success observer, which closes the loading dialog and
 * replaces the adapter data. A RefreshHomepage event repeats the same request. There is no error
 * observer and no image step, unlike HomeProductFragment.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.databinding.FragmentHomeTradeBinding
import cn.js.hqyl.view.base.BaseVBFragment
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.belviro.collect_library.base_info.adapter.HomeNumberTradeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTradeFragment : BaseVBFragment<FragmentHomeTradeBinding>() {

    /**
     * This field has the same name as in HomeProductFragment but holds a HomeNumberTradeAdapter,
     * whose data is indexed by click position.
     */
    val mNumberRightsAdapter: HomeNumberTradeAdapter by lazy { HomeNumberTradeAdapter() }

    private val mLoginViewModel : LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class]
    }

    override fun getViewBinding(): FragmentHomeTradeBinding {
        return FragmentHomeTradeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // The request goes out before the observer exists. LiveData delivers its latest value once
        // lazyLoadData attaches the observer.
        mLoginViewModel.getProductProList("1", "10")
    }
    private fun initAdapter() {
        val manager: RecyclerView.LayoutManager = GridLayoutManager(mActivity, 2)
        mViewBinding.mProductRv.layoutManager = manager
        mViewBinding.mProductRv.adapter = mNumberRightsAdapter
        mNumberRightsAdapter.setOnItemClickListener { adapter, view, position ->
            //防止多次点击 跳转多次
            if (RxViewUtil.isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            val showListHome =
                mNumberRightsAdapter.data[position]
            // The page is opened with tabPosition=2 and the third start argument false, whereas
            // HomeProductFragment uses 1 and true.
            val proName = showListHome.proName
            val url =
                ("http://shop.example/productDetails?productId=" + showListHome.id +"&tabPosition=2")
            CommonWebActivity.start(mActivity, url, proName, false,true)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mLoginViewModel.getProductProListSuccess.observe(this) {
            hideLoadingDialog()
            // Items are passed to the adapter as received, with no image copied from images, and
            // setNewData replaces the list on every refresh.
            mNumberRightsAdapter.setNewData(it.list)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshHomepage(event: Event.RefreshHomepage){
        // A refresh repeats the initial arguments, so it reloads the same result set rather than
        // paging further.
        mLoginViewModel.getProductProList("1", "10")
    }

    override fun onClick(view: View) {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeTradeFragment {
            val fragment = HomeTradeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
