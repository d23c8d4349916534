package com.example.jdrodi.utilities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

fun getBatteryLevel(mContext: Context): Int {
    val batteryIntent: Intent? = getBatteryIntent(mContext)

    return if (batteryIntent != null) {
        // Calculate the battery level as a percentage
        val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // Level over scale as a percent, truncated, e.g. level 45 of scale 50 gives 90.
        val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        (level / scale.toFloat() * 100).toInt()
    } else {
        // Returns 0 when no sticky battery broadcast is available.
        0
    }
}

/**
 * Intent for battery change.
 *
 * @param context Context to query system services.
 * @return Intent containing battery data model.
 */
private fun getBatteryIntent(context: Context): Intent? {
    val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // A null receiver only returns the last sticky broadcast, so there is nothing to unregister.
    return context.registerReceiver(null, intentFilter)
}
