package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base class for creating a ViewHolder with ViewBinding support.
 * This abstract class simplifies ViewHolder creation by automatically handling
 * view binding initialization and providing access to the binding object.
 *
 * @param VB The type of ViewBinding used in this ViewHolder
 *
 */
abstract class BaseViewHolder<VB : ViewBinding>(fBinding: VB) : RecyclerView.ViewHolder(fBinding.root) {
    /**
     * The ViewBinding instance for this ViewHolder, providing type-safe access to views
     * in the inflated layout.
     */
    val binding: VB

    /**
     * Initializes a new BaseViewHolder with View Binding support.
     *
     * @param fBinding The ViewBinding instance for the inflated layout
     */
    init {
        // binding wraps the same root passed to RecyclerView.ViewHolder, so binding.root and
        // itemView are the same view.
        binding = fBinding
    }
}
