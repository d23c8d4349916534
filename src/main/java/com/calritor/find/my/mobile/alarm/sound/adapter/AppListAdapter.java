/*
 * Lists installed apps, each with a switch, and keeps the chosen packages as a JSON array of
 * PackageModel saved under SharedPrefs.All_APPS. Each bind sorts applist by NameComparator and
 * sizes the icon from screen height. It checks the switch when the app's package appears in the
 * saved array. Toggling a switch reads that array, adds or removes the package, writes it back and
 * refreshes all rows. It then starts NotificationAccessibilityService if the message-service flag
 * is on and isAccessibilityEnabled finds that service among the enabled ones.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.accessibility.NotificationAccessibilityService;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.custom.NameComparator;
import com.calritor.find.my.mobile.alarm.sound.model.ApplicationModel;
import com.calritor.find.my.mobile.alarm.sound.model.PackageModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.MyViewHolder> {
    private Context mContext;
    ArrayList<ApplicationModel> applist = new ArrayList<>();
    /**
     * Scratch list that the toggle handler fills and serialises. It is shared by all rows and is
     * cleared before reuse only when a saved array exists.
     */
    ArrayList<PackageModel> al_package = new ArrayList<>();
    PackageManager packageManager;
    /**
     * Middle segment of the accessibility service id built in the switch handler.
     */
    String accessibilityPackageName = "accessibility";
    public AppListAdapter(Context mContext, ArrayList<ApplicationModel> applist, PackageManager packageManager) {
        this.mContext = mContext;
        this.applist = applist;
        this.packageManager = packageManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_apps, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // Holders for these rows are never recycled, so a checked switch or listener set for
            // one app isn't carried into another app's row.
            holder.setIsRecyclable(false);
            // Sorts applist in place on every bind, so position always indexes the name-sorted
            // order.
            Collections.sort(applist, new NameComparator());

            int height = mContext.getResources().getDisplayMetrics().heightPixels;

            // Icon side is 5% of screen height, truncated. For example, a screen 1920 px high
            // gives 96.0 and a 96 px square.
            double temp = 0.05*height;
            int iconsize = (int)temp;

            ApplicationModel appdata = applist.get(position);
            holder.txt_app_name.setText(appdata.getApp_name());
            holder.app_icon.setImageDrawable(appdata.getApp_icon());

            holder.app_icon.getLayoutParams().height = iconsize;
            holder.app_icon.getLayoutParams().width = iconsize;

            // Only the last row hides its divider.
            if(applist.size()-1 == position){
                holder.view_split.setVisibility(View.GONE);
            }

            if(!SharedPrefs.getString(mContext,SharedPrefs.All_APPS).equals("")) {
                String data = SharedPrefs.getString(mContext, SharedPrefs.All_APPS);
                // The saved array is parsed again for each bound row. Any entry with this row's
                // package name checks the switch.
                PackageModel[] packageModels  = new Gson().fromJson(data, PackageModel[].class);
                for(int i=0;i<Arrays.asList(packageModels).size();i++){
                    if(appdata.getPackage_name().equals(Arrays.asList(packageModels).get(i).getPackageName())){
                        holder.switch_on_off.setChecked(true);
                    }
                }
            }

            // The listener is attached after the setChecked above, so the checked state set while
            // binding does not run it.
            holder.switch_on_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(!SharedPrefs.getString(mContext,SharedPrefs.All_APPS).equals("")){
                        String apps = SharedPrefs.getString(mContext,SharedPrefs.All_APPS);
                        PackageModel[] packageModel  = new Gson().fromJson(apps, PackageModel[].class);
                        // Switched off: copy the saved array, remove the first entry whose package
                        // matches, and save the rest. If none matches, the array is saved
                        // unchanged.
                        if(!isChecked){
                            al_package.clear();
                            al_package.addAll(Arrays.asList(packageModel));
                            for(int i=0;i<Arrays.asList(packageModel).size();i++){
                                if(appdata.getPackage_name().equals(Arrays.asList(packageModel).get(i).getPackageName())){
                                    al_package.remove(i);
                                    break;
                                }
                            }
                            SharedPrefs.save(mContext, SharedPrefs.All_APPS, new Gson().toJson(al_package));
                        }else {
                            al_package.clear();
                            al_package.addAll(Arrays.asList(packageModel));
                            PackageModel packageModel1 = new PackageModel();
                            packageModel1.setPackageName(appdata.getPackage_name());
                            al_package.add(packageModel1);
                            Log.e("TAG", "al_package==>" + al_package);
                            SharedPrefs.save(mContext, SharedPrefs.All_APPS, new Gson().toJson(al_package));
                        }
                        // Rebinding every row re-sorts applist and re-reads the saved array for
                        // each switch.
                        notifyDataSetChanged();
                    } else{
                        // With nothing saved, the entry is appended to al_package as it currently
                        // stands, and that list is saved.
                        PackageModel packageModel1 = new PackageModel();
                        packageModel1.setPackageName(appdata.getPackage_name());
                        al_package.add(packageModel1);
                        SharedPrefs.save(mContext, SharedPrefs.All_APPS, new Gson().toJson(al_package));
                        Log.e("TAG", "al_package==>" + al_package);
                        notifyDataSetChanged();
                    }
                    // The service start is tried only when the message-service flag is both stored
                    // and true.
                    if (SharedPrefs.contain(mContext, SharedPrefs.IS_MSG_SERVICE_START)){
                        if(SharedPrefs.getBoolean(mContext,SharedPrefs.IS_MSG_SERVICE_START)){
                            // The id is the package name plus
                            // "/.accessibility.NotificationAccessibilityService", for example
                            // "com.calritor.find.my.mobile.alarm.sound/.accessibility.NotificationAccessibilityService".
                            if (isAccessibilityEnabled(mContext, mContext.getPackageName() + "/." + accessibilityPackageName + "." + NotificationAccessibilityService.class.getSimpleName())) {
                                mContext.startService(new Intent(mContext, NotificationAccessibilityService.class));
                            }
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks AccessibilityManager for enabled services of every feedback type. Returns true on the
     * first whose id equals id exactly, and false when none match or the list is empty.
     */
    public boolean isAccessibilityEnabled(Context context, String id) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> runningServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo service : runningServices) {
            Log.e("ACCESSIBILITY_SERVICE", service.getId());
            if (id.equals(service.getId())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return applist.size();
    }

    /**
     * Holds the icon, name, switch and divider views, looked up once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView app_icon;
        TextView txt_app_name;
        Switch switch_on_off;
        View view_split;

        public MyViewHolder(View view) {
            super(view);
            app_icon = (ImageView)view.findViewById(R.id.app_icon);
            txt_app_name = (TextView)view.findViewById(R.id.txt_app_name);
            switch_on_off = (Switch)view.findViewById(R.id.switch_on_off);
            view_split = (View)view.findViewById(R.id.view_split);
        }
    }
}
