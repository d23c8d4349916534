/*
 * Lists repeat choices and keeps one selected index in shared Share fields: lastRepeat_no when
 * type is "CALL", and lastRepeat_no_sms for any other type. Each bind compares the row's position
 * with the stored index to pick the selected or unselected drawable. A tap stores the tapped
 * position and then rebinds every row, which moves the selected marker. In the non-CALL list the
 * row at position 0 is hidden, so only positions from 1 upward can be shown or chosen there.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.Share

/**
 * Only the exact string "CALL" selects the call field; any other value uses the SMS field and
 * hides the first row.
 */
class RepeatAdapter(var context: Context, var repeatList: ArrayList<String>, var type: String) :
    RecyclerView.Adapter<RepeatAdapter.RepeatViewHolder>() {
    override fun getItemCount(): Int {
        return repeatList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val view: View = layoutInflater.inflate(R.layout.repeat_list_item, parent, false)
        return RepeatViewHolder(view)
    }

    override fun onBindViewHolder(holder: RepeatViewHolder, position: Int) {
        try {
            // Position 0 sets the layout to GONE and nothing makes it visible again, so holders
            // are kept from being reused at other positions where that hidden layout would carry
            // over.
            holder.setIsRecyclable(false)
            if (type == "CALL") {
                Log.e("TAG", "bind...Last repeat---> " + Share.lastRepeat_no + "    position--->" + position)
                holder.repeatText.text = "" + repeatList[position]
                if (Share.lastRepeat_no == position) {
                    holder.repeatImage.setBackgroundResource(R.drawable.repeat_selected)
                } else {
                    holder.repeatImage.setBackgroundResource(R.drawable.repeat_unselected)
                }
            } else {
                // The stored index still refers to repeatList, so tapping the first visible row
                // stores 1, not 0.
                if (position == 0) {
                    holder.repeatLayout.visibility = View.GONE
                } else {
                    Log.e("TAG", "bind...Last repeat---> " + Share.lastRepeat_no_sms + "    position--->" + position)
                    holder.repeatText.setText(repeatList[position])
                    if (Share.lastRepeat_no_sms == position) {
                        holder.repeatImage.setBackgroundResource(R.drawable.repeat_selected)
                    } else {
                        holder.repeatImage.setBackgroundResource(R.drawable.repeat_unselected)
                    }
                }
            }
            // The listener captures the position from this bind, and the full rebind after each
            // tap keeps it current.
            holder.repeatLayout.setOnClickListener {
                if (type == "CALL") {
                    Share.lastRepeat_no = position
                    Log.e("TAG", "click...Last repeat--->" + Share.lastRepeat_no)
                } else {
                    Share.lastRepeat_no_sms = position
                    Log.e("TAG", "click...Last repeat--->" + Share.lastRepeat_no_sms)
                }

                // Rebinding all rows clears the selected drawable from the row chosen before.
                notifyDataSetChanged()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    inner class RepeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var repeatImage: ImageView
        var repeatText: TextView
        var repeatLayout: LinearLayout

        init {
            repeatText = itemView.findViewById(R.id.tv_repeat)
            repeatImage = itemView.findViewById(R.id.img_repeat)
            repeatLayout = itemView.findViewById(R.id.ll_repeat)
        }
    }
}
