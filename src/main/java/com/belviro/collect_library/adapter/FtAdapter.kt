/*
 * Binds region names into a list and shows the mLine view only on the row whose adapter position
 * equals the last data index, e.g. position 4 when there are 5 items.
 */
package com.belviro.collect_library.adapter

import cn.js.hqyl.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.comm.entity.RegionVo

class FtAdapter : BaseQuickAdapter<RegionVo, BaseViewHolder>(R.layout.item_ft_region) {

    override fun convert(helper: BaseViewHolder?, item: RegionVo?) {
        if (item != null && helper != null) {
            helper.setText(R.id.mTvName,item.name)
                    .setVisible(R.id.mLine,helper.adapterPosition == mData.size-1)
        }
    }
}
