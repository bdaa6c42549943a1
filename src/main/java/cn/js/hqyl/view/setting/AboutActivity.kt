/*
 * Shows the app name and installed version, checks for a newer version on open, and lets the user
 * start the update download or open the registration and privacy pages. VersionUpdateHelper is
 * created in initView with the flag "about" and released in onDestroy. Its results come back as
 * EventBus events handled on the main thread, and these set isUpdate and the update badge. Tapping
 * mUp reads isUpdate, so the update dialog is offered only after a matching
 * VersionNeedUpdateEvent. A data-availability event runs the check again and resumes a paused
 * download when this screen started it and is in front.
 */
package cn.js.hqyl.view.setting

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityAboutBinding
import cn.js.hqyl.update.DataAvaliableEvent
import cn.js.hqyl.update.ShareprefrenceUtils
import cn.js.hqyl.update.TopActivityUtils
import cn.js.hqyl.update.VersionNeedUpdateEvent
import cn.js.hqyl.update.VersionNewestEvent
import cn.js.hqyl.update.VersionUpdateHelper
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.CommonWebActivity
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AboutActivity : BaseVBActivity<ActivityAboutBinding>() {

    private var mUpdateHelper: VersionUpdateHelper? = null
    /**
     * These are the defaults shown when the package info cannot be read.
     */
    private var versionName: String? = "1.0.0"
    private var versionCode = 1
    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)

        mUpdateHelper = VersionUpdateHelper()
        mUpdateHelper?.setActivity(this)
        mUpdateHelper?.checkVerison("about")

        mName = getString(R.string.app_name)


        try {
            // longVersionCode exists from API 28 (P), and older devices use the int versionCode.
            // toInt keeps the lower 32 bits of the long value.
            val packageInfo= packageManager.getPackageInfo(packageName, 0);
            versionName = "${packageInfo.versionName}"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.longVersionCode.toInt()
            }else{
                versionCode = packageInfo.versionCode
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }




        mViewBinding.mVersionName.setText("${mName} ${versionName}")
        mViewBinding.mTitle.setText("关于${mName}")
        onClick(
            { v: View ->
                when (v.id) {
                    mViewBinding.mBack.id -> {
                        finish()
                    }

                    mViewBinding.mUp.id -> {
                        // isUpdate stays false until a VersionNeedUpdateEvent flagged "about"
                        // arrives, so a tap made before the check answers reports the app as
                        // already up to date.
                        if (!isUpdate) {
                            ToastUtils.showShort("当前已是最新版本")
                            return@onClick
                        }
                        if (mUpdateHelper != null) {
                            // Saves the value "about" under the two DOWNLOAD_VIEW keys to mark
                            // this screen as the one that started the download; onDataAvalialbe
                            // compares against it before resuming.
                            ShareprefrenceUtils.save(
                                this,
                                DOWNLOAD_VIEW_TITLE,
                                DOWNLOAD_VIEW,
                                DOWNLOAD_VIEW_BUTTON
                            )
                            mUpdateHelper?.showUpdataDialog()
                        }


                    }

                    mViewBinding.mRegisterLink.id -> {
                        //注册
                        CommonWebActivity.start(this,"http://app.example/apis/hmcsHmdc/mobile_agreements.html","注册协议")
                    }

                    mViewBinding.mPrivacyLink.id -> {
                        //隐私
                        CommonWebActivity.start(this,"http://app.example/apis/hmcsHmdc/privatePolicy.html","隐私政策")
                    }

                }

            }, mViewBinding.mBack, mViewBinding.mUp, mViewBinding.mRegisterLink, mViewBinding.mPrivacyLink
        )

    }

    private var isUpdate = false

    private var mName: String? = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionNewestEvent(event: VersionNewestEvent) {
        if (isFinishing) {
            return
        }
        isUpdate = false

        mViewBinding.mIvUp.visibility =View.GONE
        mViewBinding.mUp.isEnabled = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionNeedUpdateEvent(event: VersionNeedUpdateEvent) {
        if (isFinishing) {
            return
        }
        // Only checks made with the flag "about" count here, so results of checks made for other
        // screens do not mark this one as needing an update.
        if ("about" == event.flag) {
            isUpdate = true
            mViewBinding.mIvUp.visibility = View.VISIBLE

            mViewBinding.mUp.isEnabled = true
        }

    }



    override fun useEdgeToEdge() = true

    /**
     * DOWNLOAD_VIEW_BUTTON is both the flag given to checkVerison and the value saved and compared
     * under the other two keys.
     */
    private val DOWNLOAD_VIEW_TITLE = "DOWNLOAD_VIEW_TITLE"
    private val DOWNLOAD_VIEW = "DOWNLOAD_VIEW"
    private val DOWNLOAD_VIEW_BUTTON = "about"

    override fun onDestroy() {
        mUpdateHelper?.release()
        super.onDestroy()

    }

    // 数据可用状态变化回调，可用时恢复暂停中的下载
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataAvalialbe(event: DataAvaliableEvent) {
        if (isFinishing) {
            return
        }
        // When data becomes available, a new check runs and mUp is enabled again; when it is not
        // available, mUp is disabled so no download can be started from it.
        if (mUpdateHelper != null && event.isAvaliable) {
            mUpdateHelper?.checkVerison(DOWNLOAD_VIEW_BUTTON)
            val value = ShareprefrenceUtils.get(this, DOWNLOAD_VIEW_TITLE, DOWNLOAD_VIEW)

            if (DOWNLOAD_VIEW_BUTTON == value && TopActivityUtils.isTopActivy(
                    this,
                    AboutActivity::class.java.getName()
                )
            ) {
                // Resumes only a paused download, and only when this screen saved the marker and
                // is the top activity.
                if (mUpdateHelper?.getState() == VersionUpdateHelper.STATE_PASUE) {
                    mUpdateHelper?.downLoadApk()
                }
            }
            mViewBinding.mUp.isEnabled = true
        } else {
            mViewBinding.mUp.isEnabled = false
        }
    }

    override fun useEventBus() = true

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,AboutActivity::class.java))
        }
    }
}
