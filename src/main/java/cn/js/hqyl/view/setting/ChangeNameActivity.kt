/*
 * Lets the user edit their nickname. start passes a User as an extra. initView fills the field
 * with the nickname, or the userName when the nickname is null, and a TextWatcher keeps a length
 * counter in step with the field. Save sends the trimmed text through LoginViewModel.updateInfo.
 * When updateInfoSuccess fires, initData's observer copies the name into the User, saves it with
 * UserDbUtils, posts Event.UpUser and closes the screen.
 */
package cn.js.hqyl.view.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProvider

import cn.js.hqyl.databinding.ActivityChangeNameBinding
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.ToastUtils

class ChangeNameActivity : BaseVBActivity<ActivityChangeNameBinding>() {

    /**
     * Created on first use and scoped to this activity, so the save click and the observers in
     * initData share one instance.
     */
    private val mLoginViewModel: LoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }
    /**
     * The success observer writes the new nickname into this object. It can only fire after a save
     * click, by which time initView has assigned it.
     */
    private lateinit var user: User

    override fun getViewBinding(): ActivityChangeNameBinding {
        return ActivityChangeNameBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        user = intent.getSerializableExtra(USER_KEY) as User
        mViewBinding.mNikeName.setText(user.nickName ?: user.userName)
        // Example: nickName "Tom" gives counter 3 with the cursor after "m". A null nickName uses
        // userName for the text, the counter and the cursor.
        if (user.nickName != null) {
            mViewBinding.mNikeName.setText(user.nickName)
            mViewBinding.mEtLength.text = (user.nickName?.length ?: 0).toString()
            mViewBinding.mNikeName.setSelection(user.nickName?.length ?: 0)
        } else {
            mViewBinding.mEtLength.text = user.userName.length.toString()
            mViewBinding.mNikeName.setText(user.userName)
            mViewBinding.mNikeName.setSelection(user.userName.length)
        }
        // Added after the initial text is set, so the watcher covers only later edits. The
        // starting count is written explicitly above.
        initEdit()

        onClick({
            when (it.id) {
                mViewBinding.mBack.id -> {
                    finish()
                }

                mViewBinding.mSave.id -> {
                    // A blank field only shows a toast and sends no request.
                    if (mViewBinding.mNikeName.text.toString().isNotBlank()) {
                        showLoadingDialog()
                        // The trimmed text is sent, so "  Tom " goes as "Tom", the same value the
                        // success observer stores.
                        mLoginViewModel.updateInfo(
                            user.userName,
                            mViewBinding.mNikeName.text.toString().trim(),
                            null
                        )
                    } else {
                        ToastUtils.showShort("昵称不能为空")
                    }
                }
            }
        }, mViewBinding.mBack, mViewBinding.mSave)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Reads and trims the field again, persists the User locally and posts Event.UpUser before
        // finishing.
        mLoginViewModel.updateInfoSuccess.observe(this) {
            hideLoadingDialog()
            ToastUtils.showShort("修改成功")
            user.nickName = mViewBinding.mNikeName.text.toString().trim()
            UserDbUtils.upUser(user)
            EventBusUtil.post(Event.UpUser())
            finish()
        }
        // A failure only closes the dialog and leaves the screen open for another try.
        mLoginViewModel.updateInfoError.observe(this) {
            hideLoadingDialog()
        }
    }

    private  fun  initEdit() {
        mViewBinding.mNikeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            // Counts the raw text, spaces included, so "a b " shows 4 even though "a b" would be
            // saved.
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.mEtLength.text = (s?.length ?: 0).toString()
            }
        })
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared by start and initView, which must use the same key.
         */
        private const val USER_KEY = "user"
        fun start(context: Context, user: User) {
            context.startActivity(Intent(context, ChangeNameActivity::class.java).apply {
                putExtra(USER_KEY, user)
            })
        }
    }
}
