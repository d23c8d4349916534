package com.calritor.find.my.mobile.alarm.sound.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import java.io.File

/**
 * Thumbnails of the picked images. The remove icon drops its image from the shared list and tells
 * FeedbackActivity (broadcast "FeedbackActivity") to refresh its count.
 */
class FeedbackOptionHandler(val activity: Activity, val imagePaths: ArrayList<String>) :
    RecyclerView.Adapter<FeedbackOptionHandler.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_feedback_image)
        val remove: ImageView = itemView.findViewById(R.id.iv_feedback_remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.feedback_image_item, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.image.setImageURI(Uri.fromFile(File(imagePaths[position])))
        holder.remove.setOnClickListener(FeedbackOptionClickListener(this, position))
    }

    override fun getItemCount(): Int = imagePaths.size

    companion object {
        @JvmStatic
        fun handleOptionClick(handler: FeedbackOptionHandler, position: Int, view: View) {
            if (position < handler.imagePaths.size) {
                handler.imagePaths.removeAt(position)
                handler.notifyDataSetChanged()
                handler.activity.sendBroadcast(Intent("FeedbackActivity").setPackage(handler.activity.packageName))
            }
        }
    }
}
