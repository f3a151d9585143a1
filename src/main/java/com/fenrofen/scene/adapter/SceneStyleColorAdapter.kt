/*
 * Shows a row of circular color swatches and tracks one selected swatch. Each color string is hex
 * without the leading '#'. Binding fills the swatch background with that color, and only the
 * selected position shows a ring stroked in the same color. A tap stores the position, reports it
 * through selectCallback and rebinds every item, so the previous selection loses its ring.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.fenrofen.base.view.wheelview.DensityUtil
import com.fenrofen.scene.R

class SceneStyleColorAdapter(
    val colors: List<String>,
    val context: Context,
    var selectCallback: (colorPosition: Int) -> Unit
) :
    RecyclerView.Adapter<SceneStyleColorAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected, so no ring shows until the first tap.
     */
    var currentSelectPosition = -1

    /**
     * Ring thickness of 2dp, converted to pixels for this context's density.
     */
    var borderWidth = DensityUtil.dip2px(context, 2f)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgColor: SimpleDraweeView = itemView.findViewById(R.id.img_color)
        var imgBorder: SimpleDraweeView = itemView.findViewById(R.id.border)


        // One RoundingParams instance makes both the swatch and its ring draw as circles.
        init {
            val roundingParams = RoundingParams()
            roundingParams.setRoundAsCircle(true)
            imgColor.getHierarchy().setRoundingParams(roundingParams)
            imgBorder.getHierarchy().setRoundingParams(roundingParams)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneStyleColorAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scene_style_rv_color, parent, false))
    }

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: SceneStyleColorAdapter.ViewHolder, position: Int) {
        val parseColor = Color.parseColor("#" + colors[position])
        // The layout's background must be a GradientDrawable shape or this cast throws; its color
        // is changed in place.
        val drawable = holder.imgColor.background as GradientDrawable
        drawable.setColor(parseColor)
        holder.imgColor.background = drawable

        holder.imgColor.setOnClickListener {
            currentSelectPosition = position
            selectCallback.invoke(position)
            notifyDataSetChanged()
        }

        if (position == currentSelectPosition) {
            holder.imgBorder.visibility = View.VISIBLE
            (holder.imgBorder.background as GradientDrawable).setStroke(borderWidth, parseColor)

        } else {
            holder.imgBorder.visibility = View.GONE
        }


    }


}
