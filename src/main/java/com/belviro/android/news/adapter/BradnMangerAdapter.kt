/*
 * Binds brand list entries into item_brand_manager rows: each bound row loads the logo with Glide,
 * fills the title, usage count and time, and renders a styled status line. Taps on the edit and
 * delete views are reported through the adapter's child click listener, so the host decides what
 * they do.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.js.hqyl.R
import cn.js.hqyl.view.home.entity.BrandListBean
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradnMangerAdapter :
        BaseQuickAdapter<BrandListBean.ListBean, BaseViewHolder>(R.layout.item_brand_manager) {

    override fun convert(helper: BaseViewHolder?, item: BrandListBean.ListBean?) {
        // A null helper or item leaves the row as it was.
        if (item != null && helper != null) {
            val mIv = helper.getView<ImageView>(R.id.mIv)
            val status = helper.getView<TextView>(R.id.mStatus)
            Glide.with(mContext).load(item.brandLogoUrl).into(mIv)
            helper.setText(R.id.mTitle, item.brandName)
            helper.setText(R.id.mContent, "使用商品" + item.usedGoodsNum)
            helper.setText(R.id.mTime, item.createTime)

            setStatusText(item.state, status!!)

            helper.addOnClickListener(R.id.mEdit)
            helper.addOnClickListener(R.id.mDelete)
        }
    }

    /**
     * Builds a two-part span in 12dp text: a label, then 隐藏 in one colour when num is 0 and 显示 in
     * another for any other value, such as 1 or -1; create() sets the result on the view.
     */
    private fun setStatusText(num: Int, mView: TextView) {
        SpanUtils.with(mView).apply {
            append("状态 ：").setFontSize(12, true).setForegroundColor(mContext.resources.getColor(R.color.c666666))
            append(if (num == 0) "隐藏" else "显示")
                    .setForegroundColor(if (num == 0) mContext.resources.getColor(R.color.c999999) else mContext.resources.getColor(R.color.c2D8CF0))
                    .setFontSize(12, true)
        }.create()
    }
}
