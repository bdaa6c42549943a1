/*
 * Lists address names and colors one row as selected. Callers choose that row through
 * setSelectAddress, which stores the index and rebinds every row so the previous highlight is
 * cleared.
 */
package cn.js.hqyl.view.common.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.app.ActivityCompat

import cn.js.hqyl.R
import cn.js.hqyl.vo.SelectAddressVo

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class SelectAddressBottomAdapter : BaseQuickAdapter<SelectAddressVo, QuickViewHolder>() {

    /**
     * -1 matches no position, so no row is highlighted until a selection is made.
     */
    var mSelectPosition: Int = -1 //选中的索引

    //是否选择 ， 选中的索引
    fun setSelectAddress(isLast: String, position: Int) {
        // Only the exact string "YES" marks a row. For example, setSelectAddress("YES", 2)
        // highlights row 2, while any other value, even "yes", resets the selection to -1.
        mSelectPosition = if ("YES" == isLast) position else -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SelectAddressVo?
    ) {
        holder.setText(R.id.item_address_name, item?.kqname)
        // Both branches set a color, so a recycled view never keeps another row's highlight.
        if (mSelectPosition == position) {
            holder.setTextColor(R.id.item_address_name, ActivityCompat.getColor(context,R.color.cC71801))
        } else {
            holder.setTextColor(R.id.item_address_name,ActivityCompat.getColor(context,R.color.c222222))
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
