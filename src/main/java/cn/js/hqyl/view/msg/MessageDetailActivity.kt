/*
 * Shows one message handed over in the launching Intent: start() stores the MessageVo as an extra,
 * initView reads it back, picks a title from its type (and roleType when the type is 5) and fills
 * in the content and time. The root view and the delete, cancel and submit views share one
 * listener, and every one of them only calls finish().
 */
package cn.js.hqyl.view.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.js.hqyl.databinding.ActivityMessageDetailBinding
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.vo.MessageVo

/**
 *    desc   : 消息详情
 */
class MessageDetailActivity : BaseVBActivity<ActivityMessageDetailBinding>() {
    companion object {
        private const val KEY_PARAM = "param"
        fun start(context: Context, messageVo: MessageVo) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra(KEY_PARAM, messageVo)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMessageDetailBinding {
        return ActivityMessageDetailBinding.inflate(layoutInflater)
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

    // **********************变量
    private var mMessageVo: MessageVo? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Reads back the extra under the same KEY_PARAM key that start() writes.
        mMessageVo = intent.getSerializableExtra(KEY_PARAM) as MessageVo

        // 点击事件
        onClick(onClickListener, mViewBinding.main, mViewBinding.mDelete, mViewBinding.mCancel, mViewBinding.mSub)

        if (mMessageVo != null) {
            // Only types 1, 2, 3 and 5 set a title; any other type leaves mTitle untouched.
            when (mMessageVo!!.type) {
                1,2 -> mViewBinding.mTitle.text = "订单通知"
                3 -> mViewBinding.mTitle.text = "库存预警"
                5 -> {
                    // For type 5, roleType 1 gets one title and every other role gets the second
                    // one.
                    when (mMessageVo!!.roleType) {
                        1 -> mViewBinding.mTitle.text = "客户互动"
                        else -> mViewBinding.mTitle.text = "互动通知"
                    }
                }
            }

            mViewBinding.mContent.text = mMessageVo!!.content
            mViewBinding.mTime.text = mMessageVo!!.addTime
        }
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            // None of the four views does anything but close the screen.
            mViewBinding.main.id, mViewBinding.mDelete.id, mViewBinding.mCancel.id, mViewBinding.mSub.id -> {
                finish()
            }
        }
    }
}
