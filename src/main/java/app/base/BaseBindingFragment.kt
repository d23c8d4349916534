package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * Abstract fragment class using binding as its setup entry point.
 * Extends [BaseFragment] to provide additional ViewBinding support and caching mechanisms.
 *
 * @param VB The type of the generated binding class for this fragment.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * Provides access to the ViewBinding instance, used to interact with views without findViewById.
     * Set in onCreateView from [onViewBinding].
     */
    lateinit var mBinding: VB

    /**
     * Internal cache to store previously looked-up views for performance optimization.
     * Helps to reduce repeated view lookups during runtime.
     */
    @JvmField
    var bindingViewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Inflates the layout and initializes the binding instance.
     * Overrides the default layout inflation to provide view binding as the setup entry point.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param container Optional parent view that the fragment's UI should be attached to.
     * @return The root View of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Always inflates through the binding; BaseFragment's layout-id inflation is never used.
        return inflateView(inflater, container)
    }

    /**
     * Initializes the binding instance and returns the root view from the binding class.
     *
     * @param inflater LayoutInflater used to inflate the XML layout.
     * @param container Optional parent ViewGroup.
     * @return The root View within the layout binding.
     */
    @CallSuper
    private fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Assigned before onViewCreated runs, so BaseFragment's init hooks can use mBinding.
        mBinding = onViewBinding(inflater, container)
        return mBinding.root
    }

    /**
     * Called from onCreateView() to create the binding instance.
     * Must be implemented by the subclass to return the correct binding instance.
     *
     * @param layoutInflater LayoutInflater for inflating the XML layout.
     * @param container Optional parent view for the binding root view.
     * @return The generated binding class for this fragment.
     */
    abstract fun onViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    /**
     * Clears the internal view cache.
     * Should be called when the view is destroyed or reused to prevent memory leaks.
     */
    override fun clearViewCache() {
        // Replaces the base behavior, so BaseFragment's viewCache is left untouched.
        bindingViewCache.clear()
    }

    /**
     * Attempts to find a view by its ID.
     * If the view has already been located, returns it from cache.
     * Otherwise, performs a view lookup and stores the result in cache.
     *
     * @param id The ID of the view to find.
     * @return The View matching the provided ID or null if not found.
     */
    override fun findCachedView(id: Int): View? {
        val view = bindingViewCache[id]

        return if (view != null) {
            view
        } else {
            // Fetch view from layout and store it in cache
            val fetchedView = this.view?.findViewById<View?>(id)
            if (fetchedView != null) {
                bindingViewCache[id] = fetchedView
            }
            fetchedView
        }
    }

    /**
     * Overrides the layout ID retrieval method.
     * Returns null as binding class is used instead of layout resource ID.
     *
     * @return Always null since binding class handles layout setup.
     */
    override fun getLayoutId(): Int? {
        // This class overrides onCreateView, so this value is never used for inflation.
        return null
    }

    open fun onMenuVisibilityChanged(visible: Boolean) {}

    /**
     * setMenuVisibility can be called before the view exists. The callback fires only once
     * mBinding has been assigned, including after the view is destroyed, since mBinding is never
     * reset.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (::mBinding.isInitialized) {
            onMenuVisibilityChanged(menuVisible)
        }
    }

    /**
     * Called when the fragment's view is being destroyed.
     * Ensures proper cleanup of cached view references to prevent memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // BaseFragment.onDestroyView already calls this override, so this second call repeats the
        // clear.
        clearViewCache()
    }
}
