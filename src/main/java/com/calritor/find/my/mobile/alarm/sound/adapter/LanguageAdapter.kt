package com.calritor.find.my.mobile.alarm.sound.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.utils.AudioUtils

/**
 * The app languages, one row each with its flag; a tap selects the row and reports its position.
 */
class LanguageAdapter(
    private val context: Context,
    private val languages: List<AudioUtils>,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {
    private var selectedPosition = RecyclerView.NO_POSITION

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.iv_language_flag)
        val name: TextView = view.findViewById(R.id.tv_language_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.flag.setImageResource(languages[position].flagRes)
        holder.name.text = languages[position].name
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onSelected(selectedPosition)
        }
    }

    override fun getItemCount() = languages.size
}
