/*
 * Bundles the engines and listeners the picture selector needs: a shared Glide loader, a square
 * UCrop cropper, a sandbox copier, and the permission explanation and refusal UI. The description
 * listener adds a strip that its onDismiss finds and removes again through the shared
 * TAG_EXPLAIN_VIEW tag.
 */
package cn.js.hqyl.utils

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.js.hqyl.R

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop

/**
 * The engines and listeners PicSelectUtil hands to the picture selector.
 */
object PicSelectConfig {

    /**
     * Loads the selector's pictures with Glide.
     */
    class GlideEngine private constructor() : ImageEngine {

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Each load returns without work when ActivityCompatHelper.assertValidRequest rejects
            // the context, so Glide.with is never reached for it.
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            // override bounds the decoded size to the size the selector asks for.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            // Album covers decode as 180×180 center-cropped bitmaps; grid cells use 200×200.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            // Pausing and resuming apply to all of Glide's requests tied to that context.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).resumeRequests()
        }

        companion object {
            /**
             * Created lazily on first use. The private constructor leaves createGlideEngine as the
             * only way to get an instance.
             */
            private val instance: GlideEngine by lazy { GlideEngine() }

            fun createGlideEngine(): GlideEngine = instance
        }
    }

    /**
     * Crops the picked picture to a square; the selector reads the result in its fragment.
     */
    class ImageFileCropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri, destinationUri: Uri,
            dataSource: ArrayList<String>, requestCode: Int
        ) {
            // Forces a 1:1 ratio with at most 1080×1080 pixels. Starting from the fragment with
            // requestCode sends the result back to that fragment.
            UCrop.of(srcUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1080, 1080)
                .start(fragment.requireContext(), fragment, requestCode)
        }
    }

    /**
     * Copies a content uri into the app's sandbox, so the caller gets a readable file path.
     */
    class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context, srcPath: String, mineType: String,
            call: OnKeyValueResultCallbackListener?
        ) {
            // The callback receives the source path as key and the sandbox copy's path as value.
            // The copy finishes inside this call, before the callback runs.
            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }

    /**
     * Shows a strip at the top of the selector that says why a permission is asked for.
     */
    class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            // Does nothing when the fragment has no view or its root is not a ViewGroup.
            val root = fragment.view as? ViewGroup ?: return
            // The tag check stops repeated requests from stacking several strips.
            if (root.findViewWithTag<TextView>(TAG_EXPLAIN_VIEW) != null) return
            val tv = TextView(fragment.requireContext())
            tv.tag = TAG_EXPLAIN_VIEW
            tv.textSize = 14f
            // Opaque white text on the strip's background drawable.
            tv.setTextColor(0xFFFFFFFF.toInt())
            val padding = SizeUtils.dp2px(10f)
            tv.setPadding(padding, padding, padding, padding)
            tv.setBackgroundResource(R.drawable.ps_demo_permission_desc_bg)
            // The camera text is used whenever CAMERA is in the array; any other array gets the
            // storage text.
            tv.text = if (permissionArray.contains(Manifest.permission.CAMERA)) {
                "相机权限使用说明\n用于拍摄照片并上传"
            } else {
                "存储权限使用说明\n用于读取相册中的图片并上传"
            }
            // Full width and content height, pinned to the top with 10dp margins on the top and
            // both sides.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.TOP
            params.topMargin = SizeUtils.dp2px(10f)
            params.leftMargin = SizeUtils.dp2px(10f)
            params.rightMargin = SizeUtils.dp2px(10f)
            root.addView(tv, params)
        }

        override fun onDismiss(fragment: Fragment) {
            val root = fragment.view as? ViewGroup ?: return
            // Finds the strip by the same tag; when none is shown, nothing happens.
            root.findViewWithTag<TextView>(TAG_EXPLAIN_VIEW)?.let { root.removeView(it) }
        }
    }

    /**
     * After a refusal, offers the app's settings page. Coming back from it, the selector checks
     * the permission again; cancelling lets it close.
     */
    class MeOnPermissionDeniedListener : OnPermissionDeniedListener {
        override fun onDenied(
            fragment: Fragment, permissionArray: Array<String>, requestCode: Int,
            call: OnCallbackListener<Boolean>
        ) {
            // The message is chosen the same way as the description strip: camera if CAMERA is
            // asked for, otherwise storage.
            val tip = if (permissionArray.contains(Manifest.permission.CAMERA)) {
                "缺少相机权限\n可能会导致不能使用摄像头功能"
            } else {
                "缺少存储权限\n可能会导致不能选择图片"
            }
            // Not cancelable, so the user must press one of the two buttons.
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("温馨提示")
                .setMessage(tip)
                .setCancelable(false)
                .setPositiveButton("去设置") { dialog, _ ->
                    dialog.dismiss()
                    // This path does not call call.onCall.
                    PermissionUtil.goIntentSetting(fragment, requestCode)
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    call.onCall(true)
                }
                .show()
        }
    }

    /**
     * The one tag both add and remove use to find the explanation strip.
     */
    private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"
}
