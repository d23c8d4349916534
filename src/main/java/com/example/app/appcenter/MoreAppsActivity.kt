/*
 * Shows a tabbed catalog of apps loaded from AppCenterApi, themed by colors, icons and a package
 * name taken from the launching intent. initView applies the intent theme, and initViewAction
 * shows the spinner, checks for a validated network, then fetches, falls back to the ModelCache
 * copy, or shows the no-internet overlay. Every successful load is saved to the cache and then
 * either shows the no-package text or builds the widget and a pager with an optional HOME tab plus
 * one tab per category. The two retry buttons rerun initViewAction once the network is validated.
 * Layout changes are launched on the inherited coroutineContext, and job is cancelled in
 * onDestroy.
 */
package com.example.app.appcenter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.binding.TabsLayoutBinding
import com.example.app.appcenter.adapter.ViewPagerAdapter
import com.example.app.appcenter.fragments.HomeSliderFragment
import com.example.app.appcenter.fragments.SubCategoryFragment
import com.example.app.appcenter.model.MoreAppMainModel
import com.example.app.appcenter.newAPI.AppCenterApi
import com.example.app.appcenter.newAPI.ResponseCallback
import com.example.app.appcenter.utils.ModelCache
import com.example.app.appcenter.utils.ToastUtils
import com.example.app.appcenter.utils.projectPackageName
import com.example.app.appcenter.widgets.AppCenterWidget
import com.example.app.base.helper.BaseBindingActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MoreAppsActivity : BaseBindingActivity<TabsLayoutBinding>() {

    /**
     * Copied from the response's isHomeEnable each time setupViewPager runs.
     */
    private var homeEnabled = false
    /**
     * Assigned only on a success-message response, with shareApp and finish as its two callbacks.
     */
    private var widget: AppCenterWidget? = null

    override fun getActivity(): AppCompatActivity {
        return this@MoreAppsActivity
    }

    override fun inflateBinding() = TabsLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        // projectPackageName is a shared top-level variable; it keeps its earlier value when the
        // extra is absent.
        projectPackageName = intent.getStringExtra("app_package_name") ?: projectPackageName
        Log.e(TAG, "initView: PKG_NAME::$projectPackageName")

        // getIntExtra returns 0 when the extra is absent, so 0 leaves the layout's own icon in
        // place.
        val shareIcon = intent.getIntExtra("share_icon", 0)
        if (shareIcon != 0) mBinding.maIvShare.setImageDrawable(
            ContextCompat.getDrawable(context, shareIcon)
        )

        val backIcon = intent.getIntExtra("back_icon", 0)
        if (backIcon != 0) mBinding.maIvBack.setImageDrawable(
            ContextCompat.getDrawable(context, backIcon)
        )

        // Color.parseColor throws on a missing or malformed string, and the catch falls back to
        // the default theme color resource.
        val themeColor = try {
            Color.parseColor(intent.getStringExtra("theme_color"))
        } catch (ex: Exception) {
            Log.e(TAG, "initView: ThemeColor: $ex")
            ContextCompat.getColor(context, R.color.app_center_theme_color_default)
        }
        AppCenterColors.setThemeColor(themeColor)

        // Same fallback pattern as the theme color, with white as the default.
        val textColor = try {
            Color.parseColor(intent.getStringExtra("text_color"))
        } catch (ex: Exception) {
            Log.e(TAG, "initView: TextColor: $ex")
            ContextCompat.getColor(context, android.R.color.white)
        }
        AppCenterColors.setTextColor(textColor)

        // Runs only when AppCenterColors holds a theme color, tinting the bars, spinner and both
        // retry buttons with it.
        AppCenterColors.themeColor?.let {
            mBinding.appBar.setBackgroundColor(it)
            mBinding.maTabs.setBackgroundColor(it)
            val progress = mBinding.layoutProgress.layoutProgressbar
            // SRC_IN replaces the spinner's own color with the theme color and keeps its shape.
            progress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
            // Set Themed Drawable Programmatically
            mBinding.layoutNoInternet.tvNoInternetRetry.background =
                ContextCompat.getDrawable(context, R.drawable.app_center_bck_rounded_theme_bordered)?.let { unwrappedDrawable ->
                    AppCenterColors.themeColor?.let { color ->
                        DrawableCompat.wrap(unwrappedDrawable).apply { DrawableCompat.setTint(this, color) }
                    } ?: unwrappedDrawable
                }
            // Same tinting as the no-internet retry button; if the drawable lookup returns null,
            // the background is set to null.
            mBinding.layoutWentWrong.tvWentWrongRetry.background =
                ContextCompat.getDrawable(context, R.drawable.app_center_bck_rounded_theme_bordered)?.let { unwrappedDrawable ->
                    AppCenterColors.themeColor?.let { color ->
                        DrawableCompat.wrap(unwrappedDrawable).apply { DrawableCompat.setTint(this, color) }
                    } ?: unwrappedDrawable
                }
        }
    }

    /**
     * Also called from the retry buttons, so it first resets the screen to the spinner-only state
     * before each load attempt.
     */
    override fun initViewAction() {
        super.initViewAction()

        // Hide Other Layouts
        mBinding.layoutNoInternet.layoutClNoInternet.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        mBinding.layoutWentWrong.layoutWentWrong.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        mBinding.layoutProgress.layoutProgressbar.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }

        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapability = connManager.getNetworkCapabilities(connManager.activeNetwork)
        // A missing active network gives null capabilities, which count as offline; VALIDATED
        // requires the network to have been confirmed working.
        val hasInternet = networkCapability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        if (hasInternet) {
            // The callbacks hand off to onFetchSuccess or showFetchError, which each launch their
            // own coroutine for the layout changes.
            MainScope().launch(coroutineContext) {
                AppCenterApi.fetch(context, job,
                    object : ResponseCallback<MoreAppMainModel> {
                        override fun onError(response: String?) {
                            Log.e(TAG, "onError: $response")
                            showFetchError()
                        }

                        override fun onSuccess(response: MoreAppMainModel) {
                            Log.e(TAG, "onSuccess: response::$response")
                            onFetchSuccess(response)
                        }
                    })
            }
        } else if (ModelCache.load(this@MoreAppsActivity) != null) {
            onFetchSuccess(ModelCache.load(this@MoreAppsActivity)!!)
        } else {
            showNoInternetError()
        }
    }

    override fun setClickListeners() {
        super.setClickListeners()
        // These four views are exactly the ones handled by the when in onClick.
        arrayOf<View>(mBinding.maIvBack, mBinding.maIvShare,
            mBinding.layoutNoInternet.tvNoInternetRetry, mBinding.layoutWentWrong.tvWentWrongRetry)
            .also { setOnClickListeners(*it) }
    }

    override fun setupWindow() {
        super.setupWindow()
        // Colors the status bar from the same theme_color extra.
        changeStatusBarColor()
    }

    /**
     * Back closes the screen directly.
     */
    override fun onBackPressed() = finish()

    override fun onClick(view: View) {
        // Every view except the back icon also goes through the base class onClick.
        if (view != mBinding.maIvBack)
            super.onClick(view)
        when (view) {
            mBinding.maIvBack -> finish()
            mBinding.maIvShare -> shareApp()
            mBinding.layoutNoInternet.tvNoInternetRetry, mBinding.layoutWentWrong.tvWentWrongRetry -> {
                val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapability = connManager.getNetworkCapabilities(connManager.activeNetwork)
                val hasInternet = networkCapability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
                // Retry only restarts loading when the network is validated; otherwise it just
                // shows a toast and the error overlay stays.
                if (hasInternet) {
                    initViewAction()
                } else {
                    ToastUtils.showLongMessage(context, getString(R.string.app_center_check_internet))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // shareApp disables the share icon when it starts sharing; it is re-enabled here on return
        // so the icon can be tapped again.
        mBinding.maIvShare.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // job is passed to AppCenterApi.fetch, so cancelling it here is tied to the activity's
        // destruction.
        job.cancel()
    }

    /**
     * Changes the status bar color to the theme color passed in the intent
     */
    private fun changeStatusBarColor() {
        // statusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Parsed again from the intent rather than read from AppCenterColors, with the same
        // fallback when the extra is missing or bad.
        window.statusBarColor = try {
            Color.parseColor(intent.getStringExtra("theme_color"))
        } catch (ex: Exception) {
            Log.e(TAG, "changeStatusBarColor: ThemeColor: $ex")
            ContextCompat.getColor(context, R.color.app_center_theme_color_default)
        }
    }

    /**
     * The Method is use to Setup the ViewPager
     */
    private fun setupViewPager(response: MoreAppMainModel) {
        // Pages are added in order: HOME first when enabled, then one per appCenter entry in
        // response order, each titled with its name.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        Log.i(TAG, "setupViewPager: isHomeEnable::${response.isHomeEnable}")
        homeEnabled = response.isHomeEnable
        when {
            response.isHomeEnable -> {
                val fragment = HomeSliderFragment.newInstance(response.home)
                adapter.addFragment(fragment, "HOME")
            }
        }
        when {
            response.appCenter.isNotEmpty() -> {
                response.appCenter.forEach {
                    val fragment = SubCategoryFragment.newInstance(it.subCategory)
                    adapter.addFragment(fragment, it.name)
                }
            }
        }
        mBinding.viewPager.adapter = adapter
        // Keeps every page alive; for example, 3 categories plus HOME gives 4 pages and a limit of
        // 4.
        mBinding.viewPager.offscreenPageLimit = response.appCenter.size + 1
        // Tabs are hidden first and shown again only for more than one page, so a single category
        // without HOME shows no tab bar.
        mBinding.maTabs.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        if (adapter.count > 1) {
            mBinding.maTabs.let {
                if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            }
        }
        // More than two tabs scroll; for example, HOME plus 2 categories gives 3 scrollable tabs,
        // while 2 tabs stay fixed.
        mBinding.maTabs.tabMode = if (adapter.count > 2) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
    }

    /**
     * Shares the app with the message passed in the intent
     */
    private fun shareApp() {
        // Without a share_msg extra the tap does nothing and the icon stays enabled.
        intent.getStringExtra("share_msg")?.let { msg ->
            mBinding.maIvShare.isEnabled = false
            com.example.app.appcenter.utils.shareApp(this, msg)
        }
    }

    /**
     * The Method is use to Handle onSuccess of the AppCenterApi Fetch Response.
     *
     * @param[response]: The fetched response
     */
    private fun onFetchSuccess(response: MoreAppMainModel) {
        // Saved before the message is checked, so a response without the success message is cached
        // too and later reused when offline.
        ModelCache.save(this, response)
        MainScope().launch(coroutineContext) {
            Log.e(TAG, getString(R.string.app_center_app_response))

            // Hide Other Layouts
            mBinding.layoutNoInternet.layoutClNoInternet.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
            mBinding.layoutWentWrong.layoutWentWrong.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
            mBinding.layoutProgress.layoutProgressbar.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }

            mBinding.tvNoPackage.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }

            // A message other than the fetch-success string shows the no-package text and skips
            // building the pager and widget.
            if (response.message != getString(R.string.app_center_app_fetch_success)) {
                // Show The No Package Text
                mBinding.tvNoPackage.let {
                    if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                }
            } else {
                // Initialize the AppCenter Widget
                widget = AppCenterWidget(context, response.data, { shareApp() }, { finish() })
                response.let {
                    setupViewPager(it)
                    // Called after setupViewPager has set the adapter, so the tabs take their
                    // titles from the adapter's pages.
                    mBinding.maTabs.setupWithViewPager(mBinding.viewPager)
                }
            }
        }
    }

    /**
     * Leaves only the no-internet overlay visible; its retry button rechecks the network.
     */
    private fun showNoInternetError() {
        Log.i(TAG, getString(R.string.err_no_network))
        MainScope().launch(coroutineContext) {
            // Hide Other Layouts
            mBinding.layoutNoInternet.layoutClNoInternet.let {
                if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            }
            mBinding.layoutWentWrong.layoutWentWrong.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
            mBinding.layoutProgress.layoutProgressbar.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
        }
    }

    /**
     * Used for API errors: leaves only the went-wrong overlay visible, and its retry reruns
     * initViewAction.
     */
    private fun showFetchError() {
        MainScope().launch(coroutineContext) {
            // Hide Other Layouts
            mBinding.layoutNoInternet.layoutClNoInternet.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
            mBinding.layoutWentWrong.layoutWentWrong.let {
                if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            }
            mBinding.layoutProgress.layoutProgressbar.let {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
        }
    }
}
