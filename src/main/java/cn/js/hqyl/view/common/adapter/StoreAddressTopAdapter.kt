/*
 * Shows a store address path as a list of names and shows the mLine view only on the last row.
 */
package cn.js.hqyl.view.common.adapter

import android.content.Context
import android.view.ViewGroup

import cn.js.hqyl.R
import cn.js.hqyl.vo.StoreAddressVo

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class StoreAddressTopAdapter : BaseQuickAdapter<StoreAddressVo, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: StoreAddressVo?
    ) {
        holder.setText(
            R.id.mTvName,
            item?.name
        )

        // The check uses itemCount at bind time. With four items, only position 3 has mLine
        // visible, and every other row has it hidden.
        holder.setVisible(
            R.id.mLine,
            position == (itemCount - 1)
        )

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_address_top_layout, parent)
    }
}
