/*
 * Lets the user replace their avatar: it reads the User passed in the intent, shows the current
 * picture, uploads one picked image and then saves the returned URL to the profile. Control runs
 * from the click handler to uploadImage on the view model. The upload observer then calls
 * updateInfo. The update observer writes the URL into the User, stores it locally, posts an event
 * and closes the screen. mUrl carries the uploaded URL between the two observers.
 */
package cn.js.hqyl.view.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.js.hqyl.databinding.ActivityChangePictureBinding
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.PicSelectUtil
import cn.js.hqyl.utils.StatusBarUtils
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class ChangePictureActivity: BaseVBActivity<ActivityChangePictureBinding>() {

    private var user: User? = null

    /**
     * Set by the upload observer and read by the update observer; it stays null until an upload
     * succeeds.
     */
    private var mUrl: String? = null

    private val mLoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    companion object {

        private const val PARAM_KEY = "param"

        /**
         * The activity must be opened through this method, because initView casts the extra to
         * User without a null check.
         */
        fun start(context: Context, user: User) {
            val intent = Intent(context, ChangePictureActivity::class.java)
            // User implements Serializable (not Parcelable), so this resolves to the Serializable
            // overload of putExtra.
            intent.putExtra(PARAM_KEY, user)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityChangePictureBinding {
        return ActivityChangePictureBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        StatusBarUtils.setDarkStatusBar(this)
        // A non-null cast, so a launch without this extra throws here.
        user = intent.getSerializableExtra(PARAM_KEY) as User
        if(!user?.headpic.isNullOrEmpty()) {
            var url = user?.headpic!!
            // relative avatar paths are prefixed with the account server host
            if(!url.startsWith("http") && !url.startsWith("https")) {
                url = "http://sso.account-server.example$url"
            }
            Glide.with(this).load(url).into(mViewBinding.mPicture)
        }
        val activity = this
        onClick(View.OnClickListener {
            when(it.id) {
                mViewBinding.mBack.id -> {
                    finish()
                }
                mViewBinding.more.id -> {
                    PicSelectUtil.selectPic(
                        activity,
                        SelectMimeType.ofImage(),
                        1,
                        true,
                        true,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // Only the first returned item is uploaded; the upload observers
                                // hide the loading dialog shown here.
                                result?.let {
                                    showLoadingDialog("上传中...")
                                    mLoginViewModel.uploadImage(result[0].cutPath)
                                }
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                }
            }
        }, mViewBinding.mBack, mViewBinding.more)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mLoginViewModel.apply {
            val activity = this@ChangePictureActivity
            // The observers use this activity as lifecycle owner, so they stop delivering once the
            // screen is destroyed.
            uploadImageSuccess.observe(activity) { vo ->
                hideLoadingDialog()
                mUrl = vo.url
                Glide.with(activity).load(mUrl).into(mViewBinding.mPicture)
                user?.let {
                    // The second upload step; nothing is saved locally until updateInfoSuccess
                    // fires.
                    mLoginViewModel.updateInfo(it.userName, null, mUrl)
                }
            }

            // A failed upload only hides the dialog, with no message, and the screen stays open.
            uploadImageError.observe(activity) {
                hideLoadingDialog()
            }

            updateInfoSuccess.observe(activity) {
                hideLoadingDialog()
                ToastUtils.showShort("修改成功")
                user?.let {
                    // The new URL is written only after the server has accepted it, so the
                    // database and the UpUser event carry the confirmed value.
                    it.headpic = mUrl
                    UserDbUtils.upUser(it)
                    EventBusUtil.post(Event.UpUser())
                }
                finish()
            }
        }
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

}
