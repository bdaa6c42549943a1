package cn.js.hqyl.utils

import android.content.Context
import cn.js.hqyl.utils.PicSelectConfig.GlideEngine
import cn.js.hqyl.utils.PicSelectConfig.ImageFileCropEngine
import cn.js.hqyl.utils.PicSelectConfig.MeOnPermissionDeniedListener
import cn.js.hqyl.utils.PicSelectConfig.MeOnPermissionDescriptionListener
import cn.js.hqyl.utils.PicSelectConfig.MeSandboxFileEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PicSelectUtil {

    /**
     * 相册
     * @param context Context
     * @param chooseMode Int 可选择图片等类型
     * @param picCount Int 最多几张
     * @param isShowCamera Boolean 图片列表界面是否显示相机
     * @param callBack OnResultCallbackListener<LocalMedia>
     */
    fun selectPic(
        context: Context,
        chooseMode: Int,
        picCount: Int,
        isShowCamera: Boolean,
        callBack: OnResultCallbackListener<LocalMedia>
    ) {
        // This overload never crops.
        selectPic(context, chooseMode, picCount, isShowCamera, false, callBack)
    }

    /**
     * 相册
     * @param context Context
     * @param chooseMode Int 可选择图片等类型
     * @param picCount Int 最多几张
     * @param isShowCamera Boolean 图片列表界面是否显示相机
     * @param isCrop Boolean 是否裁剪
     * @param callBack OnResultCallbackListener<LocalMedia>
     */
    fun selectPic(
        context: Context,
        chooseMode: Int,
        picCount: Int,
        isShowCamera: Boolean,
        isCrop: Boolean,
        callBack: OnResultCallbackListener<LocalMedia>
    ) {
        // Nothing is returned here. The chosen media reach the caller only through callBack.
        PictureSelector.create(context)
            .openGallery(chooseMode)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(picCount)
            .setMaxVideoSelectNum(picCount)
            .isDisplayCamera(isShowCamera)
            .setSelectMaxFileSize(100L * 1024 * 1024)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCropEngine(if (isCrop) ImageFileCropEngine() else null)
            .isWithSelectVideoImage(true)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .forResult(callBack)
    }

    /**
     * 相机
     * @param context Context
     * @param chooseMode Int PictureMimeType.ofAll()等
     * @param callBack OnResultCallbackListener<LocalMedia>
     */
    fun openCamera(
        context: Context,
        chooseMode: Int,
        callBack: OnResultCallbackListener<LocalMedia>
    ) {
        // This overload never crops.
        openCamera(context, chooseMode, false, callBack)
    }

    /**
     * 相机
     * @param context Context
     * @param chooseMode Int PictureMimeType.ofAll()等
     * @param isCrop Boolean 图片是否裁剪
     * @param callBack OnResultCallbackListener<LocalMedia>
     */
    fun openCamera(
        context: Context,
        chooseMode: Int,
        isCrop: Boolean,
        callBack: OnResultCallbackListener<LocalMedia>
    ) {
        // The camera path sets no selection count and no camera toggle. It shares the same size
        // limit, sandbox engine, crop choice and permission listeners as the gallery path.
        PictureSelector.create(context)
            .openCamera(chooseMode)
            .setSelectMaxFileSize(100L * 1024 * 1024)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCropEngine(if (isCrop) ImageFileCropEngine() else null)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .forResult(callBack)
    }
}
