/*
 * Shows background pictures loaded by URL with Glide, marking one selected item with a border.
 * Selection works as in the color list: a tap records the position, reports it through
 * selectCallback and rebinds all items.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrofen.base.view.wheelview.DensityUtil
import com.fenrofen.scene.R

class SceneStylePicAdapter(
        private val imageUrls: List<String>,
        val context: Context, var selectCallback: (colorPosition: Int) -> Unit
) : RecyclerView.Adapter<SceneStylePicAdapter.ViewHolder>() {

    /**
     * -1 means no picture is selected at first.
     */
    var currentSelectPosition = -1
    /**
     * Selection border of 5dp, converted to pixels.
     */
    var borderWidth = DensityUtil.dip2px(context, 5f)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var backgroundImg: ImageView = itemView.findViewById(R.id.img_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scene_style_rv_bg, parent, false))
    }

    override fun getItemCount(): Int = imageUrls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(imageUrls[position]).into(holder.backgroundImg)
        val background = holder.backgroundImg.background as GradientDrawable
        // Unselected items get a stroke width of 0 because recycled holders keep whatever stroke
        // an earlier bind set on their background drawable.
        if (currentSelectPosition == position) {
            background.setStroke(borderWidth, ContextCompat.getColor(context, R.color.color_main))
        } else {
            background.setStroke(0, ContextCompat.getColor(context, R.color.color_main))

        }
        holder.backgroundImg.setOnClickListener {
            currentSelectPosition = position
            selectCallback.invoke(position)
            notifyDataSetChanged()


        }
    }
}
