/*
 * A ViewGroup that wraps visible children into rows. onMeasure and onLayout walk the children in
 * the same order and apply the same wrap rule, so the measured size matches the placement. GONE
 * children take no space. Both gaps are read once from attributes and default to 0.
 */
package cn.js.hqyl.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import cn.js.hqyl.R

/**
 * Lays its children out left to right and wraps to a new line when the width is used up.
 * Gaps come from the attributes horizontal_spacing and vertical_spacing.
 */
class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val horizontalSpacing: Int
    private val verticalSpacing: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_horizontal_spacing, 0)
        verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_vertical_spacing, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width nothing ever wraps, so all children share one line.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // The first child of a line never wraps, even if it is wider than maxWidth. With
            // maxWidth 100, spacing 10 and widths 40, 40, 30, the line grows 40 → 90, and the
            // third child would reach 130, so it starts a new line.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                height += lineHeight + verticalSpacing
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += if (lineWidth > 0) horizontalSpacing + w else w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        // The last line's height is added after the loop. With no visible children, only padding
        // remains.
        height += lineHeight
        // resolveSize clamps the wanted size to an EXACTLY or AT_MOST spec.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right limit in this view's own coordinates.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // The same test as in onMeasure, expressed as an absolute x, since x already includes
            // the gap after the previous child.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + horizontalSpacing
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
