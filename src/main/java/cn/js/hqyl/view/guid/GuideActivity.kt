/*
 * Shows a three-page swipeable intro with indicator dots, and leaves for HomeActivity from either
 * of two buttons. A page-change callback redraws the dots and swaps the Skip and Login buttons.
 * setupDots rebuilds the indicator on each call. Index 2 is the last page, matching the adapter's
 * three images.
 */
package cn.js.hqyl.view.guid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityGuideBinding
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.home.activity.HomeActivity

class GuideActivity : BaseVBActivity<ActivityGuideBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }

    override fun getViewBinding() = ActivityGuideBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.viewPager2.adapter = GuideAdapter(this)

        mViewBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted 10 ms later on the root view. On page 2 only Login shows; on pages 0 and
                // 1 only Skip shows.
                mViewBinding.main.postDelayed({
                    setupDots(position)
                    mViewBinding.mSkip.isVisible = position != 2
                    mViewBinding.mLogin.isVisible = position == 2
                },10)
            }
        })

        onClick({
            when (it.id) {
                // Both buttons open HomeActivity and finish this screen, so back does not return
                // to the guide.
                mViewBinding.mSkip.id, mViewBinding.mLogin.id -> {
                    startActivity(Intent(this@GuideActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }, mViewBinding.mSkip, mViewBinding.mLogin)
    }

    private fun setupDots(currentPos: Int) {
        val margin = resources.getDimensionPixelSize(R.dimen.dot_margin)
        mViewBinding.dotsLayout.removeAllViews()
        for (i in 0 until 3) {
            val dot = ImageView(this)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Outer dots lose their outer margin: dot 0 gets (0, m), dot 1 gets (m, m) and dot 2
            // gets (m, 0). Only the dot at currentPos gets the highlighted image.
            params.setMargins(if (i == 0) 0 else margin, 0, if (i == 2) 0 else margin, 0)
            dot.layoutParams = params
            dot.setImageResource(if (i == currentPos) R.mipmap.ic_guide_y else R.mipmap.ic_guide_n)
            mViewBinding.dotsLayout.addView(dot)
        }
    }

    override fun useEdgeToEdge() = true
}
