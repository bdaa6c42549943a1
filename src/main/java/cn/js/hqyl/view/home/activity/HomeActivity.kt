/*
 * Hosts the app's main screen: a five-page ViewPager that cannot be swiped, driven by a TabLayout
 * with custom tab views, where the middle publish tab opens an overlay of release options instead
 * of showing its own page. Tab changes depend on login state and on the identity stored in
 * LoginIdentityUtil from the LoginViewModel's pass-through info, which is fetched again on resume,
 * on login success and whenever a logged-in user selects a tab. EventBus events move the pager to
 * the shop, cart or release tabs. A network callback posts availability events that resume a
 * paused APK download or rerun the version check. mSelectPosition remembers the last real page, so
 * the publish tab and login redirects can return to it.
 */
package cn.js.hqyl.view.home.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.js.hqyl.MyApp
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityHomeBinding
import cn.js.hqyl.permission.PermissionInterceptor
import cn.js.hqyl.update.CheckNetwork
import cn.js.hqyl.update.DataAvaliableEvent
import cn.js.hqyl.update.ShareprefrenceUtils
import cn.js.hqyl.update.TopActivityUtils
import cn.js.hqyl.update.VersionNeedUpdateEvent
import cn.js.hqyl.update.VersionUpdateHelper
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseFragment
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.common.ShopCartWebFragment
import cn.js.hqyl.view.common.ShopWebFragment
import cn.js.hqyl.view.home.FragmentAdapter2
import cn.js.hqyl.view.home.fragment.EmptyFragment
import cn.js.hqyl.view.home.fragment.HomeFragment
import cn.js.hqyl.view.home.fragment.MyFragment
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : BaseVBActivity<ActivityHomeBinding>() {

    companion object {
        fun start(context: Context) {
            val i = Intent(context, HomeActivity::class.java)
            context.startActivity(i)
        }
    }

    /**
     * Time of the previous back press, used by onBackPressed to exit only on a second press within
     * two seconds.
     */
    private var backPressedTime: Long = 0
    private lateinit var fragmentAdapter: FragmentAdapter2
    /**
     * Time of the previous isDoubleClick call. It is updated on every call, not only on successful
     * double taps.
     */
    private var lastClickTime: Long = 0

    /**
     * Only onTabSelected assigns this, and only for positions other than 2, so it never points at
     * the placeholder publish page.
     */
    private var mSelectPosition = 0
    private var mUpdateHelper: VersionUpdateHelper? = null


    /**
     * Stays "-1" until pass-through info arrives and is reset to "-1" on error; companyType "1"
     * and "2" both map to "2".
     */
    private var mAuthentication = "-1"

    private val mLoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class]
    }

    // 底部菜单标题
    private var mTabTitles = arrayOf("首页", "华企商城", "发布", "购物车", "我的")

    override fun getViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * Filled once in initViewPager. Its order must match mTabTitles and the icon array in getTab,
     * because a tab's position is also its page index.
     */
    var fragments: MutableList<BaseFragment> = ArrayList()

    /**
     * getTab runs before initViewPager, so the tabs and their listener exist before the pager's
     * page-change listener starts mirroring pages onto them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initUpHelp()
        MyApp.instance.initSdk()



        getTab()
        initViewPager()

        mLoginViewModel.getShareKey()
        // Each release option starts its activity, hides the overlay and returns to
        // mSelectPosition. The empty releaseLayout branch still registers a listener, so taps on
        // the overlay background are consumed rather than reaching the page beneath.
        onClick({
            when (it.id) {
                // When the publish tab was tapped, TabLayout still treats tab 2 as selected.
                // Selecting the saved tab runs onTabSelected again and restores both the real
                // selection and the page.
                mViewBinding.mCloseRelease.id -> {
                    mViewBinding.releaseLayout.setVisibility(View.GONE)
                    val tab = mViewBinding.mTabLayout.getTabAt(mSelectPosition)
                    tab?.select()
                }

                mViewBinding.mReleaseDigital.id -> {
                    ReleaseGoodsActivity.start(this)
                    mViewBinding.releaseLayout.visibility = View.GONE

                    switchTabTo(mSelectPosition)
                }

                mViewBinding.releaseLayout.id -> {}

                mViewBinding.mReleaseExchange.id -> {
                    ReleaseExchangeActivity.start(this)
                    mViewBinding.releaseLayout.visibility = View.GONE
                    switchTabTo(mSelectPosition)
                }

                mViewBinding.mReleaseService.id -> {
                    ReleaseServiceActivity.start(this)
                    mViewBinding.releaseLayout.visibility = View.GONE
                    switchTabTo(mSelectPosition)
                }
            }
        },
            mViewBinding.mCloseRelease, mViewBinding.mReleaseDigital, mViewBinding.mReleaseExchange,
            mViewBinding.mReleaseService, mViewBinding.releaseLayout)
        // lifecycleScope cancels this delay if the activity is destroyed before the permission
        // request is made.
        lifecycleScope.launch {
            delay(1000)
            checkNotificationPermission()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getPassThroughInfo()
        mLoginViewModel.getPassThroughInfoSuccess.observe(this,{

            // Example: companyType "1" gives "2", while "0" stays "0". The service identity below
            // always gets the raw companyType.
            mAuthentication = if (it.companyType == "1" || it.companyType == "2") {
                "2"
            } else {
                it.companyType
            }
            //身份管理
            LoginIdentityUtil.setIdentity(mAuthentication)
            LoginIdentityUtil.setIdentityService(it.companyType)

            // Posted only after both identities are stored, so subscribers read the new values.
            EventBusUtil.post(Event.UpdateIdentity())
        })
        // Only the service identity and the local field are reset. The identity read by
        // handlePublishTabClick keeps its previous value.
        mLoginViewModel.getPassThroughInfoError.observe(this,{
            LoginIdentityUtil.setIdentityService("-1")
            mAuthentication = "-1"
        })
        // A null or empty share key is stored as null.
        mLoginViewModel.getShareKeySuccess.observe(this,{
            if (!it.isNullOrEmpty()) {
                LoginIdentityUtil.setShareKey(it)
            } else {
                LoginIdentityUtil.setShareKey(null)
            }
        })

        mLoginViewModel.getShareKeyError.observe(this,{
            LoginIdentityUtil.setShareKey(null)
        })
    }

    private fun initUpHelp() {
        mUpdateHelper = VersionUpdateHelper()
        mUpdateHelper!!.setActivity(this)
        // networkCallback is a property initialized when the activity is constructed, so it
        // already exists here even though it is declared below. onDestroy unregisters it.
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(networkCallback)
    }

    // 网络可用/断开时通知更新检查（onDataAvalialbe）
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // These callbacks run off the main thread. The subscriber uses ThreadMode.MAIN, so UI work
        // in onDataAvalialbe happens on the main thread.
        override fun onAvailable(network: Network) = EventBusUtil.post(DataAvaliableEvent(true))
        override fun onLost(network: Network) = EventBusUtil.post(DataAvaliableEvent(false))
    }

    /**
     * Does nothing when CheckNetwork reports no connection. The "main" flag is what
     * onVersionNeedUpdateEvent matches to know that the result belongs to this screen.
     */
    fun checkVersion() {
        if (CheckNetwork.checkNetworkState(this)) {
            mUpdateHelper!!.setActivity(this)
            mUpdateHelper!!.checkVerison("main")
        }
    }

    /**
     * Runs each time the activity becomes visible, so the version check repeats when the user
     * comes back to it.
     */
    override fun onStart() {
        super.onStart()
        checkVersion()
    }
    /**
     * With offscreenPageLimit equal to the page count, all five fragments stay alive. MyFragment
     * receives the identity as it stands now, which may be before any pass-through info has
     * arrived.
     */
    private fun initViewPager() {
        fragments.add(HomeFragment())
        fragments.add(ShopWebFragment())
        fragments.add(EmptyFragment())
        fragments.add(ShopCartWebFragment())
        fragments.add(MyFragment.newInstance(LoginIdentityUtil.getIdentity()))

        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        mViewBinding.mViewPager.offscreenPageLimit = mTabTitles.size
        mViewBinding.mViewPager.adapter = fragmentAdapter
        // 联动
        mViewBinding.mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mViewBinding.mTabLayout))

        // 设置ViewPager不能滚动
        mViewBinding.mViewPager.setScrollble(false)
    }

    private fun getTab() {
        // Icons are indexed in parallel with mTabTitles, so both arrays must keep the same length
        // and order.
        val mTabPics = intArrayOf(
            R.drawable.selector_main_home,
            R.drawable.selector_main_mall,
            R.drawable.selector_main_release,
            R.drawable.selector_main_shopping,
            R.drawable.selector_main_mine
        )

        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], mTabPics[i], i)
        }

        mViewBinding.mViewPager.currentItem = 0

        // 添加选中的监听器
        mViewBinding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Identity is refreshed on every tab selection for logged-in users.
                // RefreshHomepage is posted whether or not the user is logged in.
                if (LoginUtils.isUserLoggedIn()) {
                    mLoginViewModel.getPassThroughInfo()
                }
                EventBusUtil.post(Event.RefreshHomepage())

                //没有登录但是切换到非首页和华企商城页面时提示登录
                if (!LoginUtils.isUserLoggedIn()) {
                    // Guests may stay on tabs 0 and 1. Example: a guest on tab 0 taps tab 3,
                    // switchTabTo(0) reselects tab 0, and then the login screen opens.
                    if (tab.position != 0 && tab.position != 1) {
                        switchTabTo(mSelectPosition)
                        goToLogin()
                        return
                    }
                }

                // The publish tab never becomes mSelectPosition, because handlePublishTabClick
                // always moves the pager back.
                if (tab.position == 2) {
                    handlePublishTabClick()
                } else {
                    mSelectPosition = tab.position
                    switchTabTo(tab.position)
                }
            }

            // Tapping publish again lands here, because TabLayout still considers it selected
            // after the pager returned to mSelectPosition.
            override fun onTabReselected(tab: TabLayout.Tab) {
                handleTabClick(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Only tab 1 (double tap) and tab 2 react to reselection.
     */
    private fun handleTabClick(position: Int) {
        if (position == 1 && isDoubleClick()) {
            EventBusUtil.post(Event.ShopWebFragment())
        }

        if (position == 2) {
            handlePublishTabClick()
        }
    }

    private val DOUBLE_CLICK_TIME_DELTA: Long = 300 // 双击事件的时间间隔

    /**
     * Example: taps at 1000 ms and 1250 ms differ by 250, which is under 300, so the second
     * returns true. The first call compares against 0 and returns false.
     */
    private fun isDoubleClick(): Boolean {
        val clickTime = System.currentTimeMillis()
        val isDoubleClick = (clickTime - lastClickTime) < DOUBLE_CLICK_TIME_DELTA
        lastClickTime = clickTime
        return isDoubleClick
    }

    /**
     * Identity "0" gets a no-permission toast. "-1" opens the qualification review web page. Any
     * other value shows the release overlay. In every case the pager and the highlighted tab go
     * back to mSelectPosition.
     */
    fun handlePublishTabClick() {

        if (LoginIdentityUtil.getIdentity() == "0") {
            ToastUtils.showShort("暂无权限")
            mViewBinding.mViewPager.currentItem = mSelectPosition
            setSelect(mSelectPosition)
            return
        }

        LogUtils.e("mAuthentication",LoginIdentityUtil.getIdentity())
        if (LoginIdentityUtil.getIdentity() == "-1") {
            CommonWebActivity.start(this, "http://portal.example/admin/qualificationReview","")
        } else {
            mViewBinding.releaseLayout.visibility = View.VISIBLE
        }
        mViewBinding.mViewPager.currentItem = mSelectPosition
        setSelect(mSelectPosition)
    }

    private fun addTab(text: String?, tabIcon: Int, position: Int) {
        // Inflated with no parent, so layout params on the item's root are ignored. The selected
        // state of the title and icon drives their selector drawables.
        val view = LayoutInflater.from(this).inflate(R.layout.item_main_tab, null)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = text
        title.isSelected = false
        val pic = view.findViewById<ImageView>(R.id.pic)
        pic.setImageResource(tabIcon)
        title.isSelected = false
        val tab = mViewBinding.mTabLayout.newTab()
        tab.customView = view

        mViewBinding.mTabLayout.addTab(tab, position)
    }

    /**
     * Changes only the selected state of each tab's custom title and icon, not which tab TabLayout
     * considers selected. This keeps the highlight on mSelectPosition after a publish tap.
     */
    private fun setSelect(position: Int) {
        for (i in 0 until mViewBinding.mTabLayout.tabCount) {
            mViewBinding.mTabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)?.isSelected =
                i == position
            mViewBinding.mTabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.pic)?.isSelected =
                i == position

        }

    }

    /**
     * Results are forwarded only when data is non-null and the result is RESULT_OK, and only to
     * fragments held directly by supportFragmentManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (resultCode == RESULT_OK) {
                supportFragmentManager.fragments.forEach { fragment ->
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toShopCart(event: Event.StartShopCart) {
        if (!LoginUtils.isUserLoggedIn()){
            goToLogin()
            return
        }
        mViewBinding.mViewPager.setCurrentItem(3)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRelease(event: Event.StartRelease) {
        // This selects tab 2 through the page-change listener, so onTabSelected applies the login
        // check and then handlePublishTabClick.
        mViewBinding.mViewPager.setCurrentItem(2)

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toShop(event: Event.StartShop) {
        mViewBinding.mViewPager.setCurrentItem(1)

    }
    override fun useEventBus(): Boolean = true

    fun goToLogin() {
        LoginActivity.start(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toShopCart(event: Event.LoginSuccess) {
        mViewBinding.mViewPager.setCurrentItem(0)
        getPassThroughInfo()
    }

    /**
     * Fetches the share key and pass-through info only for logged-in users. It is called from
     * initData, onResume and on login success.
     */
    fun getPassThroughInfo(){
        //判断登录状态
        //获取穿透信息，身份管理
        if (LoginUtils.isUserLoggedIn()){
            mLoginViewModel.getPassThroughInfo()
            mLoginViewModel.getShareKey()
        }
    }

    override fun onResume() {
        super.onResume()
        getPassThroughInfo()
    }

    /**
     * Both results are ignored, so the screen behaves the same whether notifications are allowed
     * or not.
     */
    private fun checkNotificationPermission(){
        // 申请通知权限
        XXPermissions.with(this)
            .permission(Permission.POST_NOTIFICATIONS)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {

                }
            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionNeedUpdateEvent(event: VersionNeedUpdateEvent) {
        if (isFinishing) {
            return
        }
        // Only events flagged "main" act here. Saving "main" under DOWNLOAD_VIEW lets
        // onDataAvalialbe know a paused download belongs to this screen.
        if ("main" == event.flag) {
            if (mUpdateHelper != null) {
                ShareprefrenceUtils.save(
                    this,
                    "DOWNLOAD_VIEW_TITLE",
                    "DOWNLOAD_VIEW",
                    "main"
                )
                mUpdateHelper!!.setActivity(this)
                mUpdateHelper!!.showUpdataDialog()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataAvalialbe(event: DataAvaliableEvent) {
        if (isFinishing) {
            return
        }
        // Losing the network does nothing here. Regaining it resumes a paused "main" download or
        // reruns checkVersion, but only while this activity is on top.
        if (event.isAvaliable) {
            if (mUpdateHelper != null) {
                if (TopActivityUtils.isTopActivy(this, HomeActivity::class.java.name)) {
                    val flag = ShareprefrenceUtils.get(
                        this,
                        "DOWNLOAD_VIEW_TITLE",
                        "DOWNLOAD_VIEW"
                    )
                    if (mUpdateHelper!!.getState() == VersionUpdateHelper.STATE_PASUE && "main" == flag
                    ) {
                        mUpdateHelper!!.setActivity(this)
                        mUpdateHelper!!.downLoadApk()
                    } else {
                        checkVersion()
                    }
                }
            }
        }
    }


   /**
    * The pager and the highlight follow mSelectPosition; the argument only chooses which tab
    * TabLayout selects. Every caller here passes mSelectPosition or sets it to the argument first.
    */
   fun switchTabTo(position:Int){
       mViewBinding.mViewPager.setCurrentItem(mSelectPosition)
       setSelect(mSelectPosition)
       val tab = mViewBinding.mTabLayout.getTabAt(position)
       tab?.select()
   }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initUpHelp by releasing the helper and removing the network callback.
        mUpdateHelper?.release()
        getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms shows the toast; a second press at 11500 ms satisfies 10000
        // + 2000 > 11500 and exits. Any later press only shows the toast again.
        if (backPressedTime + 2000 > System.currentTimeMillis()){
            super.onBackPressed()
        }else{
            ToastUtils.showShort("再按一次退出应用")
        }
        backPressedTime = System.currentTimeMillis()

    }
}
