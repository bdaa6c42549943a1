/*
 * Binds one share-channel row for each string key. Each key selects a lambda that sets the row's
 * icon and its fixed label, and every row is inflated from the same item layout. The adapter keeps
 * no state of its own, so the list of keys it is given decides which channels appear and in what
 * order.
 */
package cn.js.hqyl.view.common.adapter

import android.content.Context
import android.view.ViewGroup

import cn.js.hqyl.R

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PsShareAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null item binds nothing, and the row keeps whatever it already shows.
        item ?: return
        // Keys match exactly and are case-sensitive, so "wechat" binds but "WeChat" does not. A
        // key that is not in this table binds neither icon nor label.
        val binders = mapOf(
            "wechat" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_wechat)
                holder.setText(R.id.mName, "微信")
            },
            "wechat_moments" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_wechat_moments)
                holder.setText(R.id.mName, "朋友圈")
            },
            "qq" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_qq)
                holder.setText(R.id.mName, "QQ")
            },
            "save" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_save)
                holder.setText(R.id.mName, "保存图片")
            },
            "more" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_more)
                holder.setText(R.id.mName, "更多")
            },
            "copy" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_copy)
                holder.setText(R.id.mName, "复制链接")
            },
            "pd" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_pd)
                holder.setText(R.id.mName, "生成海报")
            },
            "cloud" to {
                holder.setImageResource(R.id.mIcon, R.mipmap.ic_share_cloud)
                holder.setText(R.id.mName, "云说")
            }
        )
        // Only the lambda for this item runs. The table is rebuilt on every bind and then
        // discarded.
        binders[item]?.invoke()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ps_share_layout, parent)
    }
}
