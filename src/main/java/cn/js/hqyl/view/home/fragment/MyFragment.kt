/*
 * Builds the signed-in user's profile page: a header with avatar, nickname and ID, a statistics
 * block, three tabs, a row of order-status buttons and a grid of shortcut items. initView fires
 * the LoginViewModel requests and sets up the header, grid and tabs; the observers registered in
 * lazyLoadData apply the results to the views. Two fields are shared across every path: mIdentity
 * (which role the page shows) and mSelectPosition (which tab is selected). SwitchingIdentities
 * reads both to rebuild the status row and the grid, and onClick reads both to choose which page
 * to open. EventBus events from elsewhere re-run the header, statistics and identity requests.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.R
import cn.js.hqyl.databinding.FragmentMyBinding
import cn.js.hqyl.utils.CommonAdapterHelper
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.ImageLoadUtil
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.utils.TextViewUtils
import cn.js.hqyl.view.base.BaseFragment
import cn.js.hqyl.view.base.BaseVBFragment
import cn.js.hqyl.view.common.CommonWebActivity.Companion.start
import cn.js.hqyl.view.common.StoreInfoActivity
import cn.js.hqyl.view.home.activity.BrandManagementActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.msg.MessageActivity
import cn.js.hqyl.view.setting.AccountSettingsActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belviro.android.news.adapter.InCommonUseAdapter
import com.belviro.android.news.entity.IcCommouBean
import com.belviro.android.storemonitor.adapter.Vp2FragmentAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding comes from getViewBinding and is used through mViewBinding; the layout calls back
 * into this class's onClick through the userClickLisenter variable set in initView.
 */
class MyFragment : BaseVBFragment<FragmentMyBinding>() {
    /**
     * Scoped to this fragment and created lazily on first access, which happens in initView
     * through getPassThroughInfo or getAppStatistic.
     */
    private val mLoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class) }
    /**
     * Holds one of the literals "-1", "0" or "2", or whatever raw companyType the server returned.
     * It starts from the identity argument, is overwritten by the pass-through observers, and is
     * toggled between "0" and "2" by the switch button.
     */
    var mIdentity: String = ""//当前用户身份
    /**
     * Index of the selected tab, 0 to 2. It starts at 0 to match currentItem and is updated only
     * in onTabSelected. Both the order routing and SwitchingIdentities branch on it.
     */
    private var mSelectPosition: Int = 0//当前点击的tab位置
    private val mVp2FragmentAdapter by lazy {
        // Pages are owned by this fragment's child fragment manager and follow its lifecycle.
        Vp2FragmentAdapter(childFragmentManager, lifecycle)
    }

    /**
     * Its size sets offscreenPageLimit, and TabLayoutMediator reads an entry for each page index.
     * It must therefore have at least as many entries as mFragmentList, which has three.
     */
    private val mTabList = arrayListOf("实物产品", "兑换专区", "生活服务")


    //常用功能标题与图标数组
    var titleList : MutableList<String> = mutableListOf("我的地址", "我的客服", "购物车", "我的评价", "成为商家", "数字版权", "邀请", "建议反馈")
    var iconList : MutableList<Int> = mutableListOf(R.mipmap.ic_my_address, R.mipmap.ic_my_kefu, R.mipmap.ic_shopping_cart, R.mipmap.ic_my_pingjia, R.mipmap.ic_my_shangjia, R.mipmap.ic_my_number_count, R.mipmap.ic_my_invite, R.mipmap.ic_my_feedback)



    /**
     * Pages handed to the ViewPager2 adapter; the page at index i sits under the tab labelled
     * mTabList[i].
     */
    private val mFragmentList = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give "". That value matches none of the identity
        // branches in SwitchingIdentities, so if it ever reaches that method the grid ends up
        // empty.
        mIdentity = arguments?.getString(KEY_IDENTITY) ?: ""
    }

    override fun getViewBinding(): FragmentMyBinding =
        FragmentMyBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Fires the identity request and fills in the name first; the reply comes back later
        // through the observers in lazyLoadData.
        getPassThroughInfo()
        //设置点击监听器
        mViewBinding.userClickLisenter = this
        // Sends a request only when a user is logged in and has a non-empty ssoid; otherwise the
        // statistics views keep their current text.
        getAppStatistic()
        setHead()
        initAdapter()
        initViewPager2()
    }

    /**
     * All observers use this fragment as the lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        mLoginViewModel.getShareKeySuccess.observe(this) {

        }

        mLoginViewModel.getShareKeyError.observe(this){
            // Hides the small badge that setHead shows when a share key is stored locally.
            mViewBinding.mHeadLogo.visibility=View.GONE
        }

        // companyType "1" and "2" both become identity "2" with the merchant background; any other
        // value is copied unchanged. For example, companyType "1" stores identity "2" but identity
        // service "1". On the next tab selection, "1" falls into the else branch, which uses
        // mIdentity "2" and shows the switch button.
        mLoginViewModel.getPassThroughInfoSuccess.observe(this) {
            //设置身份
            when (it.companyType) {
                "1", "2" -> {
                    mIdentity = "2"//商户端
                    mViewBinding.mBg.setImageResource(R.mipmap.ic_my_merchant_bg)
                }
                else -> {
                    mIdentity = it.companyType
                    mViewBinding.mBg.setImageResource(R.mipmap.ic_my_bg)
                }
            }
            // The identity is stored globally before the grid is rebuilt for the tab that is
            // selected now.
            LoginIdentityUtil.setIdentity(mIdentity)
            SwitchingIdentities(mIdentity,mSelectPosition)
            //服务中心身份
            LoginIdentityUtil.setIdentityService(it.companyType)
            LogUtils.e("companyType",it.companyType)
            // The role-switch button is shown only for merchant identity "2".
            if (mIdentity == "2") {
                mViewBinding.micUserSwitching.visibility = View.VISIBLE
            } else {
                mViewBinding.micUserSwitching.visibility = View.GONE
            }
            // 根据条件控制视图的显示状态
            mViewBinding.micUserSwitching.visibility = if (mIdentity == "2") View.VISIBLE else View.GONE
            // mCertified is hidden only for "-1". On this success path that happens only when the
            // server sends companyType "-1".
            mViewBinding.mCertified.visibility = if (mIdentity == "-1") View.GONE else View.VISIBLE
        }

        //获取身份失败
        mLoginViewModel.getPassThroughInfoError.observe(this) {
            // On failure the page falls back to "-1" for its own state and the identity service.
            // LoginIdentityUtil.setIdentity is not called here, so the stored identity keeps its
            // earlier value.
            mIdentity = "-1"
            SwitchingIdentities(mIdentity,mSelectPosition)
            LoginIdentityUtil.setIdentityService("-1")
            // 根据条件控制视图的显示状态
            mViewBinding.micUserSwitching.visibility = if (mIdentity == "2") View.VISIBLE else View.GONE
            mViewBinding.mCertified.visibility = if (mIdentity == "-1") View.GONE else View.VISIBLE
        }

        mLoginViewModel.getAppStatisticSuccess.observe(this) {
            // haveCount is shown as a plain string. For the price, exactly 0.0 is shown as "0"
            // instead of "0.0"; other values keep Double.toString form, so 3.0 shows as "3.0" and
            // 12.5 as "12.5".
            mViewBinding.mCopyright.text = it.haveCount.toString()
            //兑换币价格
            mViewBinding.mNumberValue.text =
                if (it.currentPrice == 0.0) "0" else it.currentPrice.toString()
            mViewBinding.mComparedYesterdayValue.text = it.yesChangePrice.toString()
            // 定义上涨图标和下跌图标
            val upDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_my_up)
            val downwardDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_my_downward)

            // ifRise 0 clears all compound icons, 1 puts the up icon at the end, and 2 puts the
            // down icon there. Any other value leaves whatever icon was set last.
            when (it.ifRise) {
                0 -> mViewBinding.mComparedYesterday.setCompoundDrawables(null, null, null, null)
                1 -> mViewBinding.mComparedYesterday.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    upDrawable,
                    null
                )

                2 -> mViewBinding.mComparedYesterday.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    downwardDrawable,
                    null
                )
            }
        }
        mLoginViewModel.getAppStatisticError.observe(this) {
            hideLoadingDialog()
            // Only this exact server message, from a logged-in session, triggers the forced
            // logout. The user is logged out, HomeActivity is started, the host activity finishes,
            // and LoginActivity is started last so it ends up on top. Other errors only hide the
            // loading dialog.
            if (LoginUtils.isUserLoggedIn() && it.errorMessage == "缺少用户信息") {
                LoginUtils.loginOut()
                HomeActivity.start(mActivity)
                mActivity.finish()
                LoginActivity.start(mActivity)
            }
        }
    }

    //设置用户名
    private fun setUserName() {
        mViewBinding.mName.let {
            val user = LoginUtils.getUser()
            // A missing user or nickname shows an empty name. The ID line always gets its prefix,
            // followed by LoginUtils.getUserName().
            it.text = user?.nickName ?: ""
            mViewBinding.mCloudCode.text = "云号ID:" + LoginUtils.getUserName()
        }
        //设置省略号
        TextViewUtils().setEllipsis(mViewBinding.mName, 10)
        TextViewUtils().setEllipsis(mViewBinding.mCloudCode, 17)
    }

    //设置头像
    private fun setHead() {
        //设置头像
        val user = LoginUtils.getUser()
        val headpic: String? = user?.headpic
        // A null or empty headpic returns here. The avatar keeps its current image, and the
        // share-key badge below is not updated on this path.
        if (headpic.isNullOrEmpty()) return
        // Values starting with "http" are used as given; anything else is treated as a path on the
        // account host and appended to it.
        val realUrl = if (headpic.startsWith("http") || headpic.startsWith("https")) {
            headpic
        } else {
            "http://account.example" + headpic
        }
        // The image is cropped to a circle, shows the default portrait while loading and on
        // failure, and the request follows this fragment's lifecycle.
        Glide.with(this)
            .load(realUrl)
            .circleCrop()
            .error(R.mipmap.ic_default_person_picture)
            .placeholder(R.mipmap.ic_default_person_picture)
            .into(mViewBinding.mHead)
        val shareKey: String? = LoginIdentityUtil.getShareKey()
        // The badge appears when a share key is stored locally and is hidden when it is null or
        // empty.
        if (!shareKey.isNullOrEmpty()) {
            mViewBinding.mHeadLogo.visibility = View.VISIBLE
        } else {
            mViewBinding.mHeadLogo.visibility = View.GONE
        }
    }

    private fun initViewPager2() {
        // Three placeholder pages, one per tab; the pages carry no content of their own, and the
        // tabs drive what the page shows.
        mFragmentList.add(EmptyFragment())
        mFragmentList.add(EmptyFragment())
        mFragmentList.add(EmptyFragment())

        mVp2FragmentAdapter.setNewData(mFragmentList)
        mViewBinding.mViewPager2.adapter = mVp2FragmentAdapter
        // With a limit of 3, all three pages stay alive when switching tabs.
        mViewBinding.mViewPager2.offscreenPageLimit = mTabList.size
        TabLayoutMediator(
            mViewBinding.mTabLayout,//TabLayout
            mViewBinding.mViewPager2//ViewPager2
        ) { tab, position ->
            tab.text = mTabList[position]//指定Tab显示的内容
        }.attach()//最后一步，把TabLayout和ViewPager2关联起来才能真正联动
        // Starts on the first tab, which matches the initial mSelectPosition of 0.
        mViewBinding.mViewPager2.currentItem = 0
        //添加tab选中监听
        mViewBinding.mTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is recorded before anything else, because getAppStatistic and
                // SwitchingIdentities below both depend on the current tab.
                mSelectPosition = tab.position
                //刷新界面
                getAppStatistic()
                LogUtils.e("getIdentityService",LoginIdentityUtil.getIdentityService())
                // The branch uses the raw identity service, not mIdentity. "-1" hides the switch
                // button and builds the grid for "-1". "0" forces the stored identity to "0" and
                // shows the user background. Any other value keeps mIdentity, shows the switch
                // button and labels it for the opposite side. For example, service "2" with
                // mIdentity "0" after a switch gives the user background and the "switch to
                // merchant" label.
                when {
                    LoginIdentityUtil.getIdentityService() == "-1" -> {
                            mViewBinding.micUserSwitching.visibility =  View.GONE
                            SwitchingIdentities("-1",mSelectPosition)
                    }
                    LoginIdentityUtil.getIdentityService() == "0" -> {
                            LoginIdentityUtil.setIdentity("0")
                            SwitchingIdentities("0",mSelectPosition)
                            mViewBinding.micUserSwitching.visibility =  View.GONE
                            mViewBinding.mBg.setImageResource(R.mipmap.ic_my_bg)
                    }
                    else -> {
                        SwitchingIdentities(mIdentity,mSelectPosition)
                        LoginIdentityUtil.setIdentity(mIdentity)
                        mViewBinding.micUserSwitching.visibility =  View.VISIBLE
                        if(mIdentity=="0"){
                            mViewBinding.mBg.setImageResource(R.mipmap.ic_my_bg)
                            mViewBinding.mUserTitle.text="切换商户端"
                        }else{
                            mViewBinding.mBg.setImageResource(R.mipmap.ic_my_merchant_bg)
                            mViewBinding.mUserTitle.text="切换用户端"
                        }
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    //点击监听
    override fun onClick(v: View) {
        // Dispatches on the clicked view's id; tapping the avatar does nothing.
        when (v.id) {
            mViewBinding.mHead.id -> {
            }
            // Order buttons share one rule. On the first tab, the page gets an orderType query
            // chosen by the button: all, 1, 2, 3, 4, or 0 for cancelled. Identities "-1" and "0"
            // get the buyer pages; every other identity gets the seller pages. On tabs 1 and 2 the
            // status is ignored and one fixed page per identity opens. For example, pending
            // receipt on tab 0 as "2" opens the seller page with orderType=3.
            mViewBinding.mOrderAll.id -> {
                when (mSelectPosition) {
                    0 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(
                                mActivity,
                                "http://mall.example/seller/myOrder?orderType=all",
                                "我的订单"
                            )
                        } else {
                            start(
                                mActivity,
                                "http://mall.example/seller/order?orderType=all",
                                "我的订单"
                            )
                        }
                    }
                    1 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderProt", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderProt", "我的订单")
                        }
                    }
                    2 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderServices", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderServices", "我的订单")
                        }
                    }
                }
            }
            mViewBinding.mTradeRuleLayout.id -> {
                // Opens the trading-rules document in the shared web screen.
                start(mActivity, "http://mall.example/pdf", "买卖规则")
            }
            mViewBinding.mSetting.id -> {
                //跳转账户设置
                AccountSettingsActivity.start(mActivity)
            }
            // The settings icon and the settings row both open the same account settings screen.
            mViewBinding.mSettingLayout.id->{
                AccountSettingsActivity.start(mActivity)
            }
            mViewBinding.mObligation.id -> {
                // Same routing as the all-orders button, with orderType=1 on the first tab.
                when (mSelectPosition) {
                    0 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(
                                mActivity,
                                "http://mall.example/seller/myOrder?orderType=1",
                                "我的订单"
                            )
                        } else {
                            start(
                                mActivity,
                                "http://mall.example/seller/order?orderType=1",
                                "我的订单"
                            )
                        }
                    }
                    1 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderProt", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderProt", "我的订单")
                        }
                    }
                    2 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderServices", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderServices", "我的订单")
                        }
                    }
                }
            }
            //待发货
            mViewBinding.mPendingShipment.id -> {
                // orderType=2 on the first tab. On tab 2 this button reads "待使用" but still opens
                // the services order page.
                when (mSelectPosition) {
                    0 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(
                                mActivity,
                                "http://mall.example/seller/myOrder?orderType=2",
                                "我的订单"
                            )
                        } else {
                            start(
                                mActivity,
                                "http://mall.example/seller/order?orderType=2",
                                "我的订单"
                            )
                        }
                    }
                    1 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderProt", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderProt", "我的订单")
                        }
                    }
                    2 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderServices", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderServices", "我的订单")
                        }
                    }
                }
            }
            //待收货
            mViewBinding.mPendingReceipt.id -> {
                // orderType=3 on the first tab; SwitchingIdentities hides this button on tab 2.
                when (mSelectPosition) {
                    0 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(
                                mActivity,
                                "http://mall.example/seller/myOrder?orderType=3",
                                "我的订单"
                            )
                        } else {
                            start(
                                mActivity,
                                "http://mall.example/seller/order?orderType=3",
                                "我的订单"
                            )
                        }
                    }
                    1 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderProt", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderProt", "我的订单")
                        }
                    }
                    2 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderServices", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderServices", "我的订单")
                        }
                    }
                }
            }
            //已完成
            mViewBinding.mCompleted.id -> {
                // orderType=4 on the first tab.
                when (mSelectPosition) {
                    0 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(
                                mActivity,
                                "http://mall.example/seller/myOrder?orderType=4",
                                "我的订单"
                            )
                        } else {
                            start(
                                mActivity,
                                "http://mall.example/seller/order?orderType=4",
                                "我的订单"
                            )
                        }
                    }
                    1 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderProt", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderProt", "我的订单")
                        }
                    }
                    2 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderServices", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderServices", "我的订单")
                        }
                    }
                }
            }
            //已取消
            mViewBinding.mCancelled.id -> {
                // orderType=0 on the first tab, which differs from the explicit "all" used by the
                // all-orders button.
                when (mSelectPosition) {
                    0 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(
                                mActivity,
                                "http://mall.example/seller/myOrder?orderType=0",
                                "我的订单"
                            )
                        } else {
                            start(
                                mActivity,
                                "http://mall.example/seller/order?orderType=0",
                                "我的订单"
                            )
                        }
                    }
                    1 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderProt", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderProt", "我的订单")
                        }
                    }
                    2 -> {
                        if (mIdentity == "-1" || mIdentity == "0") {
                            start(mActivity, "http://mall.example/seller/myOrderServices", "我的订单")
                        } else {
                            start(mActivity, "http://mall.example/seller/orderServices", "我的订单")
                        }
                    }
                }
            }
            // Only "0" moves to merchant "2"; every other value, including "-1", moves to "0".
            mViewBinding.micUserSwitching.id->{
                if(mIdentity=="0"){
                    mIdentity="2"
                    mViewBinding.mBg.setImageResource(R.mipmap.ic_my_merchant_bg)
                    mViewBinding.mUserTitle.text="切换用户端"
                }else{
                    mViewBinding.mBg.setImageResource(R.mipmap.ic_my_bg)
                    mIdentity="0"
                    mViewBinding.mUserTitle.text="切换商户端"
                }
                // The new identity is stored first, then the grid is rebuilt for the current tab
                // and statistics are requested again. The identity service is left unchanged.
                LoginIdentityUtil.setIdentity(mIdentity)
                //切换UI
                SwitchingIdentities(mIdentity,mSelectPosition)
                getAppStatistic()
            }
            //数字版权
            mViewBinding.mMore.id->{
                start(mActivity,"http://mall.example/admin/digitalAsset","数字版权")
            }
            //消息
            mViewBinding.mMessage.id->{
                // "-1" and "0" open the message screen with 2, and "2" with 1. Any other identity,
                // such as "" or an unmapped companyType, does nothing.
                if(mIdentity == "-1" || mIdentity == "0"){
                    MessageActivity.start(mActivity,2)
                }else if (mIdentity == "2"){
                    MessageActivity.start(mActivity,1)
                }
            }
        }
    }


    private fun initAdapter() {
        // Four columns. The helper receives the RecyclerView, manager and adapter, and the adapter
        // is also set directly on the RecyclerView afterwards.
        val manager: RecyclerView.LayoutManager = GridLayoutManager(mActivity, 4)
        CommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mViewBinding.mRecyclerview, manager)
            .setAdapter(mInCommonUseAdapter)
            .build()
        mViewBinding.mRecyclerview.adapter = mInCommonUseAdapter
        mInCommonUseAdapter.let {
            it.setOnItemClickListener { _, _, position ->
                if (RxViewUtil.isFastDoubleClick(position, 500L)) return@setOnItemClickListener
                val data = mInCommonUseAdapter.data[position]
                // The dispatch uses each item's code, not its position, because
                // SwitchingIdentities drops items per tab. On tab 1 for "0" the codes are 0, 1, 3,
                // 4, 5, so position 2 is code 3, the reviews page. A code with no branch does
                // nothing.
                when (data.code) {
                    //收货地址
                    0 -> start(mActivity, "http://mall.example/seller/shippingAddress", "收货地址")
                    //客服
                    1 -> {
                        val user = LoginUtils.getUser()
                        start(
                            mActivity,
                            "https://chat.example/webCompany.do?buddyName=jsbjkj&ticketKey=" + user?.ssoid,
                            data.name
                        )
                    }
                    //跳转去购物车页面
                    2 -> {
                        // Opening the cart and the release screen goes through EventBus, so
                        // whichever screen receives these events decides what opens.
                        EventBusUtil.post(Event.StartShopCart())
                    }
                    //我的评价
                    3 -> start(mActivity, "http://mall.example/seller/myAppraise", data.name)
                    //成为商家
                    4 -> start(mActivity, "http://mall.example/admin/qualificationReview", data.name)
                    //数字版权
                    5 -> start(mActivity, "http://mall.example/admin/digitalAsset", "数字中国·鸿蒙数字版权服务空间")
                    //发布生活服务
                    6 -> EventBusUtil.post(Event.StartRelease())
                    //品牌管理
                    7 -> BrandManagementActivity.start(mActivity)
                    //库存管理
                    9 -> {
                        // The inventory page depends on the selected tab: goods, exchange area or
                        // services.
                        when (mSelectPosition) {
                            0 -> start(mActivity, "http://mall.example/seller/inventory", data.name)
                            1 -> start(mActivity, "http://mall.example/seller/inventoryProt", data.name)
                            2 -> start(mActivity, "http://mall.example/seller/inventoryServices", data.name)
                        }
                    }
                    //收入记录
                    10 -> start(mActivity, "http://mall.example/seller/incomeRecords", data.name)
                    //客户评价
                    11 -> start(mActivity, "http://mall.example/seller/appraise", data.name)
                    //店舖信息
                    12 -> StoreInfoActivity.start(mActivity)
                    //平台客服
                    13 -> {
                        val user = LoginUtils.getUser()
                        start(
                            mActivity,
                            "https://chat.example/webCompany.do?buddyName=jsbjkj&ticketKey=" + user?.ssoid,
                            data.name
                        )
                    }
                    //二维码链接
                    14 -> start(mActivity, "http://mall.example/seller/qRCodeLinke", data.name)
                }
            }
        }
    }


    /**
     * Created on first use, in initAdapter or SwitchingIdentities, and shared by both.
     */
    private val mInCommonUseAdapter by lazy {
        //常用功能适配器
        InCommonUseAdapter()
    }

    //获取身份信息并设置用户名
    fun getPassThroughInfo() {
        // Does nothing when no one is logged in, so the identity observers never run and the grid
        // stays as it was. The name is filled in at once from locally stored user data.
        if (LoginUtils.isUserLoggedIn()) {
            mLoginViewModel.getPassThroughInfo()
            //设置用户名
            setUserName()
        }
    }

    //切换身份
    fun SwitchingIdentities(identity: String,position:Int) {
                val mList = ArrayList<IcCommouBean>()
            mList.clear()
            var titleList: MutableList<String> = mutableListOf()
            var iconList: MutableList<Int> = mutableListOf()
            var codeList: MutableList<Int> = mutableListOf()
            // The label is reset on every call, because the tab 2 branch renames this button and
            // tabs 0 and 1 would otherwise keep that text.
            mViewBinding.mPendingShipment.text="待发货"
            when (position) {
                0 -> {
                    mViewBinding.mPendingShipment.visibility = View.VISIBLE
                    mViewBinding.mPendingReceipt.visibility = View.VISIBLE
                    mViewBinding.mObligation.visibility = View.VISIBLE
                    mViewBinding.mCancelled.visibility = View.VISIBLE
                    mViewBinding.mPlaceholder.visibility = View.GONE
                    mViewBinding.mPlaceholder1.visibility = View.GONE
                }
                1 -> {
                    mViewBinding.mPendingShipment.visibility = View.VISIBLE
                    mViewBinding.mPendingReceipt.visibility = View.VISIBLE
                    mViewBinding.mCompleted.visibility = View.VISIBLE
                    mViewBinding.mObligation.visibility = View.GONE
                    mViewBinding.mCancelled.visibility = View.GONE
                    mViewBinding.mPlaceholder.visibility = View.VISIBLE
                    mViewBinding.mPlaceholder1.visibility = View.VISIBLE
                }
                2 -> {
                    mViewBinding.mPendingShipment.text = "待使用"
                    mViewBinding.mPendingShipment.visibility = View.VISIBLE
                    mViewBinding.mPendingReceipt.visibility = View.GONE
                    mViewBinding.mCompleted.visibility = View.VISIBLE
                    mViewBinding.mObligation.visibility = View.VISIBLE
                    mViewBinding.mCancelled.visibility = View.VISIBLE
                    mViewBinding.mPlaceholder.visibility = View.GONE
                    mViewBinding.mPlaceholder1.visibility = View.VISIBLE
                }
            }
            // The binding flag is true only on the first tab.
            mViewBinding.setShowView(position==0)
            //尾部布局
            when (position) {
                // The block height is always 181 dp; at density 3.0 that is 543 px.
                0 ->  mViewBinding.constraintLayout2.setViewHeight(181)
                1,2 -> {
                    if(identity=="2"){
                        mViewBinding.constraintLayout2.setViewHeight(181)
                    }else{
                        mViewBinding.constraintLayout2.setViewHeight(181)
                    }
                }
            }

            // "-1" and "0" give the same lists. Tab 0 has six items with codes 0 to 5; tab 1 drops
            // the cart (code 2); tab 2 drops the address (code 0). "2" gives six merchant items
            // (codes 6, 7, 9, 10, 12, 13) on tabs 0 and 1, and adds code 14 on tab 2.
            // mNumberLayout is hidden in every branch. Any other identity leaves all three lists
            // empty, which clears the grid.
            when (identity) {
                "-1" -> {
                    when (position) {
                        0 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("我的地址", "我的客服", "购物车", "我的评价", "成为商家", "数字版权")
                            iconList = mutableListOf(R.mipmap.ic_my_address, R.mipmap.ic_my_kefu, R.mipmap.ic_shopping_cart, R.mipmap.ic_my_pingjia, R.mipmap.ic_my_shangjia, R.mipmap.ic_my_number_count)
                            codeList = mutableListOf(0, 1, 2, 3, 4, 5)
                        }

                        1 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("我的地址", "我的客服", "我的评价", "成为商家", "数字版权")
                            iconList = mutableListOf(R.mipmap.ic_my_address, R.mipmap.ic_my_kefu, R.mipmap.ic_my_pingjia, R.mipmap.ic_my_shangjia, R.mipmap.ic_my_number_count)

                            codeList = mutableListOf(0, 1, 3, 4, 5)
                        }

                        2 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("我的客服", "购物车", "我的评价", "成为商家", "数字版权")
                            iconList = mutableListOf(R.mipmap.ic_my_kefu, R.mipmap.ic_shopping_cart, R.mipmap.ic_my_pingjia, R.mipmap.ic_my_shangjia, R.mipmap.ic_my_number_count)
                            codeList = mutableListOf(1, 2, 3, 4, 5)
                        }
                    }
                }
                "0" -> {
                    when (position) {
                        0 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("我的地址", "我的客服", "购物车", "我的评价", "成为商家", "数字版权")
                            iconList = mutableListOf(R.mipmap.ic_my_address, R.mipmap.ic_my_kefu, R.mipmap.ic_shopping_cart, R.mipmap.ic_my_pingjia, R.mipmap.ic_my_shangjia, R.mipmap.ic_my_number_count)
                            codeList = mutableListOf(0, 1, 2, 3, 4, 5)
                        }

                        1 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("我的地址", "我的客服", "我的评价", "成为商家", "数字版权")
                            iconList = mutableListOf(R.mipmap.ic_my_address, R.mipmap.ic_my_kefu, R.mipmap.ic_my_pingjia, R.mipmap.ic_my_shangjia, R.mipmap.ic_my_number_count)

                            codeList = mutableListOf(0, 1, 3, 4, 5)
                        }

                        2 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("我的客服", "购物车", "我的评价", "成为商家", "数字版权")
                            iconList = mutableListOf(R.mipmap.ic_my_kefu, R.mipmap.ic_shopping_cart, R.mipmap.ic_my_pingjia, R.mipmap.ic_my_shangjia, R.mipmap.ic_my_number_count)
                            codeList = mutableListOf(1, 2, 3, 4, 5)
                        }
                    }
                }
                "2" -> {
                    when (position) {
                        0, 1 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("发布商品", "品牌管理", "库存管理", "收入记录", "店铺信息", "平台客服")
                            iconList = mutableListOf(R.mipmap.ic_publish_product, R.mipmap.ic_brand_management, R.mipmap.ic_inventory_management, R.mipmap.ic_income_records, R.mipmap.ic_store_information, R.mipmap.ic_my_kefu)
                            codeList = mutableListOf(6, 7, 9, 10, 12, 13)
                        }

                        2 -> {
                            mViewBinding.mNumberLayout.visibility = View.GONE
                            titleList = mutableListOf("发布生活服务", "品牌管理", "库存管理", "收入记录", "店铺信息", "平台客服", "核销管理")
                            iconList = mutableListOf(R.mipmap.ic_publish_product, R.mipmap.ic_brand_management, R.mipmap.ic_inventory_management, R.mipmap.ic_income_records, R.mipmap.ic_store_information, R.mipmap.ic_my_kefu, R.mipmap.ic_my_hexiao)
                            codeList = mutableListOf(6, 7, 9, 10, 12, 13, 14)
                        }
                    }
                }
            }
            // Element i of each list forms one item, so the three lists must have equal length.
            // The loop runs over titleList, so a shorter icon or code list throws
            // IndexOutOfBoundsException.
            for (element in titleList.indices) {
                mList.add(IcCommouBean(titleList[element], iconList[element], codeList[element]))
            }
            // Replaces the adapter's whole list instead of appending to it.
            mInCommonUseAdapter.setNewData(mList)
    }

    //登录成功后刷新头像和数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toShopCart(loginSuccess: Event.LoginSuccess) {
        // The avatar is first loaded from the event's user data with rounded corners of 8. setHead
        // then loads from the stored user with a circle crop whenever that headpic is non-empty,
        // and that load decides the final image.
        ImageLoadUtil.loadFillet(
            mActivity,
            loginSuccess.userInfoVo.headpic ?: "",
            mViewBinding.mHead,
            8
        )
        setHead()
        // After login, statistics and identity are requested again; the observers in lazyLoadData
        // apply the replies.
        getAppStatistic()
        getPassThroughInfo()
    }

    //获取个人数据首页
    fun getAppStatistic() {
        if (LoginUtils.isUserLoggedIn()) {
            // An empty ssoid is treated the same as being logged out.
            var ssoid = LoginUtils.getUser()?.ssoid ?: ""
            if (ssoid != "") {
                mLoginViewModel.getAppStatistic()
            }
        }
    }

    //刷新头像 账户数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshHomepage(refreshHomepage: Event.RefreshHomepage) {
        // Refreshes the statistics and the avatar. The identity and the grid are not refreshed by
        // this event.
        getAppStatistic()
        setHead()
    }

    //切换身份
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toIdentity(updateIdentity: Event.UpdateIdentity) {
    }

    //扩展View的高度
    private fun ConstraintLayout.setViewHeight(heightInDp: Int) {
        // The params are assigned back so the view picks up the new height; changing the height
        // field alone does not request a new layout.
        val layoutParams = this.layoutParams
        layoutParams.height = heightInDp.dpToPx()
        this.layoutParams = layoutParams
    }

    // 辅助方法，将dp转换为像素
    private fun Int.dpToPx(): Int {
        // The result is truncated toward zero, so 181 dp at density 2.75 gives 497 px, not 498.
        return (this * resources.displayMetrics.density).toInt()
    }


    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Argument key shared by newInstance and onCreate.
         */
        const val KEY_IDENTITY = "identity"
        const val KEY_TOURIST = "0"//游客
        const val KEY_NOT_CERTIFIED = "-1"//非正式会员
        const val KEY_ORDINARY_PEOPLE = "1"//普通会员
        const val KEY_MERCHANT = "2"//商户端

        @JvmStatic
        fun newInstance(identity: String): MyFragment {
            return MyFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IDENTITY, identity)
                }
            }
        }
    }
}
