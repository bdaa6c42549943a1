/*
 * Binds each MessageVo into an item_message_layout row. Content and time go straight into text
 * views, the unread count decides which badge shows, and the message type picks the title and
 * icon. Rows are created in onCreateViewHolder and filled in onBindViewHolder, and no state is
 * kept between binds.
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

class MessageAdapter: BaseQuickAdapter<MessageVo, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_message_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MessageVo?) {
        item?: return
        val mIcon = holder.getView<ImageView>(R.id.mIcon)

        val mTitle = holder.getView<TextView>(R.id.mTitle)
        // Badge rule: a null or zero countNum hides mRedNum. Counts below 100 show in mUnreadNum,
        // and 100 or more switch to mUnreadBigNum instead. For example, countNum 7 shows
        // mUnreadNum with "7", while countNum 150 hides it and shows mUnreadBigNum.
        holder.setText(R.id.mContent,item.content)
            .setText(R.id.mTime,item.addTime)
            .setGone(R.id.mRedNum,item.countNum == null || item.countNum == 0)
            .setText(R.id.mUnreadNum,"${item.countNum}")
            .setVisible(R.id.mUnreadNum,item.countNum != null && item.countNum!! < 100)
            .setVisible(R.id.mUnreadBigNum,(item.countNum?:0) >= 100)

        // Types 1 and 2 share the order title and icon. A type other than 1, 2, 3 or 5 leaves the
        // title and icon as the recycled row last had them.
        when(item.type){
            1,2->{
                //订单
                mTitle.setText("订单通知")
                mIcon.setImageResource(R.mipmap.ic_msg_order)
            }

            3->{
                //运营
                mTitle.setText("运营通知")
                mIcon.setImageResource(R.mipmap.ic_msg_operation)
            }

            5-> {
                //互动
                if (item.roleType == 1) {
                    mTitle.setText("客户互动")
                }else{
                    mTitle.setText("互动通知")
                }

                mIcon.setImageResource(R.mipmap.ic_msg_interaction)
            }
        }

    }


}
