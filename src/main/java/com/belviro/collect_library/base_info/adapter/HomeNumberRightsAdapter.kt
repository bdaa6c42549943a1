/*
 * Binds product entries into rows with an image, a name, a certificate and a price built by
 * setPriceText. The title gets a leading icon only when userName, isJdWarehouse and state all
 * match the checked values.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.js.hqyl.R
import cn.js.hqyl.view.home.entity.ProductListHomeBean

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeNumberRightsAdapter : BaseQuickAdapter<ProductListHomeBean.ShowListHome, BaseViewHolder>(R.layout.item_number_rights_list_layout, null) {
  override fun convert(helper: BaseViewHolder, item: ProductListHomeBean.ShowListHome) {
    val number = helper.getView<TextView>(R.id.mNumber)
    // E.g. sellPrice "99" with unit "box" gives "￥99" at 15sp in the price color, followed by
    // "/box" at 10sp in the secondary color.
    setPriceText(item.sellPrice, number, "/" + item.unit)
    val rightsIv = helper.getView<ImageView>(R.id.mRightsIv)
    val rightsTitle = helper.getView<TextView>(R.id.mRightsTitle)
    Glide.with(mContext).load(item.image).into(rightsIv)
    helper.setText(R.id.mRightsTitle, item.proName).setText(R.id.mRightsHx, item.certificate)
    if ("tcyhgs" == item.userName && item.isJdWarehouse != null && "4" == item.state) {
      var drawable = mContext.resources.getDrawable(R.mipmap.ic_yushou)
      // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
      // size first; without bounds the icon would not appear.
      drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
      rightsTitle.setCompoundDrawables(drawable, null, null, null)
    } else {
      // Without this, a recycled row would keep the icon from a previous item.
      rightsTitle.setCompoundDrawables(null, null, null, null)
    }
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
