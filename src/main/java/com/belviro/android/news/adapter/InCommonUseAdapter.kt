/*
 * Binds each IcCommouBean to an item_ic_common row, setting its icon from a drawable resource id
 * and its name text; null rows are skipped.
 */
package com.belviro.android.news.adapter

import cn.js.hqyl.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.android.news.entity.IcCommouBean

class InCommonUseAdapter :
        BaseQuickAdapter<IcCommouBean, BaseViewHolder>(R.layout.item_ic_common) {

    override fun convert(helper: BaseViewHolder?, item: IcCommouBean?) {
        if (item != null && helper != null) {
            helper.setImageResource(R.id.mIcon,item.icon)
            helper.setText(R.id.mName,item.name)
        }
    }
}
