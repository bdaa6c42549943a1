/*
 * Shows a paged, searchable list of brands and lets the user add, edit or delete a brand through
 * panels drawn inside the same layout over a shared mDialog overlay. Clicks and list-item taps
 * fill the shared fields (isAdd, mId, mImageUrl, mToogSelect) and then call LoginViewModel
 * requests. Results come back through the LiveData observers registered in initData, which fill
 * the adapter, hide the loading dialog, close panels and reload from page 0. A logo goes from
 * PicSelectUtil to uploadImage, and its returned url must sit in mImageUrl before confirm will
 * submit. The list observer reads pageNumber when a response arrives to decide whether to replace
 * or append rows.
 */
package cn.js.hqyl.view.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityBrandManagementBinding
import cn.js.hqyl.utils.CommonAdapterHelper
import cn.js.hqyl.utils.ImageLoaderUtils
import cn.js.hqyl.utils.PicSelectUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.home.entity.AddBrandQuery
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belviro.android.news.adapter.BradnMangerAdapter

class BrandManagementActivity : BaseVBActivity<ActivityBrandManagementBinding>() {
    private var mCommonAdapterHelper: CommonAdapterHelper? = null
    /**
     * Starts at 0. getListDatas resets it to 0 on refresh and increments it on load-more. The list
     * observer reads it later, so a second request sent before the first returns can make a page
     * land in the wrong mode.
     */
    private var pageNumber = 0
    private val mLoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class) }
    private val mBradnMangerAdapter by lazy { BradnMangerAdapter() }
    /**
     * Url of the uploaded or existing logo. Confirm refuses to submit while it is empty.
     */
    private var mImageUrl = ""
    /**
     * True means confirm creates a brand with a null id. False means confirm edits the brand held
     * in mId.
     */
    private var isAdd = true
    /**
     * Sent as query.state. The value 1 pairs with the ic_add_logo_togg_false image and 0 with
     * ic_add_logo_togg_true.
     */
    private var mToogSelect = 1
    private var searchContent = ""
    /**
     * Id of the row last tapped for edit or delete. Both the edit submit and delete confirm read
     * it.
     */
    private var mId = ""

    override fun getViewBinding(): ActivityBrandManagementBinding {
        return ActivityBrandManagementBinding.inflate(layoutInflater)
    }

    override fun initView(save: Bundle?) {
        initAdapter()
        // First load: page 0 with an empty search, before any user input.
        mLoginViewModel.getBrandList(pageNumber, searchContent)
        val listener = View.OnClickListener {
            when (it.id) {
                mViewBinding.mIvBack.id -> {
                    finish()
                }

                mViewBinding.mAddBrand.id -> {
                    // Resets every form field and shared value so that leftovers from an earlier
                    // edit are not submitted as a new brand.
                    isAdd = true
                    mViewBinding.mAddBrandInput.setText("")
                    mViewBinding.mAddBrandAddLogo.visibility = View.VISIBLE
                    mViewBinding.mBrandAddLogo.setImageDrawable(null)
                    mImageUrl = ""
                    mToogSelect = 1
                    mViewBinding.mToog.setBackgroundResource(R.mipmap.ic_add_logo_togg_false)
                    mViewBinding.mToggConfirm.text = "添加"
                    isShowDialog(true)
                }

                mViewBinding.mSearch.id -> {
                    getListDatas(true)
                }

                mViewBinding.mAddClose.id -> {
                    isShowDialog(false)
                }

                // The placeholder and the preview image both open the picker, so an already chosen
                // logo can be replaced by tapping it.
                mViewBinding.mAddBrandAddLogo.id, mViewBinding.mBrandAddLogo.id -> {
                    upLodImage(1, true)
                }

                mViewBinding.mToog.id -> {
                    // Flips between the two states, for example 1 becomes 0 and the background
                    // switches to the togg_true image.
                    if (mToogSelect == 0) {
                        mToogSelect = 1
                        mViewBinding.mToog.setBackgroundResource(R.mipmap.ic_add_logo_togg_false)
                    } else {
                        mViewBinding.mToog.setBackgroundResource(R.mipmap.ic_add_logo_togg_true)
                        mToogSelect = 0
                    }
                }

                mViewBinding.mToggCancel.id -> {
                    isShowDialog(false)
                }

                mViewBinding.mToggConfirm.id -> {
                    // The name is trimmed, so a name of only spaces counts as empty. Each failed
                    // check shows a toast and returns before any request or loading dialog.
                    val name = mViewBinding.mAddBrandInput.text.toString().trim()
                    if (name.isEmpty()) {
                        ToastUtils.showShort("请输入品牌名称")
                        return@OnClickListener
                    }

                    if (mImageUrl.isEmpty()) {
                        ToastUtils.showShort("请上传图片")
                        return@OnClickListener
                    }

                    val query = AddBrandQuery()
                    query.brandLogoUrl = mImageUrl
                    query.brandName = name
                    query.state = mToogSelect
                    query.id = if (isAdd) null else mId
                    LogUtils.e("updateBrandAdd", query.id)
                    LogUtils.e("updateBrandAdd", isAdd)
                    // Only the updateBrandAdd success or error observer hides this loading dialog.
                    showLoadingDialog("")
                    mLoginViewModel.updateBrandAdd(isAdd, query)
                }

                mViewBinding.mDialog.id -> {
                    // clicks on the dialog background are consumed
                }

                mViewBinding.mDeleteClose.id -> {
                    isShowDeleteDialog(false)
                }

                mViewBinding.mDeleteCancel.id -> {
                    isShowDeleteDialog(false)
                }

                mViewBinding.mDeleteConfirm.id -> {
                    // Sends the id set by the mDelete tap. Both the delete success and error
                    // observers close the panel and reload page 0.
                    mLoginViewModel.updateBrandDelete(mId)
                }
            }
        }
        onClick(
            listener,
            mViewBinding.mIvBack,
            mViewBinding.mAddBrand,
            mViewBinding.mSearch,
            mViewBinding.mAddClose,
            mViewBinding.mAddBrandAddLogo,
            mViewBinding.mBrandAddLogo,
            mViewBinding.mToog,
            mViewBinding.mToggCancel,
            mViewBinding.mToggConfirm,
            mViewBinding.mDialog,
            mViewBinding.mDeleteClose,
            mViewBinding.mDeleteCancel,
            mViewBinding.mDeleteConfirm
        )
        // finishLoadMore(2000) asks the footer to stop after 2000 ms, whether or not the response
        // has arrived by then.
        mViewBinding.mRefresh.setOnLoadMoreListener {
            it.finishLoadMore(2000)
            getListDatas(false)
        }
        mViewBinding.mRefresh.setOnRefreshListener {
            it.finishRefresh(2000)
            getListDatas(true)
        }
    }

    /**
     * The add and delete panels share the mDialog overlay. Each show or hide function first hides
     * the other panel, so at most one panel is visible.
     */
    private fun isShowDialog(isShow: Boolean) {
        mViewBinding.mDeleteLayout.visibility = View.GONE
        if (isShow) {
            mViewBinding.mDialog.visibility = View.VISIBLE
            mViewBinding.mAddBrandLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.mDialog.visibility = View.GONE
            mViewBinding.mAddBrandLayout.visibility = View.GONE
        }
    }

    private fun isShowDeleteDialog(isShow: Boolean) {
        mViewBinding.mAddBrandLayout.visibility = View.GONE
        if (isShow) {
            mViewBinding.mDialog.visibility = View.VISIBLE
            mViewBinding.mDeleteLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.mDialog.visibility = View.GONE
            mViewBinding.mDeleteLayout.visibility = View.GONE
        }
    }

    /**
     * For example, a refresh followed by two load-mores requests pages 0, 1 and 2. The search text
     * is read again on every call, so a load-more uses whatever is in the box now, even if it
     * changed after the last search.
     */
    private fun getListDatas(isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 0
        } else {
            pageNumber++
        }
        searchContent = mViewBinding.mSearchBrand.text.toString().trim()
        mLoginViewModel.getBrandList(pageNumber, searchContent)
    }

    private fun initAdapter() {
        // Vertical list bound to mBradnMangerAdapter, with empty_record_layout shown when the
        // helper is told there is no data.
        mCommonAdapterHelper =
            CommonAdapterHelper.Builder(this)
                .setRecyclerView(mViewBinding.mRecyclerView, LinearLayoutManager(this))
                .setNoDataTextStr("暂无数据")
                .setAdapter(mBradnMangerAdapter)
                .setNoDataView(R.layout.empty_record_layout)
                .build()


        mBradnMangerAdapter.setOnItemChildClickListener { _, view, position ->
            if (RxViewUtil.isFastDoubleClick(position, 500L)) {
                return@setOnItemChildClickListener
            } else {
                val bean = mBradnMangerAdapter.data[position]
                when (view.id) {
                    R.id.mEdit -> {
                        // Edit fills the form from the row. It hides the add-logo placeholder and
                        // copies the existing logo url into mImageUrl, so confirm passes without a
                        // new upload.
                        isAdd = false
                        mId = bean.id
                        isShowDialog(true)
                        mViewBinding.mAddBrandInput.setText(bean.brandName)
                        mViewBinding.mAddBrandAddLogo.visibility = View.GONE
                        mImageUrl = bean.brandLogoUrl
                        loadFillet(this, bean.brandLogoUrl, mViewBinding.mBrandAddLogo, 8)
                        // Uses the same state-to-image pairing as the toggle, so state 1 shows
                        // ic_add_logo_togg_false.
                        mToogSelect = bean.state
                        mViewBinding.mToog.setBackgroundResource(
                            if (bean.state == 1) R.mipmap.ic_add_logo_togg_false
                            else R.mipmap.ic_add_logo_togg_true
                        )

                        mViewBinding.mToggConfirm.text = "确认"
                    }

                    R.id.mDelete -> {
                        mId = bean.id
                        isShowDeleteDialog(true)
                    }
                }
            }
        }
    }

    override fun initData(save: Bundle?) {
        super.initData(save)
        mLoginViewModel.getBrandListSuccess.observe(this) {
            // An empty or null page turns off load-more. Only on page 0 is the helper's no-data
            // view requested. A later empty page keeps the rows already shown.
            if (it.list.isNullOrEmpty()) {
                if (pageNumber == 0) {
                    mCommonAdapterHelper?.noData()
                }
                mViewBinding.mRefresh.finishLoadMore()
                mViewBinding.mRefresh.setEnableLoadMore(false)
            } else {
                // A non-empty page turns load-more back on. Page 0 replaces the adapter data and
                // any later page appends to it.
                mViewBinding.mRefresh.setEnableLoadMore(true)
                if (pageNumber == 0) {
                    mBradnMangerAdapter.setNewData(it.list)
                } else {
                    mBradnMangerAdapter.addData(it.list)
                }
            }
        }
        // A list error stops the footer and turns off load-more until the next successful
        // response.
        mLoginViewModel.getBrandListError.observe(this) {
            mViewBinding.mRefresh.finishLoadMore()
            mViewBinding.mRefresh.setEnableLoadMore(false)
        }
        mLoginViewModel.uploadImageSuccess.observe(this) {
            // A null url becomes an empty string, which the confirm check then rejects.
            mImageUrl = it.url ?: ""
            loadFillet(this, mImageUrl, mViewBinding.mBrandAddLogo, 8)
            mViewBinding.mAddBrandAddLogo.visibility = View.GONE
            hideLoadingDialog()
        }
        mLoginViewModel.uploadImageError.observe(this) { hideLoadingDialog() }
        // Success and failure of a delete are handled the same way: close the panel and reload
        // from page 0.
        mLoginViewModel.updateBrandDeleteSuccess.observe(this) {
            isShowDeleteDialog(false)
            getListDatas(true)
        }
        mLoginViewModel.updateBrandDeleteError.observe(this) {
            isShowDeleteDialog(false)
            getListDatas(true)
        }
        // Shows the result as a toast, closes the add panel and reloads page 0 so the new or
        // edited brand appears.
        mLoginViewModel.updateBrandAddSuccess.observe(this) {
            hideLoadingDialog()
            ToastUtils.showShort(it.toString())
            LogUtils.e("22222222222222222222222222222")
            isShowDialog(false)
            getListDatas(true)
        }
        // On failure only the loading dialog is hidden. The panel stays open with its input so the
        // user can retry.
        mLoginViewModel.updateBrandAddError.observe(this) {
            hideLoadingDialog()
            LogUtils.e("111111111111111111111111")
        }
    }


    private fun loadFillet(context: Context, url: String, imageView: ImageView, radius: Int) {
        // Returns without loading anything when ImageLoaderUtils.assertValidRequest rejects the
        // context.
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // Centre-crops first and then rounds the corners by radius pixels. Every call here passes
        // 8.
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(radius))

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * picCount is passed to the picker, but only the first result is uploaded. isCrop chooses the
     * cropped cutPath over the original path.
     */
    fun upLodImage(picCount: Int, isCrop: Boolean) {
        PicSelectUtil.selectPic(this, SelectMimeType.ofImage(), picCount, true,
            isCrop, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result does nothing. Otherwise the loading dialog shown here is
                    // hidden by the uploadImage success or error observer.
                    result?.let {
                        showLoadingDialog("上传中...")
                        if (isCrop) {
                            mLoginViewModel.uploadImage(result[0].cutPath)
                        } else {
                            mLoginViewModel.uploadImage(result[0].path)
                        }


                    }
                }

                override fun onCancel() {
                }
            })
    }

    companion object {
        /**
         * Opens this screen with a plain intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BrandManagementActivity::class.java))
        }
    }
}
