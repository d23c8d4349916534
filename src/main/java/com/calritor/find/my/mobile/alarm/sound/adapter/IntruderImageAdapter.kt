package com.calritor.find.my.mobile.alarm.sound.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.activity.IntruderImageZoomActivity
import model.IntruderAlbum
import java.io.File

/**
 * One row per day: the date and that day's intruder photos. A photo opens full size.
 */
class IntruderImageAdapter(val activity: Activity, private val albums: ArrayList<IntruderAlbum>) :
    RecyclerView.Adapter<IntruderImageAdapter.AlbumViewHolder>() {

    class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.tv_intruder_date)
        val images: LinearLayout = itemView.findViewById(R.id.ll_intruder_images)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlbumViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.intruder_album_item, parent, false)
    )

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.date.text = albums[position].date
        holder.images.removeAllViews()
        val size = activity.resources.getDimensionPixelSize(R.dimen.intruder_thumb_size)
        for (item in albums[position].images) {
            val image = ImageView(activity)
            image.layoutParams = LinearLayout.LayoutParams(size, size)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(activity).load(File(item.path)).into(image)
            image.setOnClickListener {
                activity.startActivity(Intent(activity, IntruderImageZoomActivity::class.java).putExtra("ImagePath", item.path))
            }
            holder.images.addView(image)
        }
    }

    override fun getItemCount() = albums.size
}
