/*
 * Binds notice entries into rows with a rounded cover image, a title, a creation date and the HTML
 * content rendered in a WebView.
 */
package com.belviro.collect_library.base_info.adapter

import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import cn.js.hqyl.R
import cn.js.hqyl.utils.ImageLoadUtil
import cn.js.hqyl.view.home.entity.NoticeListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeCopyrightAdapter : BaseQuickAdapter<NoticeListBean.ShowList, BaseViewHolder>(R.layout.item_home_copyright_list_layout, null) {

  override fun convert(helper: BaseViewHolder, item: NoticeListBean.ShowList) {
    val imageView = helper.getView<ImageView>(R.id.mCopyrightIv)
    // 版权信息长文本展示
    val contentWebView = helper.getView<WebView>(R.id.mCopyrightContent)
    ImageLoadUtil.loadFillet(mContext, item.cover, imageView, 8)

    //支持javascript
    contentWebView.settings.javaScriptEnabled = true
    contentWebView.settings.javaScriptEnabled = true //启用js
    contentWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)

    // The content is loaded as an HTML fragment with an 11px body font rule placed in front of it,
    // using a null base URL and UTF-8 encoding.
    contentWebView.loadDataWithBaseURL(null, "<style>body { font-size: 11px; }</style>" + item.content, "text/html", "UTF-8", null)

    contentWebView.requestFocus()

    helper.setText(R.id.mCopyrightTitle, item.title)
            .setText(R.id.mCopyrightTime, item.createDate)

    // Returning false leaves each touch unconsumed, so the WebView still handles it in the usual
    // way.
    contentWebView.setOnTouchListener { v, event ->
      false
    }
  }

}
