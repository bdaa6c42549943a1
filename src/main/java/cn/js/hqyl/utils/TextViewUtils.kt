/*
 * Shortens a TextView's text: one helper cuts the string by character count, and the other two
 * make the view ellipsize at the end after a line limit.
 */
package cn.js.hqyl.utils

import android.text.TextUtils
import android.widget.TextView

class TextViewUtils {
    fun setEllipsis(textView: TextView, maxLength: Int) {
        var text = textView.text.toString()
        // Length counts UTF-16 chars and the suffix adds three, so "abcdef" with maxLength 4
        // becomes "abcd..."; assigning back a plain String drops any spans.
        if (text.length > maxLength) {
            text = text.substring(0, maxLength) + "..."
        }
        textView.text = text
    }

    fun setEllipsisWithMaxLines(textView: TextView, maxLines: Int) {
        textView.maxLines = maxLines
        textView.ellipsize = TextUtils.TruncateAt.END
    }

    fun setSingleLineEllipsis(textView: TextView) {
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
