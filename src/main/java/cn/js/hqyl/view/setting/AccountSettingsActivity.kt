/*
 * Shows the signed-in user's name, phone and avatar, and sends taps to the editing screens,
 * password reset, the about page or logout. setInfo loads the user from LoginUtils into mUser in
 * initView, and again whenever an Event.UpUser arrives on the main thread. This lets the screen
 * refresh without being recreated. The edit actions depend on mUser, so they do nothing until
 * setInfo has found a user.
 */
package cn.js.hqyl.view.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityAccountSettingsBinding
import cn.js.hqyl.db.User
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.login.ForgotPasswordActivity
import cn.js.hqyl.vo.Event
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSettingsActivity : BaseVBActivity<ActivityAccountSettingsBinding>() {

    private var mUser: User? = null
    override fun getViewBinding(): ActivityAccountSettingsBinding {
        return ActivityAccountSettingsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        onClick(
            {
                when (it.id) {
                    mViewBinding.mBack.id -> {
                        finish()
                    }

                    mViewBinding.mNikeName.id -> {
                       // Inside apply, this refers to the User, so the loaded user is passed as
                       // the edit screen's argument. With no user loaded, the tap does nothing.
                       mUser?.apply {
                           ChangeNameActivity.start(this@AccountSettingsActivity,this)
                       }
                    }

                    mViewBinding.mPhone.id -> {
                        mUser?.apply {
                            ChangePhoneActivity.start(this@AccountSettingsActivity,this)
                        }
                    }

                    mViewBinding.mIvPicture.id -> {
                        mUser?.apply {
                            ChangePictureActivity.start(this@AccountSettingsActivity,this)
                        }
                    }

                    mViewBinding.mLoginOut.id -> {
                        // After logout, HomeActivity starts and finishAffinity closes this
                        // activity and the ones below it in the task, so Back cannot return to the
                        // account screens.
                        LoginUtils.loginOut()
                        startActivity(Intent(this@AccountSettingsActivity,HomeActivity::class.java))
                        finishAffinity()
                    }
                    mViewBinding.mAbout.id -> {
                        AboutActivity.start(this)
                    }

                    mViewBinding.mPw.id -> {
                        ForgotPasswordActivity.start(this)
                    }
                }
            },
            mViewBinding.mBack,
            mViewBinding.mNikeName,
            mViewBinding.mPhone,
            mViewBinding.mIvPicture,
            mViewBinding.mLoginOut,
            mViewBinding.mAbout,
            mViewBinding.mPw
        )

        setInfo()
    }

    private fun setInfo(){
        mUser = LoginUtils.getUser()
        // The name falls back to userName when nickName is null, and then to an empty string.
        mViewBinding.mNikeName.setText(mUser?.nickName?:mUser?.userName?:"")
        mViewBinding.mPhone.setText(mUser?.phone)
        if (!mUser?.headpic.isNullOrEmpty()){
            var url = mUser?.headpic
                // Relative avatar paths get the auth host put in front. Values starting with http,
                // which includes https, load unchanged. For example, "/img/a.png" becomes the host
                // followed by "/img/a.png".
                if (url?.startsWith("http") == false && url?.startsWith("https") == false){
                    url = "http://auth.example"+url
                }

                // The default picture shows while loading and when loading fails, and circleCrop
                // draws the avatar as a circle. When headpic is null or empty, the view keeps
                // whatever image it showed before.
                Glide.with(this)
                    .load(url)
                    .circleCrop()
                    .error(R.mipmap.ic_default_person_picture)
                    .placeholder(R.mipmap.ic_default_person_picture)
                    .into(mViewBinding.mIvPicture)

        }
    }

    override fun useEdgeToEdge() = true

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInfo(event: Event.UpUser){
        setInfo()
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,AccountSettingsActivity::class.java))
        }
    }
}
