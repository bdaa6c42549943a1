/*
 * Shows products from LoginViewModel in a two-column grid and opens a tapped product's detail page
 * in CommonWebActivity. initView sets up the RecyclerView and sends the first getProductListHome
 * request. lazyLoadData attaches the LiveData observers: on success each item's image is filled
 * from its images list and the adapter data is replaced, and on error the user may be logged out.
 * A RefreshHomepage event repeats the same request, and the observers already attached apply the
 * new result.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.databinding.FragmentHomeProductBinding
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBFragment
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.LogUtils
import com.belviro.collect_library.base_info.adapter.HomeNumberRightsAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeProductFragment : BaseVBFragment<FragmentHomeProductBinding>() {

    /**
     * Both the grid and the click handler use this adapter, so a position in a click always
     * indexes the list last given to setNewData.
     */
    val mNumberRightsAdapter: HomeNumberRightsAdapter by lazy { HomeNumberRightsAdapter() }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the request calls and the
     * observers in lazyLoadData share one instance.
     */
    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class]
    }

    override fun getViewBinding(): FragmentHomeProductBinding {
        return FragmentHomeProductBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // The request is sent before lazyLoadData attaches the observers. LiveData still hands the
        // latest value to an observer once it becomes active.
        mLoginViewModel.getProductListHome("1", "10", null)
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
            // The URL carries tabPosition=1 and the third start argument is true.
            // HomeTradeFragment uses tabPosition=2 and false.
            val proName = showListHome.proName
            val url =
                ("http://shop.example/productDetails?productId=" + showListHome.id + "&tabPosition=1")

            LogUtils.e("mNumberRightsAdapter", showListHome.id)

            CommonWebActivity.start(mActivity, url, proName, true, true)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshHomepage(event: Event.RefreshHomepage) {
        mLoginViewModel.getProductListHome("1", "10", null)
    }


    override fun onClick(view: View) {
        TODO("Not yet implemented")
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The observers are bound to the fragment as lifecycle owner, so results only reach the
        // adapter while the fragment is active.
        mLoginViewModel.getProductListHomeSuccess.observe(this) {
            hideLoadingDialog()
            //获取图片
            it.list.forEach { item->
                item.image = item.images.firstOrNull() ?: ""
            }
            // setNewData replaces the whole list instead of appending, so a refresh never
            // duplicates items.
            mNumberRightsAdapter.setNewData(it.list)
        }
        mLoginViewModel.getProductListHomeError.observe(this) {
            hideLoadingDialog()
            // Only a logged-in user with this exact error message is logged out. Any other error
            // just closes the loading dialog.
            if (LoginUtils.isUserLoggedIn()) {
                if (it.errorMessage == "缺少用户信息") {
                    LoginUtils.loginOut()
                }
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeProductFragment {
            // The arguments Bundle is attached but stays empty. The fragment reads no arguments,
            // so every instance loads the same request.
            val fragment = HomeProductFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
