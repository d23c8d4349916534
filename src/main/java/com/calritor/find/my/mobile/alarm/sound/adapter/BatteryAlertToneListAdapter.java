/*
 * Shows battery-alert tone files as a radio-style list. Each row shows the file name run through
 * Share.removeExt and is marked selected when that name equals the saved
 * BATTERY_ALERT_SELECTED_TONE_NAME. Binding the selected row also saves its position under
 * BATTERY_ALERT_SELECTED_TONE and in Share.Tone_Pos. Row taps are passed to the caller's
 * OnItemClickListener.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;

import java.io.File;
import java.util.List;

public class BatteryAlertToneListAdapter extends RecyclerView.Adapter<BatteryAlertToneListAdapter.MyViewHolder> {

    private List<File> toneList;
    private OnItemClickListener mOnItemClickListener;
    Context context;

    public BatteryAlertToneListAdapter(Context context, List<File> toneList, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.toneList = toneList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tone_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            holder.txt_tone_name.setText(Share.removeExt(context, toneList.get(position).getName()));
            // The position is saved only when the matching row is bound, so it updates once that
            // row comes into view. If two files share a base name, the one bound last wins.
            if (SharedPrefs.getString(context, SharedPrefs.BATTERY_ALERT_SELECTED_TONE_NAME).equals(Share.removeExt(context, toneList.get(position).getName().toString()))) {
                SharedPrefs.save(context, SharedPrefs.BATTERY_ALERT_SELECTED_TONE, position);
                // Share.Tone_Pos is also written by the clap and charger tone adapters, so it
                // holds whichever matching row any of them bound last.
                Share.Tone_Pos = position;
                holder.img_select_tone.setImageResource(R.drawable.selected_radio_btn);
                holder.img_select_tone.setColorFilter(ContextCompat.getColor(context, R.color.select_tone_radio));
            } else {
                holder.img_select_tone.setImageResource(R.drawable.radio_btn);
                holder.img_select_tone.setColorFilter(ContextCompat.getColor(context, R.color.tone_radio));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The click reports the position captured at bind time.
        holder.ll_row_tone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return toneList.size();
    }

    /**
     * The id equals the position, so it changes whenever the order of toneList changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_tone_name;
        LinearLayout ll_row_tone;
        ImageView img_select_tone;

        public MyViewHolder(View view) {
            super(view);
            ll_row_tone = (LinearLayout) view.findViewById(R.id.ll_row_tone);
            img_select_tone = view.findViewById(R.id.img_select_tone);
            txt_tone_name = (TextView) view.findViewById(R.id.txt_tone_name);
        }
    }

    /**
     * Callback that receives the tapped row's view and position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
