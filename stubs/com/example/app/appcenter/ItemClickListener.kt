// Stands in for the app centre's entry listener (com.example.app.appcenter.ItemClickListener): a click opens
// MoreAppsActivity for this app's package.
package com.example.app.appcenter

import android.app.Activity
import android.content.Intent
import android.view.View

class ItemClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, MoreAppsActivity::class.java).putExtra("app_package_name", activity.packageName))
    }
}
