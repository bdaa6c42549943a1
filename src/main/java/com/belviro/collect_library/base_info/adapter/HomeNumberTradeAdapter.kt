/*
 * Binds product entries into the same row layout as the number-rights list. Each row shows only
 * the image, the name and a price with no unit, and the certificate line is hidden.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.js.hqyl.R
import cn.js.hqyl.view.home.entity.ProductProListBean

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeNumberTradeAdapter : BaseQuickAdapter<ProductProListBean.ShowListHome, BaseViewHolder>(R.layout.item_number_rights_list_layout, null) {
  override fun convert(helper: BaseViewHolder, item: ProductProListBean.ShowListHome) {
    val number = helper.getView<TextView>(R.id.mNumber)
    setPriceText(item.sellPrice, number)
    val rightsIv = helper.getView<ImageView>(R.id.mRightsIv)
    Glide.with(mContext).load(item.image).into(rightsIv)
    // setGone with false sets the certificate view to GONE, so it takes no space in this shared
    // layout.
    helper.setText(R.id.mRightsTitle, item.proName).setGone(R.id.mRightsHx, false)

  }

  private fun setPriceText(number: String, mView: TextView) {
    // E.g. sellPrice "12.5" renders as "￥12.5 " at 15sp in the price color. The second segment
    // appends an empty string, so it adds no visible text.
    SpanUtils.with(mView)
            .append("￥" + number + " ")
            .setFontSize(15, true)
            .setForegroundColor(mContext.resources.getColor(R.color.cff1c07))
            .apply {
              append("")
                      .setForegroundColor(mContext.resources.getColor(R.color.c858687))
                      .setFontSize(10, true)

            }.create()
  }
}
