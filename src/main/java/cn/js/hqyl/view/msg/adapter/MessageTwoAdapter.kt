/*
 * Binds MessageVo rows into a swipeable item_message_two_layout row. Content and time are shown as
 * text, a read marker appears only while isRead is 0, and the title and icon are chosen by message
 * type. closeSwipeMenu lets the owner shut any open swipe menu and then rebind every row.
 */
package cn.js.hqyl.view.msg.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.js.hqyl.R
import cn.js.hqyl.vo.MessageVo
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class MessageTwoAdapter : BaseQuickAdapter<MessageVo, QuickViewHolder>(){

    private var mSwipeMenu: SwipeMenuLayout? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_message_two_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MessageVo?) {
        item?: return

        // Keeps the last-bound row; closeSwipeMenu closes whichever row's menu is open.
        mSwipeMenu = holder.getView<SwipeMenuLayout>(R.id.mSwipeMenu)
        val mIcon = holder.getView<ImageView>(R.id.mIcon)

        val mTitle = holder.getView<TextView>(R.id.mTitle)
        holder.setText(R.id.mContent,item.content)
            .setText(R.id.mTime,item.addTime)
            .setVisible(R.id.mRead,item.isRead == 0)

        // Here type 3 maps to the inventory warning, and type 5 has one title whatever its
        // roleType; this differs from MessageAdapter's mapping of the same codes.
        when(item.type){
            1,2->{
                //订单
                mTitle.setText("订单通知")
                mIcon.setImageResource(R.mipmap.ic_msg_order)
            }

            3->{
                //库存
                mTitle.setText("库存预警")
                mIcon.setImageResource(R.mipmap.ic_msg_inventory)
            }

            5-> {
                //互动
                mTitle.setText("用户评价提醒")
                mIcon.setImageResource(R.mipmap.ic_msg_interaction)
            }
        }
    }


    /**
     * getViewCache holds the currently opened SwipeMenuLayout, if there is one, and quickClose
     * shuts it at once. notifyDataSetChanged then rebinds every row.
     */
    fun closeSwipeMenu(){
        SwipeMenuLayout.getViewCache()?.quickClose()
        notifyDataSetChanged()
    }
}
