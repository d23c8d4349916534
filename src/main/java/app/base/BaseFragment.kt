package app.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Abstract fragment class that provides a standardized fragment lifecycle and utilities
 * for managing views, resources, and event listeners.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    /**
     * Returns the layout resource ID to be used for this fragment.
     * Child classes must implement this method to provide the appropriate layout.
     *
     * @return The resource ID of the layout file.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int?

    /**
     * Gets the current Activity this Fragment is attached to.
     * This is a convenience method that returns a non-null Activity reference.
     *
     * @return The Activity this Fragment is currently attached to.
     */
    fun getRequiredActivity(): Activity {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return requireActivity()
    }

    @JvmField
    var viewCache: MutableMap<Int, View?> = mutableMapOf()
    val className: String = this::class.java.simpleName

    open fun onInitData() {}

    open fun onInitView() {}

    open fun onInitListener() {}

    open fun onInitObserver() {}

    open fun onInitFinished() {}

    /**
     * Called when the Fragment's view is first created.
     * This is a good place to observe LiveData, bind UI events, etc.
     *
     * @param view The View returned by onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hooks run in the order view, data, listener, observer, then finished. View setup comes
        // before data here, the reverse of BaseActivity.
        super.onViewCreated(view, savedInstanceState)
        onInitView()
        onInitData()
        onInitListener()
        onInitObserver()
        onInitFinished()
    }

    /**
     * Sets up click listeners for multiple views at once.
     *
     * @param fViews Vararg array of Views to attach click listeners to.
     */
    open fun setClickListeners(vararg fViews: View) {
        fViews.forEach { it.setOnClickListener(this) }
    }


    /**
     * Clears the internal view cache to avoid memory leaks.
     * Call this from onDestroyView().
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Safely finds and caches a View by its ID, to avoid repetitive findViewById calls.
     *
     * @param id The View's resource ID.
     * @return The View instance or null if not found.
     */
    open fun findCachedView(id: Int): View? {
        val cachedView = viewCache[id]
        if (cachedView != null) return cachedView

        // this.view is null before onCreateView returns and after onDestroyView. Such lookups
        // return null and are not cached.
        val view = this.view?.findViewById<View?>(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }

    /**
     * Inflates the fragment's view hierarchy.
     * Can be overridden by subclasses that require custom inflation logic.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null layout id yields no view, so onViewCreated and its hooks never run.
        return getLayoutId()?.let { inflater.inflate(it, container, false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing them keeps them from being
        // returned once a new view exists.
        clearViewCache()
    }
}
