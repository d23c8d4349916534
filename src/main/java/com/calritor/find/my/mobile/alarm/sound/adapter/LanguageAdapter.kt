package com.calritor.find.my.mobile.alarm.sound.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.utils.AudioUtils

/**
 * The app languages with their flags. The saved language ("languageA") starts marked; a tap marks
 * the row and reports its position.
 */
class LanguageAdapter(
    val context: Context,
    private val languages: List<AudioUtils>,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private var selected = languages.indexOfLast {
        it.locale.language == PrefsStore.getStringWithDefault(context, "languageA", "en")
    }

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag: ImageView = itemView.findViewById(R.id.iv_language_flag)
        val name: TextView = itemView.findViewById(R.id.tv_language_name)
        val check: ImageView = itemView.findViewById(R.id.iv_language_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.language_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.flag.setImageResource(languages[position].flagRes)
        holder.name.text = languages[position].name
        holder.check.setImageResource(if (position == selected) R.drawable.checkedIcon else R.drawable.uncheckedIcon)
        holder.itemView.setOnClickListener {
            selected = holder.adapterPosition
            notifyDataSetChanged()
            onSelected(selected)
        }
    }

    override fun getItemCount() = languages.size
}
