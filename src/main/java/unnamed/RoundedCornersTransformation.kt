/*
 * Picasso Transformation that draws the source through a clamped BitmapShader into a new ARGB_8888
 * bitmap of the same size. It draws a single rounded rectangle, so the pixels outside the rounded
 * corners stay transparent.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Picasso transformation: the picture with its four corners rounded by radius px.
 */
class RoundedCornersTransformation(private val radius: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        Canvas(result).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        // Picasso expects a transformation to recycle its source when it returns a different
        // bitmap.
        if (result != source) source.recycle()
        return result
    }

    /**
     * The radius is part of the key, so cached results for different radii are kept apart.
     */
    override fun key(): String = "RoundedCornersTransformation(radius=$radius)"
}
