/*
 * Lists tone files by their names as passed through Share.removeExt. The row whose name equals the
 * tone name saved in SharedPrefs gets a tinted selected radio image. Binding that matching row
 * also stores its position in SharedPrefs and in Share.Tone_Pos, so the saved index follows the
 * current list order. Row clicks go, as view and position, to the listener given to the
 * constructor.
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

public class ToneListAdapter extends RecyclerView.Adapter<ToneListAdapter.MyViewHolder> {

    Context context;
    /**
     * The adapter keeps the caller's list and reads names and size from it on every bind.
     */
    private List<File> toneList;
    private OnItemClickListener mOnItemClickListener;

    public ToneListAdapter(Context context, List<File> toneList, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.toneList = toneList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_row_tone;
        TextView txt_tone_name;
        ImageView img_select_tone;

        public MyViewHolder(View view) {

            super(view);
            ll_row_tone = view.findViewById(R.id.ll_row_tone);
            img_select_tone = view.findViewById(R.id.img_select_tone);
            txt_tone_name = view.findViewById(R.id.txt_tone_name);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tone_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txt_tone_name.setText(Share.removeExt(context, toneList.get(position).getName()));

        // This is read again on each bind, so a newly saved name shows once the rows are rebound.
        String tone_name = SharedPrefs.getString(context, SharedPrefs.SELECTED_TONE_NAME);

        // If two files reduce to the same name, both rows show as selected, and the one bound last
        // sets the stored position.
        if (tone_name.equals(Share.removeExt(context, toneList.get(position).getName().toString()))) {
            // This is written only when the matching row is bound. If no file matches, the earlier
            // stored index and Tone_Pos stay as they were.
            SharedPrefs.save(context, SharedPrefs.SELECTED_TONE, position);
            Share.Tone_Pos = position;
            holder.img_select_tone.setImageResource(R.drawable.selected_radio_btn);
            holder.img_select_tone.setColorFilter(ContextCompat.getColor(context, R.color.select_tone_radio));
        } else {
            // The image and tint are reset on the other rows because a holder that showed the
            // selected state can be reused for another position.
            holder.img_select_tone.setImageResource(R.drawable.radio_btn);
            holder.img_select_tone.setColorFilter(ContextCompat.getColor(context, R.color.tone_radio));
        }

        holder.ll_row_tone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, not looked up at click time.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return toneList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows a place in the list, not a particular file.
        return position;
    }
}
