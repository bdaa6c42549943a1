/*
 * Shows brand names as tags, highlighting a row whose layout position equals selectPostion or is
 * contained in selectedPositions. Both properties call notifyDataSetChanged in their setters, so
 * convert recolors every row after either is assigned.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView

import cn.js.hqyl.R
import cn.js.hqyl.view.home.entity.BrandShowList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectBrandAdapter : BaseQuickAdapter<BrandShowList, BaseViewHolder>(R.layout.item_select_tag_layout, null) {
  //选中的item
  var selectPostion: Int = -1
    set(value) {
      field = value
      notifyDataSetChanged()
    }
  //可以选的item
  var selectedPositions: List<Int> = mutableListOf()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun convert(helper: BaseViewHolder, item: BrandShowList) {
    val tvName: TextView = helper.getView(R.id.tvName)
    tvName.text = item.brandName
    if (helper.layoutPosition == selectPostion) {
      tvName.setTextColor(mContext.resources.getColor(R.color.c0096ff))
    } else {
      tvName.setTextColor(mContext.resources.getColor(R.color.c0B0B0B))

    }
    // This check only adds highlights on top of the earlier branch; an empty list leaves that
    // branch's color unchanged.
    for(position in selectedPositions){
      if(helper.layoutPosition == position){
        tvName.setTextColor(mContext.resources.getColor(R.color.c0096ff))
      }
    }
  }
}
