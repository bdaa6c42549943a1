/*
 * Loads the current store profile through LoginViewModel, fills the edit form, and sends the
 * edited profile back once every field passes validation. The profile object from shopInfoSuccess
 * is kept in mShopInfoVo. upInfo writes field values into that object and upAddress writes region
 * codes into it, and the same object is then passed to upShopInfo. The store photo is tracked
 * separately in mImageUrl, which is set from the loaded profile, from an upload result, or cleared
 * by the delete button. The region comes back from StoreInfoAddressActivity as an EventBus event
 * rather than an activity result. Saving and region updates do nothing until the profile has
 * loaded.
 */
package cn.js.hqyl.view.common

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import cn.js.hqyl.databinding.ActivityStoreInfoBinding
import cn.js.hqyl.utils.ImageLoaderUtils
import cn.js.hqyl.utils.PicSelectUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.ShopInfoVo
import cn.js.hqyl.vo.StoreAddressParam

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the single TextWatcher for six form fields, so delete buttons and length counters are
 * refreshed from the one afterTextChanged method.
 */
class StoreInfoActivity : BaseVBActivity<ActivityStoreInfoBinding>(), TextWatcher {

    companion object {
        /**
         * Passes no extras, because the screen fetches everything it shows in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StoreInfoActivity::class.java))
        }
    }

    /**
     * Lazily created and scoped to this activity, so all observers in initData watch the same
     * instance that the upload and save calls use.
     */
    internal val mLoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    /**
     * Stays null until shopInfoSuccess delivers a value. upInfo mutates this object in place
     * before sending it.
     */
    private var mShopInfoVo: ShopInfoVo? = null

    /**
     * Holds the photo URL that will be saved. upInfo refuses to save while it is null or empty.
     */
    private var mImageUrl: String? = null

    override fun getViewBinding(): ActivityStoreInfoBinding {
        return ActivityStoreInfoBinding.inflate(layoutInflater)
    }

    /**
     * One listener handles every view passed after it and dispatches on view id, so a clickable
     * view must be both listed here and matched in the when.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        onClick(listener = View.OnClickListener {
            when (it.id) {
                mViewBinding.mBack.id -> {
                    finish()
                }

                mViewBinding.mAdd.id -> {
                    PicSelectUtil.selectPic(
                        this,
                        SelectMimeType.ofImage(),
                        1,
                        true,
                        false,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null result does nothing and shows no dialog. Only the first
                                // selected item is uploaded.
                                result?.let {
                                    showLoadingDialog("上传中...")
                                    // From API 29 the item's sandboxPath is uploaded, and below it
                                    // the plain path. The dialog shown above is closed by the
                                    // uploadImageSuccess or uploadImageError observer.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        mLoginViewModel.uploadImage(it[0].sandboxPath)
                                    } else {
                                        mLoginViewModel.uploadImage(it[0].path)
                                    }

                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }

                // Only the local URL and the buttons change. The stored profile keeps its photo
                // until a save, and a save is blocked until a new image is uploaded.
                mViewBinding.mIvDelete.id -> {
                    mImageUrl = null
                    mViewBinding.mAdd.visibility = View.VISIBLE
                    mViewBinding.mDelete.visibility = View.GONE
                }

                mViewBinding.mAddress.id -> {
                    // The chosen region does not come back through this call; it arrives later in
                    // upAddress.
                    StoreInfoAddressActivity.start(this, StoreAddressParam())
                }

                mViewBinding.mSave.id -> {
                    upInfo()
                }

                // Clearing the text fires afterTextChanged, which then hides this delete button.
                mViewBinding.mNameDelete.id -> {
                    mViewBinding.mName.setText("")
                }

                mViewBinding.mPicDelete.id -> {
                    mViewBinding.mPic.setText("")
                }

                mViewBinding.mEmailDelete.id -> {
                    mViewBinding.mEmail.setText("")
                }

                mViewBinding.mPhoneDelete.id -> {
                    mViewBinding.mPhone.setText("")
                }


            }
        }, mViewBinding.mBack, mViewBinding.mAdd, mViewBinding.mIvDelete, mViewBinding.mAddress, mViewBinding.mSave, mViewBinding.mNameDelete
        , mViewBinding.mPicDelete, mViewBinding.mEmailDelete, mViewBinding.mPhoneDelete)
        initEdit()
    }

    /**
     * Every field shares this watcher, so any edit recomputes all four delete buttons and both
     * counters.
     */
    private fun initEdit() {
        mViewBinding.mName.addTextChangedListener(this)
        mViewBinding.mPic.addTextChangedListener(this)
        mViewBinding.mEmail.addTextChangedListener(this)
        mViewBinding.mPhone.addTextChangedListener(this)
        mViewBinding.mStoreInfo.addTextChangedListener(this)
        mViewBinding.mDa.addTextChangedListener(this)
    }

    /**
     * The fetch starts before the observers are attached. Each error observer only closes the
     * loading dialog and shows nothing further here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingDialog()
        mLoginViewModel.getShopInfo()
        //店铺信息
        mLoginViewModel.shopInfoSuccess.observe(this) {
            hideLoadingDialog()
            mShopInfoVo = it
            setInfo()
        }

        mLoginViewModel.shopInfoError.observe(this) {
            hideLoadingDialog()
        }

        //修改店铺信息
        mLoginViewModel.upShopInfoSuccess.observe(this) {
            hideLoadingDialog()
            ToastUtils.showShort("保存成功")
            // The screen closes only after the server confirms the save; on failure the form stays
            // open with its edits.
            finish()
        }

        mLoginViewModel.upShopInfoError.observe(this) {
            hideLoadingDialog()
        }

        //上传图片
        mLoginViewModel.uploadImageSuccess.observe(this) {
            hideLoadingDialog()
            // The returned URL replaces any earlier one, and the preview swaps the add button for
            // the delete group.
            mImageUrl = it.url
            loadFillet(this, mImageUrl, mViewBinding.mImage, 8)
            mViewBinding.mAdd.visibility = View.GONE
            mViewBinding.mDelete.visibility = View.VISIBLE
        }

        mLoginViewModel.uploadImageError.observe(this) {
            hideLoadingDialog()
        }
    }


    /**
     * Each setText call also fires the shared watcher. The counters are still set here directly;
     * for example, an introduce of "abc" shows "3/500". A null introduce or address shows 0.
     */
    private fun setInfo() {
        mShopInfoVo?.let {
            mImageUrl = it.shopPhotoUrl

            //店铺名称
            mViewBinding.mName.setText(it.name)
            //联系人姓名
            mViewBinding.mPic.setText(it.contactName)
            //邮箱
            mViewBinding.mEmail.setText(it.email)
            //手机号
            mViewBinding.mPhone.setText(it.phone)
            //店铺介绍
            mViewBinding.mStoreInfo.setText(it.introduce)
            mViewBinding.mStoreInfoNum.text = "${it.introduce?.length ?: 0}/500"
            //店铺详细地址
            mViewBinding.mDa.setText(it.address)
            mViewBinding.mDaNum.text = "${it.address?.length ?: 0}/100"

            // The empty check uses the server value, but the preview loads mImageUrl, which was
            // just set to the same value.
            if (it.shopPhotoUrl.isNullOrEmpty()) {
                mViewBinding.mAdd.visibility = View.VISIBLE
                mViewBinding.mDelete.visibility = View.GONE
            } else {
                loadFillet(this, mImageUrl, mViewBinding.mImage, 8)
                mViewBinding.mAdd.visibility = View.GONE
                mViewBinding.mDelete.visibility = View.VISIBLE
            }

            val provinceName = it.provinceName
            val cityName = it.cityName
            val districtName = it.districtName
            // With all three names null, the label is two spaces, which upInfo trims to empty and
            // treats as no region.
            mViewBinding.mAddress.text = "${provinceName ?: ""} ${cityName ?: ""} ${districtName ?: ""}"
        }
    }

    /**
     * Validates fields in screen order and stops at the first failure, showing that field's tip
     * and scrolling to it. Fields checked before the failure are already written into mShopInfoVo
     * and their tips hidden, but nothing is sent until every check passes.
     */
    private fun upInfo() {
        mShopInfoVo?.let {
            val name = mViewBinding.mName.text.toString().trim()
            if (name.isEmpty()) {
                mViewBinding.mNameTip.visibility = View.VISIBLE
                scrollView(mViewBinding.mName)
                return
            } else {
                mViewBinding.mNameTip.visibility = View.GONE
                it.name = name
            }

            if (mImageUrl.isNullOrEmpty()) {
                mViewBinding.mDfpTip.visibility = View.VISIBLE
                // The scroll target is the photo section's key view, because the photo has no text
                // field of its own.
                scrollView(mViewBinding.mDfpKey)
                return
            } else {
                mViewBinding.mDfpTip.visibility = View.GONE
                it.shopPhotoUrl = mImageUrl
            }

            val contactName = mViewBinding.mPic.text.toString().trim()
            if (contactName.isEmpty()) {
                mViewBinding.mPicTip.visibility = View.VISIBLE
                scrollView(mViewBinding.mPic)
                return
            } else {
                mViewBinding.mPicTip.visibility = View.GONE
                it.contactName = contactName
            }

            val email = mViewBinding.mEmail.text.toString().trim()
            // An empty email and a malformed email share one tip view, so its text is set before
            // it is shown.
            if (email.isEmpty()) {
                mViewBinding.mEmailTip.text = "！邮箱号不能为空"
                mViewBinding.mEmailTip.visibility = View.VISIBLE
                scrollView(mViewBinding.mEmail)
                return
            } else {
                if (!RegexUtils.isEmail(email)) {
                    mViewBinding.mEmailTip.text = "！请输入正确的邮箱"
                    mViewBinding.mEmailTip.visibility = View.VISIBLE
                    scrollView(mViewBinding.mEmail)
                    return
                } else {
                    mViewBinding.mEmailTip.visibility = View.GONE
                    it.email = email
                }
            }

            val phone = mViewBinding.mPhone.text.toString().trim()
            // There is no separate empty check. An empty phone fails the simple mobile pattern and
            // shows the same tip.
            if (!RegexUtils.isMobileSimple(phone)) {
                mViewBinding.mPhoneTip.visibility = View.VISIBLE
                scrollView(mViewBinding.mPhone)
                return
            } else {
                mViewBinding.mPhoneTip.visibility = View.GONE
                it.phone = phone
            }

            val info = mViewBinding.mStoreInfo.text.toString().trim()
            if (info.isEmpty()) {
                mViewBinding.mStoreInfoTip.visibility = View.VISIBLE
                scrollView(mViewBinding.mStoreInfo)
                return
            } else {
                mViewBinding.mStoreInfoTip.visibility = View.GONE
                it.introduce = info
            }

            // The label is trimmed (an unset region shows only its separators) and is not written
            // here; the region codes come from upAddress.
            val address = mViewBinding.mAddress.text.toString().trim()
            if (address.isEmpty()) {
                mViewBinding.mAddressTip.visibility = View.VISIBLE
                scrollView(mViewBinding.mAddress)
                return
            } else {
                mViewBinding.mAddressTip.visibility = View.GONE
            }

            val da = mViewBinding.mDa.text.toString().trim()
            if (da.isEmpty()) {
                mViewBinding.mDaTip.visibility = View.VISIBLE
                scrollView(mViewBinding.mDa)
                return
            } else {
                mViewBinding.mDaTip.visibility = View.GONE
                it.address = da
            }

            // The dialog is closed by upShopInfoSuccess or upShopInfoError.
            showLoadingDialog()
            mLoginViewModel.upShopInfo(it)
        }

    }

    /**
     * Waits for the next layout pass so that a tip made visible just before has been measured. The
     * listener removes itself so it runs only once. View.top is measured from the view's immediate
     * parent.
     */
    private fun scrollView(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this) // 移除监听器
                // 获取目标 View 距离 ScrollView 顶部的高度
                val top = view.top
                // 滚动到指定位置
                mViewBinding.mScrollView.post {
                    mViewBinding.mScrollView.smoothScrollTo(0, top)
                }
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * INVISIBLE rather than GONE keeps each field's width steady as its delete button appears. The
     * counters use the raw length, including spaces that upInfo later trims.
     */
    override fun afterTextChanged(s: Editable?) {
        val nameLength = mViewBinding.mName.text.toString().length
        if (nameLength > 0) {
            mViewBinding.mNameDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mNameDelete.visibility = View.INVISIBLE
        }

        val contactLength = mViewBinding.mPic.text.toString().length
        if (contactLength > 0) {
            mViewBinding.mPicDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mPicDelete.visibility = View.INVISIBLE
        }

        val emailLength = mViewBinding.mEmail.text.toString().length
        if (emailLength > 0) {
            mViewBinding.mEmailDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mEmailDelete.visibility = View.INVISIBLE
        }

        val phoneLength = mViewBinding.mPhone.text.toString().length
        if (phoneLength > 0) {
            mViewBinding.mPhoneDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mPhoneDelete.visibility = View.INVISIBLE
        }

        val introLength = mViewBinding.mStoreInfo.text?.length ?: 0
        mViewBinding.mStoreInfoNum.text = "${introLength}/500"

        val addressLength = mViewBinding.mDa.text?.length ?: 0
        mViewBinding.mDaNum.text = "${addressLength}/100"
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs on the main thread. It checks only that topList is non-empty, then reads indices 0 to 2
     * as province, city and district, so it needs at least three entries. The label is updated
     * even while mShopInfoVo is still null, in which case the codes are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upAddress(event: StoreAddressParam) {
        val levels = event.topList
        if (levels.isNotEmpty()) {
            val province = levels[0]
            val city = levels[1]
            val district = levels[2]
            mShopInfoVo?.province = province.code
            mShopInfoVo?.provinceName = province.name
            mShopInfoVo?.city = city.code
            mShopInfoVo?.cityName = city.name
            mShopInfoVo?.district = district.code
            mShopInfoVo?.districtName = district.name

            mViewBinding.mAddress.text = "${province.name} ${city.name} ${district.name}"
        }
    }

    /**
     * Opting into the event bus is what lets upAddress receive the region chosen on the address
     * screen.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

    /**
     * Returns without loading when ImageLoaderUtils.assertValidRequest is false for the context.
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds. The
     * radius is in pixels, and both callers pass 8.
     */
    private fun loadFillet(context: Context, url: String?, imageView: ImageView, radius: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return
        }
        val options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }
}
