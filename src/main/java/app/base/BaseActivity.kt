package app.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AnimRes
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.activity.result.contract.ActivityResultContracts
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils.applySavedLanguage
import com.calritor.find.my.mobile.alarm.sound.extension.screenNameOf
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils

/**
 * Subclasses must either return a layout id or call setContentView themselves, because the init
 * hooks run only from setContentView.
 */
abstract class BaseActivity() : AppCompatActivity(), View.OnClickListener {
    open fun getLayoutId(): Int? = null

    open var transitionDuration: Int = 1000
    val screenName: String
        get() = screenNameOf(this)
    open var startTime: Long = 0
    var granted: Boolean = false
    /**
     * Only one pending request code is kept. Each launchActivityForResult call overwrites it, and
     * every result is reported with the latest value.
     */
    private var resultRequestCode = 0

    private var progressDialog: ProgressDialog? = null
    private var viewCache: MutableMap<Int, View?> = mutableMapOf()
    val classTag: String = this::class.java.simpleName

    /**
     * Dismisses the progress dialog if it is currently displayed.
     * Also cleans up references to avoid leaks.
     */
    open fun dismissProgressDialog() {
        // The reference is cleared only if the dialog was showing. Otherwise progressDialog keeps
        // its value and showProgressDialog will not create another.
        progressDialog?.takeIf { it.isShowing }?.let {
            it.dismiss()
            progressDialog = null
        }
    }
    /**
     * Called at the start of [onCreate], before the screen setup and layout inflation.
     */
    open fun onPreCreate() {}
    /**

     * Called when content view is set. Typically used to bind local variables
     * and initialize view state.
     */
    @CallSuper
    open fun onInitView() {}
    /**

     * Called right after the content view is set, before [onInitView].
     * Use for initializing data or loading content.
     */
    @CallSuper
    open fun onInitData() {}
    /**

     * Called to attach UI listeners (e.g. click listeners, input validation).
     */
    @CallSuper
    open fun onInitListener() {}
    /**

     * Called to observe data sources like ViewModels or LiveData.
     */
    @CallSuper
    open fun onInitObserver() {}
    /**

     * Hook for a layout resource change; empty by default.
     *
     * @param layoutRes The new layout resource ID.
     */
    @CallSuper
    open fun onLayoutResChanged(@LayoutRes layoutRes: Int) {}
    /**

     * Returns the host [AppCompatActivity], used as the context for launch animations.
     */
    @CallSuper
    open fun getHostActivity(): AppCompatActivity = this

    /**
     * Handles the result returned from an activity launched via [launchActivityForResult].
     *
     * @param requestCode The original request code used to start the activity.
     * @param resultCode  The result code returned by the activity.
     * @param data        The data returned in the result [Intent], if any.
     */
    @CallSuper
    open fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Replaces the fragment inside the receiver [FrameLayout] with the provided [fFragment].
     *
     * @param fFragment   The [Fragment] to display.
     * @param enterAnim   The animation for fragment entry.
     * @param exitAnim    The animation for fragment exit.
     */
    open fun FrameLayout.updateFragment(
        fFragment: Fragment,
        @AnimRes enterAnim: Int = android.R.anim.slide_in_left,
        @AnimRes exitAnim: Int = android.R.anim.slide_out_right
    ) {
        // Uses the receiver FrameLayout's id as the container, so that layout needs an id and must
        // be in this activity's hierarchy.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enterAnim, exitAnim)
            .replace(id, fFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }
    /**

     * Launches an activity for result using the [ActivityResultLauncher].
     *
     * @param fIntent         The intent to launch.
     * @param requestCode     The request code to track the result.
     * @param enterAnim       The enter animation resource.
     * @param exitAnim        The exit animation resource.
     *
     */
    open fun launchActivityForResult(
        fIntent: Intent, requestCode: Int,
        @AnimRes enterAnim: Int = android.R.anim.fade_in,
        @AnimRes exitAnim: Int = android.R.anim.fade_out
    ) {
        // Stored before launching so the callback can report which request the result belongs to.
        resultRequestCode = requestCode
        activityLauncher.launch(fIntent, ActivityOptionsCompat.makeCustomAnimation(getHostActivity(), enterAnim, exitAnim))
    }

    /**
     * Attaches click listeners to the provided views.
     *
     * @param fViews Vararg of views to attach the click listener to.
     */
    @CallSuper
    open fun setClickListeners(vararg fViews: View) {
        fViews.forEach { it.setOnClickListener(this) }
    }

    /**
     * Registered in a property initializer, during construction, because result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleActivityResult(this, result)
    }

    /**
     * Reads resultRequestCode when the result is delivered, not when the activity was launched.
     */
    private fun handleActivityResult(host: BaseActivity, result: ActivityResult) {
        host.onActivityResultReceived(
            host.resultRequestCode,
            result.resultCode,
            result.data
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("resultRequestCode", resultRequestCode)
    }

    /**
     * Entry point for core activity setup.
     * Sets screen configuration and inflates the layout using [getLayoutId].
     *
     * @param bundle Saved instance state bundle.
     */
    override fun onCreate(bundle: Bundle?) {
        // The superclass receives bundle so it restores its saved state.
        super.onCreate(bundle)
        bundle?.let { resultRequestCode = it.getInt("resultRequestCode", resultRequestCode) }
        onPreCreate()
        applySavedLanguage()

        // A null layout id skips setContentView here, which also skips all the init hooks.
        getLayoutId()?.let {
            setContentView(it)
        }
        // Check for required permissions and request if needed
        granted = ActivityUtils.checkPermissions(this, screenName)
        if (!granted) {
            ActivityUtils.requestPermissions(this)
        }
    }

    /** Once the screen's own permissions are granted at the prompt, the screen is created again and sets itself up. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ActivityUtils.REQUEST_CODE_SCREEN_PERMISSIONS && ActivityUtils.checkPermissions(this, screenName)) recreate()
    }

    /**
     * Sets the content view and immediately triggers initialization phases:
     * data loading, view setup, listeners, and observers.
     *
     * @param layoutResID Layout resource identifier.
     */
    override fun setContentView(layoutResID: Int) {
        // The hooks run in this order on every call, so calling setContentView twice runs them
        // twice.
        super.setContentView(layoutResID)
        onInitData()
        onInitView()
        onInitListener()
        onInitObserver()
    }

    /**
     * Overloaded setContentView for [View] input.
     * Also triggers initialization process like [setContentView(Int)].
     *
     * @param view The view to set as content.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        onInitData()
        onInitView()
        onInitListener()
        onInitObserver()
    }

    /**
     * Displays a progress dialog with the given message.
     * Ensures it's only created and shown once and not while the activity is finishing.
     *
     * @param activity The activity context.
     * @param message  Optional message to display.
     */
    open fun showProgressDialog(activity: Activity, message: String?) {
        try {
            if (progressDialog == null) {
                // Created only when none exists. Repeated calls while a dialog is held reuse it
                // and ignore the new message.
                progressDialog = ProgressDialog(activity).apply {
                    setMessage(message)
                    setCancelable(false)
                }
                // Showing a dialog on a finishing activity can throw a bad-token exception. The
                // dialog is still created, but show is skipped.
                if (!activity.isFinishing) {
                    progressDialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Clears all cached view references.
     * Should be called when view hierarchy is fully destroyed or no longer needed.
     */
    open fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * Finds and caches a view by resource ID.
     * Retrieves from [viewCache] if already looked up, otherwise queries the view hierarchy.
     *
     * @param id The view's resource ID.
     * @return The matching [View], or null if not found.
     */
    open fun findCachedViewById(id: Int): View? {
        // Misses are not stored, so an id with no matching view queries the hierarchy on every
        // call.
        val view = viewCache[id]
        return if (view != null) view
        else {
            findViewById<View?>(id)?.also {
                viewCache[id] = it
            }
        }
    }
}
