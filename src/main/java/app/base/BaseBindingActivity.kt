package app.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils.applySavedLanguage

/**
 * An abstract base activity class that uses ViewBinding for simplified XML layout management.
 * Eliminates the need for findViewById calls by providing type-safe access to views.
 *
 * Subclasses must implement [createBinding] method to inflate their specific ViewBinding instance.
 *
 * @param VB The generic type parameter that extends ViewBinding
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Lateinit property to hold the inflated ViewBinding instance for this activity, set in [onCreate].
     *
     * Warning: Accessing this binding before assignment will throw UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    /**
     * Cache for storing view references by their IDs to avoid repeated findViewById calls.
     * Maps view IDs to actual View objects for quick retrieval in [findCachedView].
     */
    @JvmField
    var bindingViewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Called when activity is first created.
     * Sets up content view using ViewBinding.
     *
     * @param savedInstanceState If non-null, this bundle was previously supplied by the system
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // getLayoutId returns null, so BaseActivity.onCreate sets no content view. The init hooks
        // therefore run once, from the setContentView call below.
        super.onCreate(savedInstanceState)
        // Applies the saved language a second time, since BaseActivity.onCreate has already done so.
        applySavedLanguage()
        // The init hooks fire inside setContentView(View), after inflateLayout has assigned
        // mBinding, so they can read mBinding.
        setContentView(inflateLayout(layoutInflater))
    }

    /**
     * Creates and inflates the ViewBinding instance for this activity.
     * Subclasses must override this to provide their specific binding.
     *
     * @param inflater The LayoutInflater used to create the binding
     * @return The inflated ViewBinding instance
     */
    abstract fun createBinding(inflater: LayoutInflater): VB

    /**
     * Inflates the layout using ViewBinding and returns the root view.
     *
     * @param inflater The LayoutInflater to use for inflation
     * @return The root view of the inflated layout
     */
    @CallSuper
    private fun inflateLayout(inflater: LayoutInflater): View {
        // Must be assigned before the root is returned, because setContentView then runs hooks
        // that may read mBinding.
        mBinding = createBinding(inflater)
        Log.e(classTag,"getInflatedLayout: ")
        return mBinding.root
    }

    /**
     * Clears all cached view references.
     * Should be called when view hierarchy is destroyed or when clearing cache is explicitly needed.
     * Note: Does not clear viewCache.
     */
    override fun clearViewCache() {
        bindingViewCache.clear()
    }

    /**
     * Retrieves a view from cache if it exists, otherwise queries the view hierarchy and caches the result.
     * Provides faster access to views than repeated findViewById calls.
     *
     * @param id The resource ID of the view to find
     * @return The matching View object, or null if not found
     */
    override fun findCachedViewById(id: Int): View? {
        val view = bindingViewCache[id]

        // Return cached view if it exists
        if (view != null) {
            return view
        }

        // Otherwise find the view and cache it
        return findViewById<View?>(id).apply {
            if (this != null) {
                bindingViewCache[id] = this
            }
        }
    }

    /**
     * Overrides the base layout resource ID retrieval.
     * Returns null because ViewBinding provides the layout through [mBinding].
     *
     * @return Always returns null since ViewBinding replaces traditional layout resource IDs
     */
    override fun getLayoutId(): Int? {
        // Null keeps BaseActivity.onCreate from inflating a layout that the binding root would
        // then replace.
        return null
    }
}
