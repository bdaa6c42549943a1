package com.belviro.collect_library.base_info.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.js.hqyl.R
import cn.js.hqyl.view.home.entity.ExchangeHomeListBean

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 交易权
 */
class HomeExchangeRightsAdapter : BaseQuickAdapter<ExchangeHomeListBean.ShowListHome, BaseViewHolder>(R.layout.item_exchange_rights_list_layout, null) {
  override fun convert(helper: BaseViewHolder, item: ExchangeHomeListBean.ShowListHome) {
    val rightsIv = helper.getView<ImageView>(R.id.mRightsIv)
    // Glide drops any earlier request on the same view before this load, so a recycled row does
    // not end up showing the previous item's image.
    Glide.with(mContext).load(item.image).into(rightsIv)
    helper.setText(R.id.mRightsTitle, item.proName)
    helper.setText(R.id.mRightsHx, item.certificate)
    helper.setText(R.id.mNumber, item.copyrightCount)
    helper.setText(R.id.mCopyright, "版权：" + item.copyright)
  }

  private fun setPriceText(number: String, mView: TextView, unit: String) {
    SpanUtils.with(mView)
            .append("￥" + number)
            .setFontSize(15, true)
            .setForegroundColor(mContext.resources.getColor(R.color.cff1c07))
            .apply {
              append(unit)
                      .setForegroundColor(mContext.resources.getColor(R.color.c858687))
                      .setFontSize(10, true)
            }.create()
  }
}
