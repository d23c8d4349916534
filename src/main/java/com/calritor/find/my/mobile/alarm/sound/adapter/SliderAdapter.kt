package com.calritor.find.my.mobile.alarm.sound.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.smarteist.autoimageslider.SliderViewAdapter
import app.history.HistoryItem

/**
 * Shows HistoryItem images. Tapping one opens that item's package in the store.
 */
class SliderAdapter(private val context: Context, private var sliderItems: List<HistoryItem>) :
    SliderViewAdapter<SliderAdapter.SliderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.slider_item, null)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val sliderItem: HistoryItem = sliderItems.get(position)
        // The load is tied to itemView, so it follows that view's lifecycle.
        Glide.with(holder.itemView)
            .load(sliderItem.imageUrl)
            .C()
            .into(holder.sliderImage)
        // Opens the item's store page, falling back to the web page without a store app
        holder.itemView.setOnClickListener {
            // App-open ads are disabled before the store activity is started.
            CommonUtils.canShowRate = false
            try {
                // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + sliderItem.packageName)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (exception: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + sliderItem.packageName)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    override fun getCount(): Int {
        return sliderItems.size
    }

    inner class SliderViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var sliderImage: ImageView
        var gifContainer: ImageView

        init {
            this.sliderImage = itemView.findViewById(R.id.iv_auto_image_slider)
            gifContainer = itemView.findViewById(R.id.iv_gif_container)
        }
    }
}
