/*
 * Drives the message screens through their views: the category list in MessageActivity, the
 * per-category list in MessageTwoActivity with paging, marking read and deleting, and the detail
 * screen. Messages are first pushed to TestServer for seller01. Each screen is built from the
 * intent the previous one started, so the extras checked are those the app itself writes. row lays
 * the list out at a fixed size so view holders exist. pull drives SmartRefreshLayout and waits for
 * the screen's view model to publish a new answer.
 */
package cn.js.hqyl

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.Screens.idle
import cn.js.hqyl.view.msg.MessageActivity
import cn.js.hqyl.view.msg.MessageDetailActivity
import cn.js.hqyl.view.msg.MessageTwoActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.MessageVo
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.mRecyclerView)!!

    @Suppress("UNCHECKED_CAST")
    private fun items(a: Activity) = (list(a).adapter as BaseQuickAdapter<MessageVo, *>).items

    /** Lays the list out and returns the row at [i]. */
    private fun row(a: Activity, i: Int): View {
        val rv = list(a)
        // An exact 1080 by 8000 pixel size lays out enough rows for these tests. A position beyond
        // that height has no view holder, and the !! fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun text(v: View, id: Int): String = v.findViewById<TextView>(id).text.toString()
    private fun text(a: Activity, id: Int): String = text(a.window.decorView, id)

    /** MessageActivity as MyFragment / the push click opens it, with its categories loaded. */
    private fun categories(role: Int): Activity {
        // Started from the application context, so the intent is queued on the application's
        // shadow.
        MessageActivity.start(app, role)
        val a = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { items(a).isNotEmpty() }
        return a
    }

    /** Taps the category of [type] and opens the screen it starts. */
    private fun category(role: Int, type: Int): Activity {
        val a = categories(role)
        // indexOfFirst gives -1 when no category has that type, which makes row fail.
        row(a, items(a).indexOfFirst { it.type == type }).performClick()
        return Robolectric.buildActivity(MessageTwoActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
    }

    /**
     * Pulls the list down ([refresh]) or up as a person would, waits for the answer, and checks that the layout is
     * idle again: it takes the next pull only then.
     */
    private fun pull(a: Activity, refresh: Boolean) {
        val layout = a.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!
        // The value before the pull. The wait compares by identity, so a new answer counts even if
        // it equals the old one.
        val answered = vm(a).messageTwoListSuccess.value
        // autoRefresh and autoLoadMore return false when the layout does not start the pull, and
        // the assert fails then.
        assertTrue(if (refresh) layout.autoRefresh() else layout.autoLoadMore())
        idle(1000)
        waitFor { vm(a).messageTwoListSuccess.value !== answered }
        idle(2000)
        // RefreshState.None means the header or footer has finished, and the layout will accept
        // another pull.
        assertEquals(RefreshState.None, layout.state)
    }

    /**
     * The activity-scoped LoginViewModel, whose LiveData the screen's requests update.
     */
    private fun vm(a: Activity) = ViewModelProvider(a as androidx.activity.ComponentActivity)[LoginViewModel::class.java]

    /**
     * 100 unread order messages switch the badge to mUnreadBigNum and leave mUnreadNum invisible.
     * The operations category with one unread shows 1 in mUnreadNum. Tapping a category passes
     * role_type and type to MessageTwoActivity, and TYPE_ONE arrives as role 1.
     */
    @Test
    fun categoriesShowUnreadCountsAndOpenTheirMessages() {
        loginAs()
        repeat(100) { TestServer.server.pushMessage("seller01", 1, 2, "您有一笔新订单待发货$it") }
        val a = categories(MessageActivity.TYPE_ONE)
        val order = row(a, items(a).indexOfFirst { it.type == 2 })
        assertEquals("订单通知", text(order, R.id.mTitle))
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.mUnreadBigNum).visibility)
        assertEquals(View.INVISIBLE, order.findViewById<View>(R.id.mUnreadNum).visibility)
        val stock = row(a, items(a).indexOfFirst { it.type == 3 })
        assertEquals("运营通知", text(stock, R.id.mTitle))
        assertEquals("1", text(stock, R.id.mUnreadNum))
        assertEquals(View.VISIBLE, stock.findViewById<View>(R.id.mUnreadNum).visibility)
        // the merchant's interaction message is read: no badge
        assertEquals(View.GONE, row(a, items(a).indexOfFirst { it.type == 5 }).findViewById<View>(R.id.mRedNum).visibility)

        order.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MessageTwoActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("role_type", 0))
        assertEquals(2, next.getIntExtra("type", 0))
    }

    /**
     * With 31 messages the first page holds 30; a refresh keeps 30 and a load-more appends more.
     * Tapping a row hides its unread mark at once, opens the detail with that message and marks it
     * read. Deleting removes the row locally once deleteMsgSuccess has a value, which the test
     * uses as the deleted message's esId.
     */
    @Test
    fun categoryPagesByThirtyMarksReadOpensDetailAndDeletes() {
        loginAs()
        repeat(31) { TestServer.server.pushMessage("seller01", 2, 3, "平台维护通知$it") }
        val a = category(2, 3)
        assertEquals("运营通知", text(a, R.id.mTitle))
        waitFor { items(a).size == 30 }
        pull(a, true)
        assertEquals(30, items(a).size)
        pull(a, false)
        assertTrue(items(a).size > 30)

        val first = items(a)[0]
        assertEquals(0, first.isRead)
        row(a, 0).findViewById<View>(R.id.mCl).performClick()
        assertEquals(View.INVISIBLE, row(a, 0).findViewById<View>(R.id.mRead).visibility)
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(first.esId, (detail.getSerializableExtra("param") as MessageVo).esId)
        waitFor { vm(a).readMsgSuccess.value != null }

        val total = items(a).size
        row(a, 1).findViewById<View>(R.id.mDelete).performClick()
        val deleted = vm(a).deleteMsgSuccess
        waitFor { deleted.value != null }
        assertEquals(total - 1, items(a).size)

        // a refresh shows the server's state: the first is read, the second gone
        val gone = deleted.value
        pull(a, true)
        assertEquals(30, items(a).size)
        assertEquals(1, items(a).first { it.esId == first.esId }.isRead)
        assertTrue(items(a).none { it.esId == gone })
    }

    /**
     * Interaction messages, type 5, are marked read on tap but open no detail screen.
     */
    @Test
    fun interactionMessagesAreMarkedReadWithoutDetail() {
        loginAs()
        TestServer.server.pushMessage("seller01", 2, 5, "商家回复了您的评价")
        val a = category(2, 5)
        assertEquals("互动通知", text(a, R.id.mTitle))
        waitFor { items(a).isNotEmpty() }
        row(a, 0).findViewById<View>(R.id.mCl).performClick()
        waitFor { vm(a).readMsgSuccess.value != null }
        assertNull(shadowOf(a).nextStartedActivity)
    }

    /**
     * The detail screen is filled from the MessageVo in its intent. MessageActivity is only built,
     * not set up, to act as the caller. Type 1 with role 2 is titled 订单通知 here, and mCancel
     * finishes the screen.
     */
    @Test
    fun detailShowsTheMessage() {
        val vo = MessageVo().apply { type = 1; roleType = 2; content = "您的订单已发货，请注意查收"; addTime = "2024-06-07 10:12:00" }
        val from = Robolectric.buildActivity(MessageActivity::class.java).get()
        MessageDetailActivity.start(from, vo)
        val a = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("订单通知", text(a, R.id.mTitle))
        assertEquals("您的订单已发货，请注意查收", text(a, R.id.mContent))
        assertEquals("2024-06-07 10:12:00", text(a, R.id.mTime))
        a.findViewById<View>(R.id.mCancel)!!.performClick()
        assertTrue(a.isFinishing)
    }
}
