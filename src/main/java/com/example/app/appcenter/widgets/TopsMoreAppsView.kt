/*
 * Shows a grid of other apps inside a custom ConstraintLayout and loads that list from the
 * network, or from a saved copy when offline. Each constructor inflates the binding, sets defaults
 * and calls applyAttributes. applyAttributes reads the XML attributes, styles the views with the
 * theme color, wires the retry buttons and starts the first load through initViewAction. A load
 * either calls MoreAppsApi with a FetchCallback, whose result goes to one success or error method,
 * or falls back to the stored list. Those methods switch which state layout is visible. The shared
 * job ties every coroutine to window attachment.
 */
package com.example.app.appcenter.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import com.example.app.appcenter.AppCenterColors
import com.example.app.appcenter.R
import com.example.app.appcenter.adapter.MoreAppsAdapter
import com.example.app.appcenter.model.MoreAppMainModel
import com.example.app.appcenter.newAPI.MoreAppsApi
import com.example.app.appcenter.newAPI.ResponseCallback
import com.example.app.appcenter.utils.AppCenterPreferences
import com.example.app.appcenter.utils.GridSpacingItemDecoration
import com.example.app.appcenter.utils.ToastUtils
import com.example.app.appcenter.utils.getProjectPackageName
import com.example.app.appcenter.utils.setProjectPackageName

import app.android.ext.getColor as getColorCompat
import app.android.ext.getDrawable as getDrawableCompat

import app.ui.binding.DetailContentBinding

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TopsMoreAppsView : ConstraintLayout, CoroutineScope, View.OnClickListener {
    /**
     * The declaration order matters because applyAttributes uses the titleGravity integer as an
     * index into values(), so 0 is CENTER, 1 is LEFT and 2 is RIGHT.
     */
    private enum class Alignment { CENTER, LEFT, RIGHT }

    private val logTag: String = TopsMoreAppsView::class.java.simpleName

    /**
     * The binding is inflated with attachToParent set to true, so the layout's children become
     * children of this view.
     */
    private lateinit var mBinding: DetailContentBinding

    private lateinit var message: String
    private lateinit var alignment: Alignment
    /**
     * Every coroutine the view launches is a child of this job, and onAttachedToWindow replaces it
     * once it has been cancelled.
     */
    private lateinit var job: Job


    /**
     * All three constructors run the same steps. message must be set before applyAttributes,
     * because a missing titleText attribute falls back to it.
     */
    constructor(context: Context) : super(context) {
        mBinding =
            DetailContentBinding.inflate(LayoutInflater.from(getContext()), this, true)

        alignment = Alignment.CENTER
        message = context.getString(R.string.more_apps_title)
        job = Job()

        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding =
            DetailContentBinding.inflate(LayoutInflater.from(getContext()), this, true)

        alignment = Alignment.CENTER
        message = context.getString(R.string.more_apps_title)
        job = Job()

        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding =
            DetailContentBinding.inflate(LayoutInflater.from(getContext()), this, true)

        alignment = Alignment.CENTER
        message = context.getString(R.string.more_apps_title)
        job = Job()

        applyAttributes(context, attrs)
    }


    @SuppressLint("RtlHardcoded")
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Both defStyleAttr and defStyleRes are passed as 0, so the defStyleAttr given to the
        // third constructor has no effect on these attributes.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TopsMoreAppsView,
            0,
            0
        )
        try {
            // If the attribute is absent, the current value from getProjectPackageName is stored
            // back, so the stored package name stays unchanged.
            setProjectPackageName(
                attributes.getString(R.styleable.TopsMoreAppsView_packageName)
                    ?: getProjectPackageName()
            )

            message = attributes.getString(R.styleable.TopsMoreAppsView_titleText) ?: message

            val defaultColor = context.getColorCompat(R.color.default_theme_color)
            // The attribute color, or the default theme color when it is missing, is stored in
            // AppCenterColors, and the styling below reads it back from there.
            val color = attributes.getColor(R.styleable.TopsMoreAppsView_themeColor, defaultColor)
            AppCenterColors.setThemeColor(color)

            alignment = Alignment.values()[attributes.getInt(
                R.styleable.TopsMoreAppsView_titleGravity,
                0
            )]

        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            attributes.recycle()
        }

        invalidate()

        mBinding.tvTitle.text = message

        // The decoration is added here, which runs once per instance. initViewAction, which runs
        // on every reload, does not add it, so the spacing doesn't stack.
        mBinding.maRvMoreApps.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                context.resources.getDimensionPixelSize(R.dimen.more_apps_item_spacing), true
            )
        )

        // Set Progress Color
        AppCenterColors.getThemeColor()?.let { progressColor ->
            mBinding.layoutProgress.layoutProgressbar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_IN)

            // Set Btn Background Color
            mBinding.layoutNoInternet.tvNoInternetRetry.background =
                context.getDrawableCompat(R.drawable.bg_retry_button)?.let { backgroundDrawable ->
                    AppCenterColors.getThemeColor()?.let { tintColor ->
                        DrawableCompat.wrap(backgroundDrawable).apply {
                            // Wrapping through DrawableCompat lets the tint apply on older
                            // platform versions as well.
                            DrawableCompat.setTint(this, tintColor)
                        }
                    } ?: backgroundDrawable
                }
            // The went-wrong retry button gets the same tinted background as the no-internet retry
            // button.
            mBinding.layoutWentWrong.tvWentWrongRetry.background =
                context.getDrawableCompat(R.drawable.bg_retry_button)?.let { backgroundDrawable ->
                    AppCenterColors.getThemeColor()?.let { tintColor ->
                        DrawableCompat.wrap(backgroundDrawable).apply {
                            DrawableCompat.setTint(this, tintColor)
                        }
                    } ?: backgroundDrawable
                }
        }

        // LEFT and RIGHT map to absolute gravities, not start or end, which is why the method
        // carries the RtlHardcoded suppression.
        mBinding.tvTitle.gravity = when (alignment) {
            Alignment.CENTER -> Gravity.CENTER
            Alignment.LEFT -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            Alignment.RIGHT -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }


        // Click listeners are bound before the first load, so the retry buttons already work when
        // an error layout appears.
        bindRetryViews()
        initViewAction()
    }


    /**
     * The getter reads job each time it is called, so a replacement job takes effect. Coroutines
     * launched with this context run on the main thread and end when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach after construction finds an active job and skips this branch, so only a
        // reattach after a detach reloads the data.
        if (job.isCancelled) {
            job = Job()
            initViewAction()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling job drops any pending view updates. It also reaches the fetch, because the
        // same job is handed to MoreAppsApi.
        job.cancel()
        super.onDetachedFromWindow()
    }

    private fun initViewAction() {
        // This resets the view to the loading state: both error layouts and the list are hidden
        // and the progress bar is shown.
        mBinding.layoutNoInternet.layoutClNoInternet.gone()
        mBinding.layoutWentWrong.layoutWentWrong.gone()
        mBinding.maRvMoreApps.gone()
        mBinding.layoutProgress.layoutProgressbar.visible()

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // hasInternet is true only when an active network exists and is validated. A null network
        // or null capabilities yields null, and comparing with true turns that into false.
        val hasInternet = connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

        if (hasInternet) {
            // The job inside coroutineContext becomes the parent of this coroutine in place of
            // MainScope's own job, so detaching the view cancels it.
            MainScope().launch(coroutineContext) {
                MoreAppsApi.fetchMoreApps(context, job, FetchCallback())
            }
        } else {
            // Offline, the list saved by the last successful fetch is shown. If nothing has been
            // saved yet, the no-internet layout appears.
            if (AppCenterPreferences.getMoreApps(context) != null) {
                successOnFetchData(AppCenterPreferences.getMoreApps(context)!!)
            } else {
                errorNoInternet()
            }
        }
    }

    private fun bindRetryViews() {
        setClickListener(
            mBinding.layoutNoInternet.tvNoInternetRetry,
            mBinding.layoutWentWrong.tvWentWrongRetry
        )
    }

    /**
     * This is an inner class so its results can reach the view's binding and helpers.
     */
    private inner class FetchCallback : ResponseCallback<MoreAppMainModel> {
        override fun onSuccess(response: MoreAppMainModel) {
            Log.e(logTag, "onSuccess: response::$response")
            Log.e(logTag, "onSuccess: response.status::${response.isSuccess}")
            if (response.isSuccess) {
                successOnFetchData(response)
            } else {
                // A failed response is sorted by exact string comparison with package_not_found.
                // Any other message, including null, goes to the generic error layout.
                if (response.message == context.getString(R.string.package_not_found)) {
                    errorNoPackage()
                } else {
                    errorOnFetchData()
                }
            }
        }

        override fun onError(error: String?) {
            Log.e(logTag, "onError: $error")
            errorOnFetchData()
        }
    }

    private fun successOnFetchData(response: MoreAppMainModel) {
        // Saving before display means the next offline load shows this list. The offline path also
        // calls this method, so it saves the cached copy again.
        AppCenterPreferences.setMoreApps(context, response)

        // Running through the view's coroutine context applies these changes on the main thread.
        // If job was cancelled by a detach, the changes are skipped.
        MainScope().launch(coroutineContext) {
            Log.e(logTag, context.getString(R.string.data_fetched_successfully))
            mBinding.layoutNoInternet.layoutClNoInternet.gone()
            mBinding.layoutWentWrong.layoutWentWrong.gone()
            mBinding.layoutProgress.layoutProgressbar.gone()
            mBinding.tvNoPackage.gone()
            mBinding.clContainer.visible()
            mBinding.maRvMoreApps.visible()
            // Each success builds a new adapter, which replaces any earlier one.
            mBinding.maRvMoreApps.adapter = MoreAppsAdapter(context, response.data)
        }
    }

    /**
     * The view itself is the listener for every view passed in, and onClick tells them apart.
     */
    private fun setClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        if (v == mBinding.layoutNoInternet.tvNoInternetRetry || v == mBinding.layoutWentWrong.tvWentWrongRetry) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The same validated-network test as initViewAction is used here. When offline, a
            // retry only shows a toast and does not reload, so it never reaches the cached-list
            // fallback.
            if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
            ) {
                initViewAction()
            } else {
                ToastUtils.showLongMessage(
                    context,
                    context.getString(R.string.please_check_internet)
                )
            }
        }
    }

    /**
     * The log call sits outside the coroutine, so it runs even when job is cancelled. Only the
     * coroutine's visibility changes are skipped.
     */
    private fun errorNoInternet() {
        Log.i(logTag, context.getString(R.string.no_internet_connection))
        MainScope().launch(coroutineContext) {
            mBinding.layoutNoInternet.layoutClNoInternet.visible()
            mBinding.layoutWentWrong.layoutWentWrong.gone()
            mBinding.layoutProgress.layoutProgressbar.gone()
        }
    }

    /**
     * The list stays hidden as initViewAction left it, and only the no-package text appears.
     */
    private fun errorNoPackage() {
        MainScope().launch(coroutineContext) {
            mBinding.layoutNoInternet.layoutClNoInternet.gone()
            mBinding.layoutWentWrong.layoutWentWrong.gone()
            mBinding.layoutProgress.layoutProgressbar.gone()
            mBinding.tvNoPackage.visible()
        }
    }

    /**
     * The went-wrong layout holds the second retry button, which is routed through onClick.
     */
    private fun errorOnFetchData() {
        MainScope().launch(coroutineContext) {
            mBinding.layoutNoInternet.layoutClNoInternet.gone()
            mBinding.layoutWentWrong.layoutWentWrong.visible()
            mBinding.layoutProgress.layoutProgressbar.gone()
        }
    }
}

// Visibility helpers that only touch the view when its state actually changes
private inline fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

/**
 * This is the counterpart of gone(). Both are private to this file, so they cannot clash with
 * other View extensions of the same names.
 */
private inline fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}
