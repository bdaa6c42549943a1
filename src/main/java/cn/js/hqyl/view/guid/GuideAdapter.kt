/*
 * Feeds the guide pager a fixed list of three images, one per page, each inflated from item_guide
 * and shown in its iv_guide view.
 */
package cn.js.hqyl.view.guid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.js.hqyl.R

class GuideAdapter(private val context: Context) :
    RecyclerView.Adapter<GuideAdapter.ViewHolder>() {
    /**
     * List order sets page order, and its size is the page count, which GuideActivity assumes is
     * three.
     */
    private val images = listOf(
        R.mipmap.ic_guid1,
        R.mipmap.ic_guid2,
        R.mipmap.ic_guid3
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_guide, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageView.setImageResource(images[position])
    }

    override fun getItemCount(): Int = images.size

    /**
     * Looks up the image view once per holder, so binding only swaps the resource.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_guide)
    }
}
