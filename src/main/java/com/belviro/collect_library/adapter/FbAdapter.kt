/*
 * Shows region names in a list and marks at most one row as the chosen address. setSelectAddress
 * stores the row index in mSelectPosition and rebinds every row. convert then compares each row's
 * layout position with that index to show the check icon and pick the text color.
 */
package com.belviro.collect_library.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import cn.js.hqyl.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.comm.entity.RegionVo

class FbAdapter : BaseQuickAdapter<RegionVo, BaseViewHolder>(R.layout.item_pop_address_layout) {

    //选择的地址
    var mSelectPosition = -1

    fun setSelectAddress(isLast: String, position: Int) {
        // Only the string "YES" keeps the position; any other value, null included, resets it to
        // -1 so no row matches, e.g. ("NO", 3) clears the mark.
        mSelectPosition = if ("YES" == isLast) position else -1
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: RegionVo?) {
        if (item != null && helper != null) {
            val mItemAddressSelect = helper.getView<ImageView>(R.id.item_address_select)
            val mItemAddressName = helper.getView<TextView>(R.id.item_address_name)
            mItemAddressName.text = item.name
            if (helper.layoutPosition == mSelectPosition){
                mItemAddressSelect.visibility = View.VISIBLE
                mItemAddressName.setTextColor(ActivityCompat.getColor(mContext, R.color.c0096ff))
            }else{
                mItemAddressSelect.visibility = View.GONE
                // Recycled rows that showed the mark before are reset here.
                mItemAddressName.setTextColor(ActivityCompat.getColor(mContext, R.color.c222222))
            }

        }
    }
}
