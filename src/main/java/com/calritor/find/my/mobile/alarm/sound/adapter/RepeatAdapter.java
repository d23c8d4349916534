/*
 * Lists repeat choices as rows with a text label and a selected or unselected image, in one of two
 * modes picked by the type string. The selection lives in static fields of Share: lastRepeat_no
 * for type "CALL" and lastRepeat_no_sms for any other type. Because those fields are static, the
 * choice outlives the adapter and is read again on each bind. A row click writes the clicked
 * position into the field for its mode and rebinds every row, so only the clicked row then shows
 * the selected image.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;

import java.util.ArrayList;

public class RepeatAdapter extends RecyclerView.Adapter<RepeatAdapter.MyViewHolder> {

    Context context;
    String type;
    /**
     * The constructor replaces this with the caller's list, and the adapter reads labels and size
     * from that list.
     */
    ArrayList<String> repeat_list = new ArrayList<>();

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_repeat;
        ImageView img_repeat;
        LinearLayout lout_repeat;

        public MyViewHolder(View view) {

            super(view);
            tv_repeat = view.findViewById(R.id.tv_repeat);
            img_repeat = view.findViewById(R.id.img_repeat);
            lout_repeat = view.findViewById(R.id.lout_repeat);
        }
    }

    public RepeatAdapter(Context context, ArrayList<String> repeat_list, String type) {
        this.context = context;
        this.repeat_list = repeat_list;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_repeat, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            // Holders are never reused, so a row hidden for position 0 is never shown again for
            // another position; nothing here sets a row back to visible.
            holder.setIsRecyclable(false);

            // Any type other than exactly "CALL" takes the other branch, including the same word
            // in different case.
            if (type.equals("CALL")) {
                Log.e("TAG", "bind...Last repeat---> " + Share.lastRepeat_no + "    position--->" + position);
                holder.tv_repeat.setText(repeat_list.get(position) + "");

                // Example: with lastRepeat_no at 2, row 2 gets repeat_selected and rows 0, 1 and 3
                // get repeat_unselect.
                if (Share.lastRepeat_no == position) {
                    holder.img_repeat.setBackgroundResource(R.drawable.repeat_selected);

                } else {
                    holder.img_repeat.setBackgroundResource(R.drawable.repeat_unselect);
                }

            } else {

                // In the non-CALL mode the first list entry is never shown, so setting
                // lastRepeat_no_sms to 0 marks no visible row.
                if (position == 0) {
                    holder.lout_repeat.setVisibility(View.GONE);
                } else {
                    Log.e("TAG", "bind...Last repeat---> " + Share.lastRepeat_no_sms + "    position--->" + position);
                    holder.tv_repeat.setText(repeat_list.get(position) + "");

                    if (Share.lastRepeat_no_sms == position) {
                        holder.img_repeat.setBackgroundResource(R.drawable.repeat_selected);
                    } else {
                        holder.img_repeat.setBackgroundResource(R.drawable.repeat_unselect);
                    }
                }
            }

            // The listener keeps the position it was bound with. notifyDataSetChanged rebinds all
            // rows, which is what switches the previously selected row back to the unselected
            // image.
            holder.lout_repeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (type.equals("CALL")) {
                        Share.lastRepeat_no = position;
                        Log.e("TAG", "click...Last repeat--->" + Share.lastRepeat_no);
                    } else {
                        Share.lastRepeat_no_sms = position;
                        Log.e("TAG", "click...Last repeat--->" + Share.lastRepeat_no_sms);
                    }

                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            // A failure while binding is printed and swallowed, so that row may be left partly
            // bound instead of crashing the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // In the non-CALL mode this count still includes the hidden first entry.
        return repeat_list.size();
    }
}
