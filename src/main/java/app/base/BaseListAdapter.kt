/*
 * Adapts a caller-owned mutable list to a RecyclerView: subclasses create and bind holders, while
 * the add, remove, replace and clear methods change items and then notify the view of the changed
 * positions.
 */
package app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(mList: MutableList<T>) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    var items: MutableList<T>

    init {
        // Keeps the given list itself, not a copy, so the caller sees every change made here.
        this.items = mList
    }

    abstract fun bindHolder(holder: BaseViewHolder<*>, position: Int)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position >= 0) {
            bindHolder(holder, position)
        }
    }

    abstract fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return createHolder(parent, viewType)
    }

    open fun replaceItems(mLists: Collection<T>) {
        this.items.clear()
        this.items.addAll(mLists)
        notifyDataSetChanged()
    }

    open fun addItem(item: T) {
        this.items.add(item)
        // After the add, size - 1 is the index of the new last item.
        notifyItemInserted(this.items.size - 1)
    }

    open fun removeItem(position: Int) {
        this.items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the holders from position onward, since every later item has moved down by one
        // index.
        notifyItemRangeChanged(position, getItemCount())
    }

    open fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
