/*
 * Starts image loads into an ImageView from a URL string, a byte array or a resource id. Each
 * entry point first runs checkContextInValidate and returns silently if the Activity is gone;
 * otherwise it builds one request and ends with into(imageView). The load, loadAsBitmap, loadAsGif
 * and loadCircle families go through Glide.with(context). The loadFillet family instead uses the
 * shared Picasso.get() instance, turning a dp radius into pixels for the rounded-corner
 * transformation. Overloads differ only in source type, scale mode, placeholder and error
 * drawables, output size and crop shape.
 */
package cn.js.hqyl.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.squareup.picasso.Picasso
import unnamed.RoundedCornersTransformation

object ImageLoadUtil {

    /**
     * With no scale type given, the image is always centre-cropped to fill the view.
     */
    fun load(context: Context, url: String?, imageView: ImageView) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .centerCrop()
            .into(imageView)
    }

    /**
     * The scale mode is handed to setScaleType on the same builder, and that builder is then
     * loaded into the view.
     */
    fun load(
        context: Context,
        url: String?,
        scaleType: ImageView.ScaleType,
        imageView: ImageView
    ) {
        if (!checkContextInValidate(context)) {
            return
        }
        val requestBuilder = Glide.with(context).load(url)
        setScaleType(scaleType, requestBuilder)
        requestBuilder.into(imageView)
    }

    /**
     * Only three ImageView scale types have a Glide match; any other falls to fitCenter. Example:
     * CENTER_CROP calls centerCrop, while FIT_XY or MATRIX both reach fitCenter.
     */
    fun setScaleType(
        scaleType: ImageView.ScaleType,
        requestBuilder: RequestBuilder<Drawable>
    ) {
        when (scaleType) {
            ImageView.ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
            ImageView.ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
            ImageView.ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
            else -> requestBuilder.fitCenter()
        }
    }

    /**
     * The byte array is given to Glide as encoded image data, centre-cropped like the URL
     * overload.
     */
    fun load(context: Context, bs: ByteArray?, imageView: ImageView) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(bs)
            .centerCrop()
            .into(imageView)
    }

    /**
     * The nullable Int resource id is passed to Glide unchanged.
     */
    fun load(context: Context, resourceId: Int?, imageView: ImageView) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(resourceId)
            .centerCrop()
            .into(imageView)
    }

    fun load(
        context: Context,
        resourceId: Int?,
        scaleType: ImageView.ScaleType,
        imageView: ImageView
    ) {
        if (!checkContextInValidate(context)) {
            return
        }
        val requestBuilder = Glide.with(context).load(resourceId)
        setScaleType(scaleType, requestBuilder)
        requestBuilder.into(imageView)
    }

    /**
     * placeErrorId is used both while the load is running and when it fails, so one drawable
     * covers both states.
     */
    fun load(context: Context, url: String?, imageView: ImageView, placeErrorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .centerCrop()
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .into(imageView)
    }

    fun load(context: Context, resourceId: Int?, imageView: ImageView, placeErrorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(resourceId)
            .centerCrop()
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .into(imageView)
    }

    fun load(context: Context, bs: ByteArray?, imageView: ImageView, placeErrorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(bs)
            .centerCrop()
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .into(imageView)
    }

    /**
     * Here the drawable shown during the load and the one shown on failure are separate resources.
     */
    fun load(context: Context, url: String?, imageView: ImageView, placeId: Int, errorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .centerCrop()
            .placeholder(placeId)
            .error(errorId)
            .into(imageView)
    }

    fun load(context: Context, resourceId: Int?, imageView: ImageView, placeId: Int, errorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(resourceId)
            .centerCrop()
            .placeholder(placeId)
            .error(errorId)
            .into(imageView)
    }

    fun load(context: Context, bs: ByteArray?, imageView: ImageView, placeId: Int, errorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(bs)
            .centerCrop()
            .placeholder(placeId)
            .error(errorId)
            .into(imageView)
    }

    /**
     * asBitmap decodes to a static Bitmap, so an animated source shows a single frame.
     */
    fun loadAsBitmap(context: Context, url: String?, imageView: ImageView) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .centerCrop()
            .load(url)
            .into(imageView)
    }

    fun loadAsBitmap(context: Context, url: String?, imageView: ImageView, placeErrorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .centerCrop()
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .into(imageView)
    }

    fun loadAsBitmap(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeId: Int,
        errorId: Int
    ) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .centerCrop()
            .placeholder(placeId)
            .error(errorId)
            .into(imageView)
    }

    /**
     * override asks Glide to decode at width by height pixels instead of the view's measured size,
     * for example 200 by 200 for a small thumbnail.
     */
    fun loadAsBitmap(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeErrorId: Int,
        width: Int,
        height: Int
    ) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .centerCrop()
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .override(width, height)
            .into(imageView)
    }

    fun loadAsBitmap(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeId: Int,
        errorId: Int,
        width: Int,
        height: Int
    ) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .centerCrop()
            .placeholder(placeId)
            .error(errorId)
            .override(width, height)
            .into(imageView)
    }

    /**
     * asGif expects animated GIF data; no crop, placeholder or error drawable is set.
     */
    fun loadAsGif(context: Context, url: String?, imageView: ImageView) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .asGif()
            .load(url)
            .into(imageView)
    }

    /**
     * circleCrop, applied through RequestOptions, crops the result to a circle.
     */
    fun loadCircle(context: Context, url: String?, imageView: ImageView) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().circleCrop())
            .into(imageView)
    }

    fun loadCircle(context: Context, url: String?, imageView: ImageView, placeErrorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .apply(RequestOptions().circleCrop())
            .into(imageView)
    }

    fun loadCircle(context: Context, resourceId: Int?, imageView: ImageView, placeErrorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(resourceId)
            .apply(RequestOptions().circleCrop())
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .into(imageView)
    }

    fun loadCircle(context: Context, url: String?, imageView: ImageView, placeId: Int, errorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().circleCrop())
            .placeholder(placeId)
            .error(errorId)
            .into(imageView)
    }

    /**
     * The circle crop and the pixel size are set in one RequestOptions, so the image is decoded at
     * width by height and then cut to a circle.
     */
    fun loadCircleOverride(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeId: Int,
        errorId: Int,
        width: Int,
        height: Int
    ) {
        if (!checkContextInValidate(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().circleCrop().override(width, height))
            .placeholder(placeId)
            .error(errorId)
            .into(imageView)
    }

    /**
     * Picasso.get() is the shared singleton and takes no context; the context here is only used
     * for the check and for the screen density.
     */
    fun loadFillet(context: Context, url: String?, imageView: ImageView, radius: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        if (!checkContextInValidate(context)) {
            return
        }
        // radius is in dp and is converted with the display density, then truncated by toInt.
        // Example: 8 dp at density 2.0 gives 16 px; 5 dp at density 2.625 gives 13.125, which
        // becomes 13.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(), context.resources.displayMetrics
        ).toInt()
        Picasso.get()
            .load(url)
            .transform(RoundedCornersTransformation(px))
            .into(imageView)
    }

    /**
     * Same rounded-corner load, plus a placeholder during the load and a different drawable on
     * failure.
     */
    fun loadFillet(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        placeId: Int,
        errorId: Int
    ) {
        if (!checkContextInValidate(context)) {
            return
        }
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(), context.resources.displayMetrics
        ).toInt()
        Picasso.get()
            .load(url)
            .placeholder(placeId)
            .error(errorId)
            .transform(RoundedCornersTransformation(px))
            .into(imageView)
    }

    /**
     * One drawable serves as both placeholder and error image, with corners rounded by the dp
     * radius converted to pixels.
     */
    fun loadFillet(context: Context, url: String?, imageView: ImageView, radius: Int, placeErrorId: Int) {
        if (!checkContextInValidate(context)) {
            return
        }
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(), context.resources.displayMetrics
        ).toInt()
        Picasso.get()
            .load(url)
            .placeholder(placeErrorId)
            .error(placeErrorId)
            .transform(RoundedCornersTransformation(px))
            .into(imageView)
    }

    /**
     * Returns true when a load may start. An Activity passes only if it is neither destroyed nor
     * finishing; any other Context, such as the application, always passes.
     */
    private fun checkContextInValidate(context: Context): Boolean {
        if (context is Activity) {
            return !context.isDestroyed && !context.isFinishing
        }
        return true
    }
}
