/*
 * Binds notice items to rows showing title, date, cover image and HTML body. Each bind loads the
 * cover with Glide. It renders the content in a WebView with JavaScript on and an 11px body font
 * prepended as a style tag.
 */
package cn.js.hqyl.view.home

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

import cn.js.hqyl.R
import cn.js.hqyl.vo.NoticeListVo

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class NoticeAdapter : BaseQuickAdapter<NoticeListVo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoticeListVo?) {
        holder.setText(R.id.mTitle, item?.title)
        holder.setText(R.id.mTime, item?.createDate)
        var webView = holder.getView<WebView>(R.id.mContent)
        var image = holder.getView<ImageView>(R.id.mIcon)
        Glide.with(context).load(item?.cover).into(image)
        webView.settings.javaScriptEnabled = true // 启用JavaScript
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        val imgHtml = item?.content
        // If content is null, the string template inserts the text null after the style block.
        val styledHtml = "<style>body { font-size: 11px; }</style>$imgHtml"
        webView.loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null)
        webView.requestFocus()
        // Returning false leaves touch events to the WebView's normal handling.
        webView.setOnTouchListener { v, event -> false }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_notice_layout, parent)
    }
}
