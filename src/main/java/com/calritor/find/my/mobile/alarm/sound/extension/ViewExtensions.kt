package com.calritor.find.my.mobile.alarm.sound.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.android.ext.gone as goneView
import app.android.ext.invisible as invisibleView
import app.android.ext.visible as visibleView
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils

fun View.showView(): View = with(CommonUtils) { this@showView.showView() }
fun View.hideView(): View = with(CommonUtils) { this@hideView.hideView() }
@JvmName("showViewOf")
fun showView(view: View) = view.showView()
@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

fun View.visible(): View = visibleView()
fun View.gone(): View = goneView()
fun View.invisible(): View = invisibleView()
fun View.show(): View = visible()
fun View.hide(): View = gone()
@JvmName("visibleOf")
fun visible(view: View) = view.visible()
@JvmName("goneOf")
fun gone(view: View) = view.gone()
@JvmName("showOf")
fun show(view: View) = view.visible()
@JvmName("hideOf")
fun hide(view: View) = view.gone()

/** Clears what a recycled row left behind: the check listener and state, the picture. */
fun CheckBox.resetCheckBox() {
    setOnCheckedChangeListener(null)
    isChecked = false
}

fun ImageView.resetImageView() = setImageDrawable(null)

/** The launcher icon of an installed app; null when the package is not installed. */
fun Context.getAppIcon(packageName: String): Drawable? = try {
    packageManager.getApplicationIcon(packageName)
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/** Tablets (smallest width 600 dp and more) take the medium native-ad layout. */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
fun isMediumLayout(context: Context) = isTablet(context)
fun useMediumAd(context: Context) = isTablet(context)
fun isMediumNativeEnabled(context: Context) = isTablet(context)

/** Closes the dialog still open from before, so a new one does not stack on it. */
fun dismissActiveDialogs(context: Context) {
    CommonUtils.currentDialog?.takeIf { it.isShowing }?.dismiss()
    CommonUtils.currentDialog = null
    CommonUtils.isDialogShowing = false
}
fun Activity.prepareForDialog() = dismissActiveDialogs(this)
fun Activity.prepareSubscriptionDialog() = dismissActiveDialogs(this)
