/*
 * Shows a list of apps as checkable cards with a lock, unlock or delete icon, and sends taps
 * through a shared selection limit. bindHolder loads each app icon with Glide and wires the icon
 * and row taps to companion functions. Those functions read deleteMode, the SelectAppActivity's
 * selected apps and alarmRepeatCount. When the limit allows, toggleSelection flips isSelected in
 * mData and redraws the icon; otherwise a ConfirmDialog offers the monthly subscription screen.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.activity.SubscriptionMonthlyActivity
import com.calritor.find.my.mobile.alarm.sound.appbloack.activity.SelectAppActivity
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.AppListModel
import com.calritor.find.my.mobile.alarm.sound.extension.getAppIcon
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.calritor.find.my.mobile.alarm.sound.extension.resetCheckBox
import com.calritor.find.my.mobile.alarm.sound.extension.resetImageView
import com.calritor.find.my.mobile.alarm.sound.utils.alarmRepeatCount
import com.example.app.ads.helper.purchase.PurchaseHelper
import dialog.ConfirmDialog
import app.base.BaseListAdapter
import app.base.BaseViewHolder
import app.binding.CheckableCardBinding

/**
 * context is dereferenced with !! while binding and on every tap, so it must stay non-null while
 * rows are shown; mData is the list every handler indexes by position.
 */
class AppSelectAdapter(
    var context: Context?,
    var mData: ArrayList<AppListModel>,
    var deleteMode: Boolean = false,
    var itemclick: (AppListModel) -> Unit
) : BaseListAdapter<AppListModel>(mData) {

    override fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>{
        val binding = CheckableCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppViewHolder(binding)
    }

    override fun bindHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        // Keeps this holder out of reuse, so the position and binding captured by the listeners
        // below stay tied to this row.
        viewHolder.setIsRecyclable(false)
        val binding = (viewHolder as AppViewHolder).binding
        // The package name serves as the cache signature, so each app's icon is cached on disk
        // under its own key and reused on later binds.
        Glide.with(context!!).load(context!!.getAppIcon(mData[position].packageName)).diskCacheStrategy(
            DiskCacheStrategy.ALL).signature(
            ObjectKey(mData[position].packageName)).into(binding.firstIcon)
        binding.checkBox.resetCheckBox()
        binding.secondIcon.resetImageView()
        // In delete mode every row shows the delete icon whatever its selection; otherwise the
        // icon mirrors isSelected.
        val secondIconRes = if (deleteMode) {
            AppResources.Drawable.deleteIcon
        } else {
            if (mData[position].isSelected) AppResources.Drawable.lockIcon
            else AppResources.Drawable.unlockIcon
        }
        binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(context!!,secondIconRes))
        binding.checkBox.isChecked = mData[position].isSelected
        binding.titleText.text = mData[position].AppName
        binding.titleText.isSelected = true

        binding.secondIcon.setOnClickListener { lockIconClick(this, position, binding, it) }
        viewHolder.itemView.setOnClickListener { rowClick(this, binding, position, it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<AppListModel>) {
        // Keeps the caller's list by reference, so later toggles write into it; every row is
        // rebound because no diff is computed.
        mData = list
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    class AppViewHolder(binding: CheckableCardBinding): BaseViewHolder<CheckableCardBinding>(binding)

    companion object {
        private fun lockIconClick(
            adapter: AppSelectAdapter,
            position: Int,
            binding: CheckableCardBinding,
            view: View
        ) {
            // An icon tap in delete mode only logs the event and then falls through to itemclick,
            // with the row left unchanged.
            if (adapter.deleteMode) {
                adapter.context!!.logEvent("AppBlockDelete")
            } else {
                // Without a SelectAppActivity host the tap is ignored, because the limit check
                // needs its selected apps.
                val activity = adapter.context as? SelectAppActivity ?: return
                // Limit of locked apps reached: offer the subscription instead of toggling
                if ((!PurchaseHelper(activity).isPurchased() || alarmRepeatCount != 0) && PurchaseHelper(activity).isPurchased() && !adapter.mData[position].isSelected && activity.getSelectedApps().size >= alarmRepeatCount) {
                    // The test above comes down to: purchased, alarmRepeatCount nonzero, row not
                    // selected, and selected apps already at or above the count. For example, with
                    // a count of 3 and three apps selected, a fourth is blocked, while tapping a
                    // selected app still unlocks it.
                    ConfirmDialog(
                        context = activity,
                        title = activity.getString(AppResources.StringIds.alert), // R.string.alert
                        descr = activity.getString(AppResources.StringIds.blockLimitMessage, alarmRepeatCount.toString()),
                        positiveButtonText = activity.getString(AppResources.StringIds.ok)
                    ) { isPositive ->
                        if (isPositive) {

                            adapter.context!!.logEvent("AppBlockSubscribe")
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SubscriptionMonthlyActivity::class.java
                                )
                            )

                        }
                    }
                    // Returning here skips itemclick, so the caller gets no callback when the
                    // limit blocks the tap.
                    return
                }
                adapter.toggleSelection(binding, position)
            }
            // In normal mode this runs after the toggle, so the model passed on already carries
            // the new isSelected value.
            adapter.itemclick(adapter.mData[position])
        }
        private fun rowClick(
            adapter: AppSelectAdapter,
            binding: CheckableCardBinding,
            position: Int,
            view: View
        ) {
            // A row tap does nothing in delete mode; only the delete icon acts there.
            if (!adapter.deleteMode) {
                val activity = adapter.context as? SelectAppActivity ?: return
                // This is the inverse of the limit test in lockIconClick. Toggling goes ahead when
                // unpurchased, when alarmRepeatCount is 0, when the row is already selected
                // (unlocking), or while fewer apps than the count are selected.
                if (PurchaseHelper(activity).isPurchased() && alarmRepeatCount == 0 || !PurchaseHelper(activity).isPurchased() || adapter.mData[position].isSelected || activity.getSelectedApps().size < alarmRepeatCount) {
                    adapter.toggleSelection(binding, position)
                    adapter.itemclick(adapter.mData[position])
                } else {
                    ConfirmDialog(
                        context = activity,
                        title = activity.getString(AppResources.StringIds.alert), // R.string.alert
                        descr = activity.getString(AppResources.StringIds.blockLimitMessage, alarmRepeatCount.toString()),
                        positiveButtonText = activity.getString(AppResources.StringIds.ok)
                    ) { isPositive ->
                        if (isPositive) {
                            adapter.context!!.logEvent("AppBlockSubscribe")
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SubscriptionMonthlyActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the shared model in mData and redraws only secondIcon on the given binding, with no
     * notify call. It logs a lock or unlock event to match the new state.
     */
    private fun toggleSelection(binding: CheckableCardBinding, position: Int) {
        mData[position].isSelected = !mData[position].isSelected
        val drawableRes = if (mData[position].isSelected) {
            context!!.logEvent("AppLock_LockApp")
            AppResources.Drawable.lockIcon
        } else {
            context!!.logEvent("AppLock_UnlockApp")
            AppResources.Drawable.unlockIcon
        }
        binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(context!!, drawableRes))
    }


}
