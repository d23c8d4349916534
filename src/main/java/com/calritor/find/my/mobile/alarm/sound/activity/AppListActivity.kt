package com.calritor.find.my.mobile.alarm.sound.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.adapter.AppListAdapter
import com.calritor.find.my.mobile.alarm.sound.model.ApplicationModel

/**
 * The installed apps, each with a switch: the apps whose notifications flash the light (All_APPS).
 */
class AppListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_list)
        val apps = ArrayList<ApplicationModel>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        for (info in packageManager.queryIntentActivities(launcher, 0)) {
            val pkg = info.activityInfo.packageName
            if (pkg != packageName && apps.none { it.package_name == pkg }) {
                apps.add(ApplicationModel(info.loadLabel(packageManager).toString(), info.loadIcon(packageManager), pkg))
            }
        }
        val list = findViewById<RecyclerView>(R.id.rv_app_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = AppListAdapter(this, apps, packageManager)
    }
}
