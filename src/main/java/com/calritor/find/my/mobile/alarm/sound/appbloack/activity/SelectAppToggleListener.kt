/*
 * Applies a checked or unchecked app row to the activity's selected-app list, then refreshes the
 * select-all icon. A checked app is added once, unless the user is premium and the list has
 * reached alarmRepeatCount. In that case a limit dialog is shown instead, and its true answer
 * leads to the subscription screen. An unchecked app is removed by package name.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.activity

import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.AppListModel
import com.calritor.find.my.mobile.alarm.sound.utils.alarmRepeatCount
import com.example.app.ads.helper.purchase.PurchaseHelper
import dialog.ConfirmDialog

class SelectAppToggleListener(private val activity: SelectAppActivity) : (AppListModel) -> Unit {

    private fun toggleApp(it: AppListModel) {
        activity.setSelectionChanged(true)
        if (it.isSelected) {
            // For premium users a limit of 0 means no cap, so this branch is checked before the
            // size test.
            if (PurchaseHelper(activity).isPremium() && alarmRepeatCount == 0) {
                if (!activity.getSelectedApps().contains(it)) {
                    activity.getSelectedApps().add(it)
                }
            } else if (PurchaseHelper(activity).isPremium() && activity.getSelectedApps().size >= alarmRepeatCount) {
                ConfirmDialog(
                    activity,
                    activity.getString(R.string.alert),
                    activity.getString(
                        R.string.msgWarningLimit,
                        alarmRepeatCount.toString()
                    ),
                    activity.getString(R.string.ok),
                    SelectAppSubscribeCallback(activity)
                )
            } else {
                if (!activity.getSelectedApps().contains(it)) {
                    activity.getSelectedApps().add(it)
                }
            }
        } else {
            // Rebuilds the list without the row's package, so every entry with that package name
            // is dropped, not just an equal object.
            val list = ArrayList<AppListModel>()
            for (item in activity.getSelectedApps()) {
                if (item.packageName != it.packageName) {
                    list.add(item)
                }
            }
            activity.updateSelectedApps(list)
        }
        // Equal counts mean every app is selected. For example, 12 of 12 shows the checked icon
        // and 11 of 12 shows the unchecked one.
        if (activity.getSelectedApps().size == SelectAppActivity.getAllApps(activity).size) {
            activity.binding.clearIcon.setImageDrawable(
                ContextCompat.getDrawable(activity,
                    R.drawable.checkedIcon)
            )
        } else {
            activity.binding.clearIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.uncheckedIcon
                )
            )
        }
    }

    override fun invoke(p1: AppListModel) {
        return toggleApp(p1)
    }

}
