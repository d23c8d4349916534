/*
 * Keeps a user-chosen list of apps for quick blocking, stores it as JSON in config, and starts or
 * stops AppBlockService to match. onInitData restores the list, drops packages that are no longer
 * installed, saves the pruned list and picks either the empty-state layout or the list layout.
 * Adding apps or switching blocking on runs a chain of checks: the notification runtime permission
 * on Android 13+, then usage access, then notification-listener access, then at least one of
 * app-launch or notification mode, then overlay. Each missing grant opens a settings dialog, and
 * onActivityResultReceived picks the chain up again by request code, often by clicking fabAdd in
 * code. After every change, selectedAppList, config.selectedAppListForQuickBlock and the adapter
 * must be kept in step.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingActivity
import app.binding.FragmentHomeBinding
import app.android.ext.hasInternetConnection as isNetworkAvailable
import com.akshay.harsoda.permission.helper.request.PermissionRequestBuilder
import com.example.jdrodi.R
import com.calritor.find.my.mobile.alarm.sound.appbloack.activity.AppBlockSettingsActivity
import com.calritor.find.my.mobile.alarm.sound.appbloack.activity.SelectAppActivity
import com.calritor.find.my.mobile.alarm.sound.appbloack.adapter.AppSelectAdapter
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.AppListModel
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.UsageDataManager
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.dialog.PermissionDialog2
import com.calritor.find.my.mobile.alarm.sound.extension.config
import com.calritor.find.my.mobile.alarm.sound.extension.hide
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.calritor.find.my.mobile.alarm.sound.extension.show
import com.calritor.find.my.mobile.alarm.sound.service.AppBlockService
import com.calritor.find.my.mobile.alarm.sound.utils.alarmRepeatCount as blockLimitCount
import com.example.app.ads.helper.adaptive.banner.BannerAdHelper
import com.example.app.ads.helper.adaptive.banner.BannerAdSize
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.externalLaunch
import com.example.jdrodi.utilities.showLongToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dialog.ConfirmDialog
import listener.PermissionCallback
import permission.PermissionManager
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Clicks registered with setOnClickListener(this) arrive in onClick. Results of
 * launchActivityForResult arrive in onActivityResultReceived, matched by request code 101, 1323,
 * 1324 or 1325.
 */
class QuickBlockActivity : BaseBindingActivity<FragmentHomeBinding>() {
    /**
     * Short alias for the base class's mBinding, so it can only be used after the base has
     * inflated the layout through createBinding.
     */
    private val binding: FragmentHomeBinding get() = mBinding
    /**
     * Assigned in onInitData. onResume reads it whenever the list is empty, so onInitData must
     * have run before the first onResume.
     */
    lateinit var bannerHelper: BannerAdHelper
    /**
     * Created at the end of onInitData. Other paths reach it through ?. so that a call made before
     * then does nothing.
     */
    var adapter: AppSelectAdapter? = null
    /**
     * In-memory copy of the persisted quick-block list. onInitData replaces it with a new
     * instance, while the 1323 result handler changes it in place with clear/addAll.
     */
    private var selectedAppList: ArrayList<AppListModel> = ArrayList()
    /**
     * Returns true when the package manager has info for the name; the NameNotFoundException
     * thrown for an unknown package maps to false. onInitData uses it to prune stale entries.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Confirming the dialog opens the system overlay settings scoped to this package with request
     * code 101. The 101 result handler checks the grant again and clicks fabAdd to carry on with
     * the add flow.
     */
    private fun showOverlayPermissionDialog() {
        val title = getString(R.string.label_draw_overlay)
        val message = getString(R.string.msg_permission_draw_overlay)
        PermissionDialog2(this, title, message) {
            @Suppress("DEPRECATION") val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            // Set before each jump to a screen outside the app, as is done for every settings or
            // share launch in this class.
            externalLaunch = true
            CommonUtils.isOverlayRequested = true
            launchActivityForResult(intent, 101)
        }
    }



    /**
     * Confirming opens the notification-listener settings with request code 1325, whose result
     * handler goes on to the mode and overlay checks.
     */
    private fun showNotificationAccessDialog() {
        val title = getString(R.string.label_notification_access)
        val message = getString(R.string.msg_notification_access_permisison)

        PermissionDialog2(this, title, message) {
            externalLaunch = true
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            launchActivityForResult(intent, 1325)
        }
    }

    /**
     * Confirming opens the usage-access settings with request code 1324, whose result handler
     * moves on to notification access once usage access is granted.
     */
    private fun showUsageAccessDialog() {
        val title = getString(R.string.label_usage_access)
        val message = getString(R.string.msg_usage_access_permission)

        PermissionDialog2(this, title, message) {
            externalLaunch = true
            launchActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1324)
        }
    }




    /**
     * Reads the secure setting that lists enabled listener components, separated by colons. The
     * package name is matched as a substring, so for example "pkg/pkg.Svc:other/x.Y" returns true
     * when packageName is "pkg". A null setting returns false.
     */
    private fun isNotificationAccessEnabled(): Boolean {
        val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        if (flat != null && flat.contains(packageName)) {
            return true
        }
        return false
    }

    /**
     * The FAB has no height until it has been laid out, so the padding is set in a one-shot global
     * layout callback. The list's bottom padding then equals FAB height plus list_bottom_padding;
     * for example 168 px + 48 px gives 216 px, which keeps the last row clear of the FAB.
     */
    private fun updateListPadding() {
        try {
            binding.fabAdd.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Remove listener so it only runs once
                    binding.fabAdd.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val fabHeight = binding.fabAdd.height
                    val paddingPx = resources.getDimension(com.example.jdrodi.R.dimen.list_bottom_padding).roundToInt()

                    binding.listItems.setPadding(0, 0, 0, fabHeight + paddingPx)
                }
            })
        } catch (_: Exception) {
            // Fallback padding
            // If attaching the listener throws, a fixed default padding is used instead of the
            // FAB-based value.
            val paddingPx = resources.getDimension(com.example.jdrodi.R.dimen.list_default_padding).roundToInt()
            binding.listItems.setPadding(0, 0, 0, paddingPx)
        }
    }




    /**
     * Runs once when the screen is set up. It restores and prunes the saved list, wires clicks,
     * picks the empty or filled layout and attaches the delete-mode adapter. Order matters: the
     * list must be final before the layout choice and the adapter are built from it.
     */
    override fun onInitData() {
        super.onInitData()

        // The interstitial is shown only when isPurchased() returns true, a network is available
        // and ads are enabled in config.
        if (PurchaseHelper(this@QuickBlockActivity).isPurchased() && isNetworkAvailable() && config.isAdEnabled()) {
            InterstitialAdHelper.showAd(this)
        }

        bannerHelper = BannerAdHelper(this)

        // All of these views send their clicks to onClick, which dispatches on the view id.
        binding.fabAdd.setOnClickListener(this)
        binding.fabEdit.setOnClickListener(this)
        binding.clNoDataFound.setOnClickListener(this)
        binding.rowHeader.setOnClickListener(this)
        binding.ivSettings.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.cardView.setOnClickListener(this)

        binding.listItems.layoutManager = LinearLayoutManager(this@QuickBlockActivity)

        // Gson needs the full generic type through TypeToken; without it the elements would not be
        // read back as AppListModel objects.
        val type = object : TypeToken<ArrayList<AppListModel>>() {}.type
        // When nothing is stored, parsing is skipped and the list stays as the empty default.
        if (config.selectedAppListForQuickBlock.isNotEmpty()) {
            selectedAppList = Gson().fromJson(config.selectedAppListForQuickBlock, type)
        }

        // Kotlin's filter builds an ArrayList, so the cast holds. Writing the result back means
        // uninstalled apps disappear from storage too; for example, with 3 stored apps and 1
        // uninstalled, 2 are kept and saved.
        selectedAppList = selectedAppList.filter { isPackageInstalled(it.packageName) } as ArrayList<AppListModel>
        config.selectedAppListForQuickBlock = Gson().toJson(selectedAppList)

        // The banner is loaded only when the list is empty, because the bottom frame that holds it
        // is shown only in that state.
        if (PurchaseHelper(this).isPurchased() && config.isBannerAdEnabled() && selectedAppList.isEmpty()) {
            bannerHelper.loadBanner(
                BannerAdSize.ADAPTIVE_BANNER,
                findViewById(R.id.flCustomAdView), true,
                PurchaseHelper(this).isPurchased()
            )
        }

        // An empty list switches quick block off and stops the service, so the stored flag, the
        // toggle icon and the running service all match a list with nothing to block. The same
        // teardown block also appears in the delete callback and in the 1323 handler, and the
        // three must be changed together.
        if (selectedAppList.isEmpty()) {
            config.setQuickBlockEnabled(false)
            binding.imageFirst.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icon_off))
            binding.cardView.hide()
            binding.fabAdd.hide()
            binding.titleText.hide()
            binding.ivSettings.hide()
            binding.clNoDataFound.show()
            binding.ivShare.show()
            binding.listItems.hide()
            binding.frameBottom.visibility = View.VISIBLE

            // stopService simply returns false when the service is not running, so calling it here
            // is harmless on a fresh start.
            stopService(Intent(this@QuickBlockActivity, AppBlockService::class.java))
        } else {
            binding.cardView.show()
            binding.titleText.show()
            binding.fabAdd.show()
            binding.ivSettings.show()
            binding.clNoDataFound.hide()
            binding.ivShare.hide()
            binding.listItems.show()
            binding.frameBottom.visibility = View.GONE
        }

        // Delete-mode adapter. A tap removes that app, saves the shortened list, refreshes the
        // rows and, if the list becomes empty, applies the same empty-state teardown as
        // onInitData.
        adapter = AppSelectAdapter(this, selectedAppList, deleteMode = true, itemclick = {
            selectedAppList.remove(it)
            config.selectedAppListForQuickBlock = Gson().toJson(selectedAppList)
            adapter?.updateList(selectedAppList)

            if (selectedAppList.isEmpty()) {
                config.setQuickBlockEnabled(false)
                binding.imageFirst.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_off))
                binding.cardView.hide()
                binding.titleText.hide()
                binding.fabAdd.hide()
                binding.ivSettings.hide()
                binding.clNoDataFound.show()
                binding.ivShare.show()
                binding.listItems.hide()
                binding.frameBottom.visibility = View.VISIBLE

                // Any exception from stopService is ignored, so removing the last app still
                // finishes updating the layout.
                try {
                    val intent = Intent(this, AppBlockService::class.java)
                    stopService(intent)
                } catch (_: Exception) {
                }

            } else {
                // The list still has entries, so only the bottom frame is hidden; the other views
                // keep the visibility they already had.
                binding.frameBottom.visibility = View.GONE
            }
        })

        binding.listItems.adapter = adapter

        // Adjust list padding automatically based on FAB height
        updateListPadding()
    }

    /**
     * Returns Settings.canDrawOverlays and clears CommonUtils.isOverlayRequested when the grant is
     * present. When it is false the flag is left as it was.
     */
    fun checkOverlayPermission(code: Int): Boolean {
        Log.e("canDrawOverlays", "--> ")
        return if (Settings.canDrawOverlays(this)) {
            CommonUtils.isOverlayRequested = false
            CommonUtils.isOverlayRequested = false
            true
        } else {
            false
        }
    }


    /**
     * When the ad conditions hold, finish waits for the interstitial's callback; otherwise the
     * activity finishes at once.
     */
    override fun onBackPressed() {
        if (PurchaseHelper(this@QuickBlockActivity).isPurchased() && isNetworkAvailable() && config.isAdEnabled()
        ) {
            with(InterstitialAdHelper) {
                showAdWithCallback { _, _ ->
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * view!! throws if the click arrives with a null view. Ids that match no branch fall through
     * to the empty else.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            // Shares plain text whose subject is the app name. The body is built from
            // share_message, the lowercased app name, a suffix string and a store link made from
            // packageName, and trimIndent strips the padding whitespace around it.
            R.id.ivShare -> {
                externalLaunch = true

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        ("\n                    " +
                                getString(R.string.share_message) +
                                " ${getString(R.string.app_name).lowercase(Locale.getDefault())} ${getString(R.string.share_text_suffix)}" + "https://play.google.com/store/apps/details?id=$packageName" +
                                "\n                    \n                   \n                    ").trimIndent()
                    )
                }

                val chooser = Intent.createChooser(shareIntent, "Choose one")
                startActivity(chooser)
            }

            // Block settings open only when at least one app is selected; otherwise a toast asks
            // the user to pick one.
            R.id.ivSettings -> {
                if (selectedAppList.isEmpty()) {
                    showLongToast(this@QuickBlockActivity, getString(R.string.msg_please_select_app_for_block))
                } else {
                    logEvent(this, "AppBlockSetting")
                    startActivity(Intent(this, AppBlockSettingsActivity::class.java))
                }
            }

            // On Android 13+ the notification runtime permission is requested first, and the rest
            // of the chain runs only in onPermissionsGranted; the return at the end stops the
            // older-version path from also running. Below Android 13 the same chain runs inline.
            R.id.fabAddApp, R.id.fabEdit -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionManager.with(this).permissions(
                        listOf(Manifest.permission.POST_NOTIFICATIONS)
                    ).setupRequest().setRequestAgain(true).withDialog(
                        PermissionRequestBuilder().titleColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_primary
                            )
                        ).descriptionColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_secondary
                            )
                        ).buttonColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_primary
                            )
                        ).iconColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_primary
                            )
                        ).message("Please, go to setting for allow permissions for Push Notifications.")
                    ).listen(object : PermissionCallback() {
                        override fun onPermissionsGranted(fGrantedList: Set<String>) {
                            externalLaunch = true
                            // Checks run in a fixed order: usage access, notification-listener
                            // access, app-launch or notification mode, overlay, then the
                            // block-limit rule. The first missing item opens its own dialog and
                            // ends the flow until that dialog's result comes back.
                            if (UsageDataManager.getInstance().hasUsageAccess(this@QuickBlockActivity)) {
                                if (!isNotificationAccessEnabled()) {
                                    externalLaunch = true
                                    showNotificationAccessDialog()
                                    return
                                }
                                // The mode check applies only while quick block is enabled. With
                                // blocking off, the user can pick apps even when neither mode is
                                // on.
                                if (config.isQuickBlockEnabled() && !config.isAppLaunchEnabled() && !config.isNotificationEnabled()
                                ) {
                                    showLongToast(this@QuickBlockActivity, getString(R.string.msg_enable_app_launch_or_notification))
                                    return
                                }
                                // With overlay granted, the limit rule applies. If isPurchased()
                                // is true and blockLimitCount is 0, the picker opens. If
                                // isPurchased() is true and the count reaches the limit, the
                                // subscribe dialog shows instead; for example, with a limit of 3,
                                // 3 selected apps give the dialog and 2 open the picker. Otherwise
                                // the picker opens.
                                if (checkOverlayPermission(101)) {
                                    CommonUtils.isOverlayRequested = false
                                    if (PurchaseHelper(this@QuickBlockActivity).isPurchased() && blockLimitCount == 0) {
                                        val intent = Intent(
                                            this@QuickBlockActivity,
                                            SelectAppActivity::class.java
                                        ).putExtra(
                                            "AppList",
                                            selectedAppList
                                        )
                                        // The current list is passed under "AppList". The picker's
                                        // answer comes back under "selectedAppList" with request
                                        // code 1323.
                                        launchActivityForResult(intent, 1323)
                                        return
                                    } else if (PurchaseHelper(this@QuickBlockActivity).isPurchased() && selectedAppList.size >= blockLimitCount) {
                                        ConfirmDialog(
                                            this@QuickBlockActivity,
                                            getString(R.string.alert),
                                            getString(
                                                R.string.msg_warning_lock_limit,
                                                blockLimitCount.toString()
                                            ),
                                            getString(R.string.subscribe)
                                        ) { confirmed ->
                                            if (confirmed) {
                                                logEvent(this@QuickBlockActivity,"AppBlockSubscribe")
                                                startActivity(Intent(this@QuickBlockActivity,SubscriptionMonthlyActivity::class.java))
                                            }
                                        }
                                        return
                                    } else {
                                        val intent = Intent(
                                            this@QuickBlockActivity,
                                            SelectAppActivity::class.java
                                        ).putExtra(
                                            "AppList",
                                            selectedAppList
                                        )
                                        launchActivityForResult(intent, 1323)
                                        return
                                    }
                                }
                                // Reached only when the overlay grant is missing.
                                showOverlayPermissionDialog()
                            } else {
                                showUsageAccessDialog()
                            }
                        }

                        // Denial only sets externalLaunch and defers to the library default, so
                        // the add flow does not continue.
                        override fun onPermissionsDenied(fDeniedList: Set<String>) {
                            externalLaunch = true
                            super.onPermissionsDenied(fDeniedList)
                        }

                        override fun onPermanentlyDenied(fPermanentlyDeniedList: Set<String>) {
                            externalLaunch = true
                            super.onPermanentlyDenied(fPermanentlyDeniedList)
                        }
                    })
                    // Stops here on Android 13+; the rest of the chain continues inside the
                    // permission callback.
                    return
                }
                // Same chain and limit rule as in onPermissionsGranted above, for versions that
                // need no runtime notification permission. The two copies must be kept identical.
                if (!UsageDataManager.getInstance().hasUsageAccess(this)) {
                    showUsageAccessDialog()
                    return
                }
                if (!isNotificationAccessEnabled()) {
                    externalLaunch = true
                    showNotificationAccessDialog()
                    return
                }

                if (config.isQuickBlockEnabled() && !config.isAppLaunchEnabled() && !config.isNotificationEnabled()
                ) {
                    showLongToast(this@QuickBlockActivity, getString(R.string.msg_enable_app_launch_or_notification))
                    return
                }
                if (checkOverlayPermission(101)) {
                    CommonUtils.isOverlayRequested = false
                    if (PurchaseHelper(this@QuickBlockActivity).isPurchased() && blockLimitCount == 0) {
                        val intent = Intent(
                            this@QuickBlockActivity,
                            SelectAppActivity::class.java
                        ).putExtra(
                            "AppList",
                            selectedAppList
                        )
                        launchActivityForResult(intent, 1323)
                        return
                    } else if (PurchaseHelper(this@QuickBlockActivity).isPurchased() && selectedAppList.size >= blockLimitCount) {
                        ConfirmDialog(
                            this@QuickBlockActivity,
                            getString(R.string.alert),
                            getString(
                                R.string.msg_warning_lock_limit,
                                blockLimitCount.toString()
                            ),
                            getString(R.string.subscribe),
                            callback = { confirmed ->
                                if (confirmed) {
                                    logEvent(this@QuickBlockActivity,"AppBlockSubscribe")
                                    startActivity(Intent(this@QuickBlockActivity,SubscriptionMonthlyActivity::class.java))
                                }
                            }
                        )
                        return
                    } else {
                        val intent = Intent(
                            this@QuickBlockActivity,
                            SelectAppActivity::class.java
                        ).putExtra(
                            "AppList",
                            selectedAppList
                        )
                        launchActivityForResult(intent, 1323)
                        return
                    }
                }
                showOverlayPermissionDialog()
            }

            // Toggle. When blocking is on, it switches off and stops the service straight away
            // with no checks. Switching on requires usage access, notification access, at least
            // one mode and overlay, in that order.
            R.id.cvEnableQuickBlock -> {
                if (config.isQuickBlockEnabled()) {
                    config.setQuickBlockEnabled(false)
                    logEvent(this, "AppBlockServiceOff")
                    binding.imageFirst.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.icon_off))
                    stopService(Intent(this, AppBlockService::class.java))
                    return
                }
                if (!UsageDataManager.getInstance().hasUsageAccess(this)) {
                    showUsageAccessDialog()
                    return
                }
                if (!isNotificationAccessEnabled()) {
                    externalLaunch = true
                    showNotificationAccessDialog()
                    return
                }

                // Unlike the add flow, this mode check applies whatever the current flag is,
                // because this branch is about to switch blocking on.
                if (!config.isAppLaunchEnabled() && !config.isNotificationEnabled()) {
                    showLongToast(this@QuickBlockActivity, getString(R.string.msg_enable_app_launch_or_notification))
                    return
                }
                // All checks have passed here, so the flag is saved before the service start is
                // attempted.
                if (checkOverlayPermission(101)) {
                    config.setQuickBlockEnabled(true)
                    logEvent(this, "AppBlockServiceOn")
                    binding.imageFirst.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.icon_on))

                    // The service is started only when quick block is on, at least one of app
                    // launch or notification mode is on, and isServiceRunning reports false for the
                    // service class.
                    if (config.isQuickBlockEnabled() &&
                        (config.isAppLaunchEnabled() || config.isNotificationEnabled()) &&
                        !CommonUtils.isServiceRunning(AppBlockService::class.java, this)) {

                        // On Android 8+, startService can throw when the app is treated as being
                        // in the background. The fallback then asks for a foreground start, which
                        // obliges the service to call startForeground soon after. Below Android 8,
                        // the exception is only logged.
                        val intent = Intent(this, AppBlockService::class.java)
                        try {
                            startService(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent)
                            }
                        }
                    }
                    return
                }
                // The overlay grant is missing, so the toggle stays off until the 101 result comes
                // back and the user tries again.
                showOverlayPermissionDialog()

                return
            }

            else -> {

            }
        }
    }


    /**
     * Brings the toggle into line with config each time the screen returns. If blocking is on but
     * both modes are off, for example after changes on the settings screen, blocking is switched
     * off and the service is stopped.
     */
    override fun onResume() {
        super.onResume()

        // Update icon state based on quick block status
        if (config.isQuickBlockEnabled()) {
            if (!config.isAppLaunchEnabled() && !config.isNotificationEnabled()) {
                config.setQuickBlockEnabled(false)
                binding.imageFirst.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_off))
                stopService(Intent(this, AppBlockService::class.java))
            } else {
                binding.imageFirst.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_on))
            }
        } else {
            binding.imageFirst.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icon_off))
        }

        // The app bar is shown only when isPurchased() returns true.
        binding.includedHeader.appBar.visibility =
            if (PurchaseHelper(this@QuickBlockActivity).isPurchased()) View.VISIBLE else View.GONE


        // The banner is refreshed only in the empty state, matching the condition used when it was
        // loaded.
        if (selectedAppList.isEmpty()) {
            bannerHelper.refreshBanner(
                PurchaseHelper(this@QuickBlockActivity).isPurchased(),
                BannerAdSize.ADAPTIVE_BANNER,
                findViewById(R.id.flCustomAdView)
            )
        }
    }

    /**
     * The bottom frame is visible exactly when the list is empty, the same rule used wherever the
     * list changes.
     */
    override fun onStart() {
        super.onStart()
        binding.frameBottom.visibility =
            if (selectedAppList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getHostActivity(): AppCompatActivity = this

    override fun createBinding(layoutInflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Resumes the permission and selection chain according to which external screen returned.
     */
    override fun onActivityResultReceived(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResultReceived(requestCode, resultCode, data)
        Log.e(classTag,"frothis@QuickBlockActivityResult: requestCode $requestCode")
        Log.e(classTag,"frothis@QuickBlockActivityResult: resultCode $resultCode")
        when(requestCode){
            1323 -> {
                if (resultCode == RESULT_OK) {
                    // Shadows the parameter. data!! throws if a RESULT_OK result arrives without
                    // an intent.
                    val data = data
                    if (data!!.hasExtra("selectedAppList")) {
                        // The cast assumes the picker puts an ArrayList of AppListModel under
                        // "selectedAppList"; any other type throws ClassCastException.
                        @Suppress("DEPRECATION", "UNCHECKED_CAST") val selectedList =
                            data.getSerializableExtra("selectedAppList") as ArrayList<AppListModel>
                        Log.e(classTag,"frothis@QuickBlockActivityResult: $selectedList")
                        // Records whether this is the first selection before the list is replaced,
                        // so that quick block is switched on automatically only when moving from
                        // empty to non-empty.
                        val isEmptyList = selectedAppList.isEmpty()
                        // Changed in place so the instance handed to the adapter in onInitData is
                        // the same one passed to updateList.
                        selectedAppList.clear()
                        selectedAppList.addAll(selectedList)
                        config.selectedAppListForQuickBlock = Gson().toJson(selectedAppList)
                        adapter?.updateList(selectedAppList)

                        // The picker may return an empty list, which triggers the same teardown
                        // used when the last app is deleted.
                        if (selectedAppList.isEmpty()) {
                            config.setQuickBlockEnabled(false)
                            binding.imageFirst.setImageDrawable(
                                ContextCompat.getDrawable(this, R.drawable.icon_off))
                            binding.cardView.hide()
                            binding.titleText.hide()
                            binding.fabAdd.hide()
                            binding.ivSettings.hide()
                            binding.clNoDataFound.show()
                            binding.ivShare.show()
                            binding.listItems.hide()
                            binding.frameBottom.visibility = View.VISIBLE

                            stopService(Intent(this@QuickBlockActivity, AppBlockService::class.java))
                        } else {
                            // Adjust padding for the updated list
                            updateListPadding()
                            binding.cardView.show()
                            binding.titleText.show()
                            binding.fabAdd.show()
                            binding.ivSettings.show()
                            binding.clNoDataFound.hide()
                            binding.ivShare.hide()
                            binding.listItems.show()
                            binding.frameBottom.visibility = View.GONE

                            // For example, if the list was empty and the user picked 2 apps,
                            // blocking is switched on and the service started, provided usage and
                            // notification access are present. If 1 app was already listed, the
                            // on/off state is left unchanged.
                            if (isEmptyList) {
                                if (UsageDataManager.getInstance().hasUsageAccess(this) && isNotificationAccessEnabled()) {
                                    config.setQuickBlockEnabled(true)
                                    binding.imageFirst.setImageDrawable(
                                        ContextCompat.getDrawable(this, R.drawable.icon_on))

                                    // The flag was set just above, so this test effectively checks
                                    // the modes and whether the service is already running.
                                    if (config.isQuickBlockEnabled() &&
                                        (config.isAppLaunchEnabled() || config.isNotificationEnabled()) &&
                                        !CommonUtils.isServiceRunning(AppBlockService::class.java, this)) {

                                        // Same start-with-fallback logic as the toggle branch in
                                        // onClick.
                                        val intent = Intent(this, AppBlockService::class.java)
                                        try {
                                            startService(intent)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                startForegroundService(intent)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // After the usage-access screen, a granted result moves on to notification access; a
            // refusal shows a toast and ends the flow.
            1324 ->{
                if (UsageDataManager.getInstance().hasUsageAccess(this)) {
                    if (!isNotificationAccessEnabled()) {
                        externalLaunch = true
                        showNotificationAccessDialog()
                    }
                } else {
                    Toast.makeText(this, getString(R.string.msg_usage_access_not_granted), Toast.LENGTH_SHORT).show()
                }
            }

            // After the notification-listener screen, the mode check runs. Then either the overlay
            // dialog opens, or fabAdd's click listener fires and runs the add flow again from its
            // first check.
            1325 ->{
                if (!config.isAppLaunchEnabled() && !config.isNotificationEnabled()) {
                    showLongToast(this@QuickBlockActivity, getString(R.string.msg_enable_app_launch_or_notification))
                    return
                }

                if (checkOverlayPermission(101)) {
                    binding.fabAdd.performClick()
                } else {
                    showOverlayPermissionDialog()
                }
            }

            // The flag is set to true and then cleared by checkOverlayPermission if the grant is
            // now present, so it stays true only while overlay is still denied. Only a granted
            // result moves on to clicking fabAdd.
            101 ->{
                CommonUtils.isOverlayRequested = true
                if (checkOverlayPermission(101)) {
                    binding.fabAdd.performClick()
                }
            }
        }
    }
}
