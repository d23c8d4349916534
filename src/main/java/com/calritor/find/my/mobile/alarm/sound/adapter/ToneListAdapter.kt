/*
 * Lists tone files by display name and marks the row whose name matches the saved
 * SELECTED_TONE_NAME, which defaults to the first entry of CommonUtils.toneNames. The same
 * CommonUtils.nameBeforeFirstDot call is applied to the file name for both the displayed text and
 * the comparison, so the saved name must be stored in that same form. Binding the matching row
 * also writes its position to PrefsStore and CommonUtils.selectedIndex, so those update only when
 * that row is bound. Taps are passed to ToneClickListener with the row's position, and the adapter
 * itself does not change which tone is saved.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import java.io.File

class ToneListAdapter(var context: Context, private val toneList: List<File>, private val listener: ToneClickListener) :
    RecyclerView.Adapter<ToneListAdapter.ToneViewHolder>() {

    override fun onBindViewHolder(holder: ToneViewHolder, position: Int) {

        holder.toneName.text = CommonUtils.nameBeforeFirstDot(context, toneList[position].name)

        // The saved tone is marked as selected and its position stored
        if (PrefsStore.getStringWithDefault(
                context,
                PrefsStore.SELECTED_TONE_NAME,
                CommonUtils.toneNames[0],
            ) ==
            CommonUtils.nameBeforeFirstDot(
                context,
                toneList[position].name.toString()
            )
        ) {
            // The position stored here is an index into this toneList, so it stays valid only
            // while the list keeps the same order.
            PrefsStore.putInt(context, PrefsStore.SELECTED_TONE, position)
            CommonUtils.selectedIndex = position
            holder.toneImage.setImageResource(R.drawable.tone_selected)
        }else{
            holder.toneImage.setImageResource(R.drawable.tone_unselected)
        }
        // The tint is applied after either drawable is set, so selected and unselected icons share
        // one color.
        holder.toneImage.setColorFilter(ContextCompat.getColor(context, R.color.tone_icon_tint))
        // The position captured at bind time is passed to the listener as an index into toneList.
        holder.toneLayout.setOnClickListener { view -> listener.onItemClick(view, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneViewHolder {
        return ToneViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.tone_list_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = toneList.size

    /**
     * Ids equal positions, so an item's id shifts if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ToneClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    inner class ToneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var toneLayout: LinearLayout = view.findViewById(R.id.ll_tone)
        var toneImage: ImageView = view.findViewById(R.id.img_tone)
        var toneName: TextView = view.findViewById(R.id.tv_tone_name)
    }
}
