/*
 * Decides where the app goes at launch. Until the privacy flag is stored it opens the privacy
 * dialog activity. When a PrivacyAgree event arrives on the main thread, it stores the flag and
 * carries on with the same path. The first run after agreeing opens the guide and stores the
 * first-run flag as false. Later runs open home after a 3-second delay, and onDestroy cancels that
 * delay. mSPUtils must be set in initView before start or agreePrivacy can run.
 */
package cn.js.hqyl.view

import android.os.Bundle
import cn.js.hqyl.databinding.ActivitySplashBinding
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.guid.DialogPrivacyActivity
import cn.js.hqyl.view.guid.GuideActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {
    companion object{
        private const val APP_FIRST = "appFirst"
        private const val PRIVACY_AGREEMENT = "privacyAgreement"
    }

    private lateinit var mSPUtils : SPUtils
    /**
     * Kept as one instance so that onDestroy can remove exactly what start posted.
     */
    private val mStartHome = Runnable {
        HomeActivity.start(this)
        finish()
    }
    override fun getViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
    
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // Logs the "payload" string extra of the launching intent.
            LogUtils.e("extra",it.getStringExtra("payload"))
        }
        mSPUtils  = SPUtils.getInstance()
        if (!mSPUtils.getBoolean(PRIVACY_AGREEMENT,false)){
            DialogPrivacyActivity.start(this)
        }else{
            start()
        }
    }
    private fun start(){
        // A missing key reads as true, so a fresh install goes to the guide. The flag is written
        // false before leaving, so the guide shows only once.
        if (mSPUtils.getBoolean(APP_FIRST,true)){
            mSPUtils.put(APP_FIRST,false)
            GuideActivity.start(this)
            finish()
        }else{
            // Posted on the mName view; removal in onDestroy must use the same view and the same
            // Runnable.
            mViewBinding.mName.postDelayed(mStartHome,3000)
        }
    }
    /**
     * Needs mSPUtils already set by initView; the flag is stored before start runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agreePrivacy(event:Event.PrivacyAgree){
        mSPUtils.put(PRIVACY_AGREEMENT,true)
        start()
    }

    override fun useEdgeToEdge(): Boolean = true
    override fun useEventBus(): Boolean = true

    override fun onDestroy() {
        mViewBinding.mName.removeCallbacks(mStartHome)
        super.onDestroy()
    }
}
