/*
 * Lists store names and highlights one row. setSelectAddress stores the index it is given and
 * rebinds all rows, so the highlight moves from the old row to the new one.
 */
package cn.js.hqyl.view.common.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.app.ActivityCompat

import cn.js.hqyl.R
import cn.js.hqyl.vo.StoreAddressVo

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class StoreAddressBottomAdapter : BaseQuickAdapter<StoreAddressVo, QuickViewHolder>() {

    /**
     * This field is private, so setSelectAddress is the only way to change it. -1, or any index
     * outside the list, highlights nothing.
     */
    private var mSelectPosition: Int = -1 //选中的索引

    //选中的索引
    fun setSelectAddress(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: StoreAddressVo?
    ) {
        holder.setText(
            R.id.item_address_name,
            item?.name
        )
        // The highlight is tied to the index, not to the store. If the list changes, the highlight
        // stays on the same position until it is set again.
        if (mSelectPosition == position) {
            holder.setTextColor(
                R.id.item_address_name,
                ActivityCompat.getColor(context, R.color.cC71801)
            )
        } else {
            // The default color is set explicitly because views are recycled between rows.
            holder.setTextColor(
                R.id.item_address_name,
                ActivityCompat.getColor(context, R.color.c222222)
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_address_bottom_layout, parent)
    }
}
