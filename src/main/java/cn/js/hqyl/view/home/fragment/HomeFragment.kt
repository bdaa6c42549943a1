/*
 * Builds a home screen with a collapsing header, a list of notices, shortcut buttons that open web
 * pages, and a three-page tabbed pager. initView sets up the header, the notice list, the pager
 * and its tabs, then requests the notices and shows a loading dialog that the observers registered
 * in lazyLoadData dismiss. Tabs and pager are kept in step both ways, and every tab tap posts a
 * RefreshHomepage event that this fragment also receives, so the notice list is fetched again.
 * Scan results arrive as events and are routed by URL path to in-app pages, the login screen or an
 * external app.
 */
package cn.js.hqyl.view.home.fragment

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.R
import cn.js.hqyl.databinding.FragmentHomeBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseFragment
import cn.js.hqyl.view.base.BaseVBFragment
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.FragmentAdapter2
import cn.js.hqyl.view.home.activity.NoticeActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.view.login.DefinedScanActivity
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.login.ScanActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.belviro.collect_library.base_info.adapter.HomeCopyrightAdapter
import java.net.URL
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */

class HomeFragment: BaseVBFragment<FragmentHomeBinding>() {

    private lateinit var fragmentAdapter: FragmentAdapter2
    /**
     * Index of the tab and page shown first; getTab applies it before the tab listener is
     * attached, so the initial selection posts no refresh event.
     */
    private var mSelectPostion: Int = 0
    var fragments: MutableList<BaseFragment> = mutableListOf()
    private var mTabTitles = emptyArray<String>()
    private val mLoginViewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    /**
     * Indexed by tab position in addTab, so the titles array must have no more entries than this
     * array, or addTab throws.
     */
    private var mTabIconList = arrayOf(
        R.mipmap.ic_sq_lcon,
        R.mipmap.ic_dh_lcon,
        R.mipmap.ic_fw_lcon
    )

    /**
     * Lazy so that initAdapter and the notice observer in lazyLoadData share the same adapter
     * instance.
     */
    val mFunctionAdapter: HomeCopyrightAdapter by lazy {
        HomeCopyrightAdapter()
    }

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }



    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.userClickLisenter = this@HomeFragment

        //设置滑动
        initToolBar()
        //设置文本
        mTabTitles = resources.getStringArray(R.array.m_home_list_array)
        //一开始设置滑动
        enableScroll(true)

        initAdapter()
        initViewPager()
        getTab()
        //请求数据
        mLoginViewModel.getNoticeList(null, "1","3")
        // Only the success and error observers in lazyLoadData hide this dialog.
        showLoadingDialog()
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Each successful response replaces the whole list rather than appending, so a refresh
        // does not duplicate notices.
        mLoginViewModel.getNoticeListSuccess.observe(this){
            hideLoadingDialog()
            mFunctionAdapter.setNewData(it.list)
        }
        mLoginViewModel.getNoticeListError.observe(this) { hideLoadingDialog() }

    }

    override fun onClick(view: View) {
        when (view.id) {
            mViewBinding.mCopyrightRegistration.id -> {
                CommonWebActivity.start(mActivity, "http://copyright-portal.example/copyrightRegistration", mViewBinding.mCopyrightRegistration.text.toString())
            }
            mViewBinding.mCopyrightBuying.id -> {
                CommonWebActivity.start(mActivity, "http://copyright-portal.example/admin/DCIDataCenter", mViewBinding.mCopyrightBuying.text.toString())
            }
            mViewBinding.mCopyrightCertificate.id -> {
                CommonWebActivity.start(mActivity, "http://copyright-portal.example/copycertificate", mViewBinding.mCopyrightCertificate.text.toString())
            }
            mViewBinding.mCopyrightProtection.id -> {
                CommonWebActivity.start(mActivity, "http://copyright-portal.example/copyprotection", mViewBinding.mCopyrightProtection.text.toString())
            }
            mViewBinding.mEmpoweringEntities.id -> {
                CommonWebActivity.start(mActivity, "http://copyright-portal.example/empoweringentities", mViewBinding.mEmpoweringEntities.text.toString())
            }
            // 商城
            mViewBinding.mShuquanMall.id-> {
                // The mall is not opened here; a StartShop event is posted for whichever
                // subscriber handles it.
                EventBusUtil.post(Event.StartShop())
            }
            // 通知
            mViewBinding.mMoreList.id-> {
                NoticeActivity.start(mActivity)
            }
            mViewBinding.mScan.id-> {
                DefinedScanActivity.start(mActivity)
            }
        }
    }


    /**
     * With SCROLL plus EXIT_UNTIL_COLLAPSED, the top view scrolls away only down to its minimum
     * height; without SCROLL it stays fixed.
     */
    private fun enableScroll(enableScroll: Boolean) {
        val layoutParams = mViewBinding.top.layoutParams
        val params = layoutParams as AppBarLayout.LayoutParams
        if (enableScroll)
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        else
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mViewBinding.mCopyrightRv.layoutManager = manager
        mViewBinding.mCopyrightRv.adapter = mFunctionAdapter
        // Clicks are dropped when RxViewUtil.isFastDoubleClick, given the position and 500,
        // returns true; an item that is null at that position is also ignored.
        mFunctionAdapter.setOnItemClickListener{_, _, i ->
            if (RxViewUtil.isFastDoubleClick(i,500))
                return@setOnItemClickListener
            mFunctionAdapter.getItem(i)?.let {
                // The notice id is appended as a query value, so each notice opens its own detail
                // page.
                CommonWebActivity.start(mActivity, "http://copyright-portal.example/announcementDetail?id=${it.id}", "公告详情")
            }
        }
    }

    //  配置viewpage
    private fun initViewPager() {
        fragments.add(HomeProductFragment.newInstance())
        fragments.add(ExchangeFragment.newInstance())
        fragments.add(ServiceFragment.newInstance())
        fragmentAdapter = FragmentAdapter2(childFragmentManager, fragments, mTabTitles)
        mViewBinding.viewPager.adapter = fragmentAdapter
        //默认加载三个
        mViewBinding.viewPager.offscreenPageLimit = mTabTitles.size
        // This keeps the tab indicator following the pager; the tab listener in getTab handles the
        // opposite direction.
        mViewBinding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(mViewBinding.tabLayout)
        )
        mViewBinding.viewPager.setScrollble(false)
    }

    // 根据 AppBar 的滑动距离切换标题栏和内容区的显示
    private fun initToolBar() {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. On a density-3 screen this is 450 px, so offsets from 0 down to -449 hide the
        // title and body layouts, and -450 or beyond shows them.
        val dp2px = SizeUtils.dp2px(150f)
        mViewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset > -dp2px) {
                mViewBinding.mTitleVIewLayout.visibility = View.GONE
                mViewBinding.mBodyLayout.visibility = View.GONE
                mViewBinding.mTitleVIewLayout.alpha = 0f
                // The fade restarts on every offset callback in this range, but it only becomes
                // visible once the layout is shown again.
                mViewBinding.mTitleVIewLayout.animate().alpha(1f).setDuration(1000).start()
                mViewBinding.toolBar.setBackgroundColor(resources.getColor(R.color.white))
            } else {
                mViewBinding.mTitleVIewLayout.visibility = View.VISIBLE
                mViewBinding.mBodyLayout.visibility = View.VISIBLE
            }
        })
    }

    private fun getTab() {
        for (i in 0 until mTabTitles.size) {
            addTab(
                mTabTitles[i],
                i
            )
        }
        mViewBinding.viewPager.setCurrentItem(mSelectPostion)//默认进去的位置
        setSelect(mSelectPostion)

        // Both selecting and reselecting a tab go through updateSelect, so tapping the current tab
        // still posts a refresh.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }
        })


    }

    private fun updateSelect(tab: TabLayout.Tab) {
        val position = tab.position
        mViewBinding.viewPager.currentItem = position
        setSelect(position)
        // This fragment subscribes to this event in toRefreshHomepage, so each tab tap reloads the
        // notices.
        EventBusUtil.post(Event.RefreshHomepage())
    }

    private fun setSelect(position: Int) {

        // Only the tab at the given position is marked selected and bold; all other tabs are
        // reset, so exactly one tab looks active.
        for (i in 0 until mViewBinding.tabLayout.tabCount) {
            val tabAt = mViewBinding.tabLayout.getTabAt(i)
            val customView = tabAt?.customView
            val view = customView?.findViewById<TextView>(R.id.tvPos)
            view?.isSelected = i == position
            view?.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }


    fun addTab(text: String, position: Int) {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_tab_layout, null)
        val view1 = view.findViewById<TextView>(R.id.tvPos)
        view1.text = text
        view1.isSelected = false
        val drawable = resources.getDrawable(mTabIconList[position])
        // Compound drawables are not drawn without bounds, so the drawable is sized to its
        // intrinsic minimum before being attached.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view1.setCompoundDrawables(drawable, null, null, null)
        val tab = mViewBinding.tabLayout.newTab()
        tab.customView = view
        // The first tab added to an empty TabLayout becomes selected automatically, before any
        // selection listener exists.
        mViewBinding.tabLayout.addTab(tab, position)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    /**
     * Delivered on the main thread, so the view model call and any UI work it triggers run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshHomepage(event: Event.RefreshHomepage) {
        mLoginViewModel.getNoticeList(null, "1","3")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanInfo(mEvent: Event.TsScanResult) {
        LogUtils.e("TsScanResult", mEvent.result)
        handleUrlAndNavigate(mEvent.result)
    }

     /**
      * Only the URL path is matched, by substring, so query strings do not affect routing. Text
      * that is not a URL, or a scheme java.net.URL does not recognise, throws here and ends in the
      * toast.
      */
     fun handleUrlAndNavigate(url: String) {
        try {
            val parsedUrl = URL(url)
            val host = parsedUrl.host
            val path = parsedUrl.path
            if (path.contains("seller/qRCodeLinke")) {
                if (LoginUtils.isUserLoggedIn()){
                    // A logged-in user whose identity is not "2" gets no navigation at all.
                    if (LoginIdentityUtil.identityService=="2"){
                        CommonWebActivity.start(mActivity,"http://copyright-portal.example/seller/qRCodeLinke","核销管理")
                    }
                }else{
                    LoginActivity.start(mActivity)
                }
            } else if (parsedUrl.path.contains("mobile/scanQRCode.do")) {
                // 跳转到 ScanActivity
                val k = extractKValue(url)
                LogUtils.e("extractKValue",k?:"")
                if (LoginUtils.isUserLoggedIn()){
                    // For ".../mobile/scanQRCode.do?k=abc" this passes "abc"; when k is absent, an
                    // empty string is passed.
                    ScanActivity.start(mActivity, 0,extractKValue(url)?:"")
                }else{
                    LoginActivity.start(mActivity)
                }
            }else if (parsedUrl.path.contains("shopDetailH5") && host.equals("copyright-portal.example", ignoreCase = true)) {
                CommonWebActivity.start(mActivity,url,"")
            } else {
                // 其他 URL，跳转到浏览器
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Exception) {
            LogUtils.e("handleUrlAndNavigate", e)
            ToastUtils.showShort("无法识别该二维码内容")
        }
    }

     fun extractKValue(url: String): String? {
        val uri = Uri.parse(url)
        // Returns the decoded value of k, null when k is absent, and an empty string for "?k=".
        return uri.getQueryParameter("k")
    }
    override fun useEventBus(): Boolean = true
}
