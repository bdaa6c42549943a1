/*
 * Shows the chosen address levels as a list of names and shows the mLine view only on the last
 * row.
 */
package cn.js.hqyl.view.common.adapter

import android.content.Context
import android.view.ViewGroup

import cn.js.hqyl.R
import cn.js.hqyl.vo.SelectAddressVo

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class SelectAddressTopAdapter : BaseQuickAdapter<SelectAddressVo, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SelectAddressVo?
    ) {
        holder.setText(R.id.mTvName,item?.kqname)
        // The check uses itemCount at bind time. With three items, only position 2 shows mLine.
        holder.setVisible(R.id.mLine,position == (itemCount - 1))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_address_top_layout,parent)
    }
}
