/*
 * Shows a list of strings as picture cells. onCreateViewHolder builds each cell from
 * item_release_show_pic, and onBindViewHolder loads the row's string into that cell's showPic view
 * through ImageLoadUtil.loadFillet, passing 8.
 */
package cn.js.hqyl.view.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import cn.js.hqyl.R
import cn.js.hqyl.utils.ImageLoadUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ReleaseShowPicturesAdapter : BaseQuickAdapter<String, QuickViewHolder>(){
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val showPic: ImageView = holder.getView(R.id.showPic)
        // The item may be null and is passed on unchecked.
        ImageLoadUtil.loadFillet(context, item, showPic, 8)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_release_show_pic, parent)
    }
}
