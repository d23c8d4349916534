/*
 * Binds a list of SubCategory entries into rating cards, showing each item's square icon loaded by
 * Glide, its name, installed range and a rating rounded to half steps, plus an optional tint
 * colour. A tap on the card or on the rating bar opens the item's app link through rateApp. Both
 * taps go through the same 1500 ms guard, so a second tap soon after the first is ignored.
 * onCreateViewHolder inflates a RatingCardBinding, and onBindViewHolder casts the holder back to
 * read that binding.
 */
package com.example.app.appcenter.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.ui.binding.RatingCardBinding
import com.example.app.appcenter.AppCenterColors
import com.example.app.appcenter.R
import com.example.app.appcenter.model.SubCategory
import com.example.app.appcenter.utils.rateApp
import com.example.app.base.helper.BaseBindingViewHolder
import java.util.ArrayList
import kotlin.math.roundToInt

open class SubCategoryAdapter(
    private val context: Context,
    private val subCategories: ArrayList<SubCategory>,
    private val iconSizePx: Int
) : RecyclerView.Adapter<BaseBindingViewHolder<*>>() {

    private val clickIntervalMs = 1500
    /**
     * Both click handlers read and update this one value, so a tap on the card and a tap on the
     * rating bar fall inside the same 1500 ms window.
     */
    var lastClickTime: Long = 0
    fun getItemSize(): Int {
        return iconSizePx
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<*>, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns SubCategoryViewHolder.
        val viewHolder = holder as SubCategoryViewHolder
        val bind = viewHolder.binding
        val appCategory = subCategories[position]

        // Both sides use iconSizePx as the pixel size, giving a square icon.
        bind.thirdImageView.layoutParams.width = getItemSize()
        bind.thirdImageView.layoutParams.height = getItemSize()
        bind.thirdImageView.requestFocus()

        // Glide ties the load to the item view, shows the placeholder until the icon arrives, and
        // shows a thumbnail at 15% size first.
        Glide.with(holder.itemView)
            .load(appCategory.icon)
            .placeholder(R.drawable.app_icon_placeholder)
            .thumbnail(0.15f)
            .into(bind.thirdImageView)


        bind.detailView.text = appCategory.name
        bind.subtitleView.text = appCategory.installedRange


        // Star value is doubled, then rounded to the nearest half
        val rating = (appCategory.star.toFloat() * 2).toDouble()
        // For example, star 3.3 gives 6.6, which times 2 is 13.2; that rounds to 13, and 13 / 2.0
        // yields 6.5.
        val roundedRating = (rating * 2).roundToInt() / 2.0
        bind.ratingBar.setScore(roundedRating.toFloat())

        holder.itemView.setOnClickListener { v -> launchAppLink(appCategory, v) }


        bind.ratingBar.setOnClickListener { v -> launchAppLink1(appCategory, v) }

        // Tinting runs only when a tint colour is set, and the same colour goes to both image
        // views and the title background.
        AppCenterColors.tintColor()?.let {

            bind.secondImageView.setColorFilter(it.toInt(), PorterDuff.Mode.SRC_IN)
            bind.firstImageView.setColorFilter(it.toInt(), PorterDuff.Mode.SRC_IN)

            val unwrappedDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.title_background)
            bind.titleView.background = unwrappedDrawable?.run {
                // If the colour reads null at this point, the drawable is used without a tint.
                val tint = AppCenterColors.tintColor() ?: return@run this
                DrawableCompat.wrap(this).also { wrapped ->
                    DrawableCompat.setTint(wrapped, tint.toInt())
                }
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        return SubCategoryViewHolder(
            RatingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return subCategories.size
    }

    private fun launchAppLink(category: SubCategory, v: View) {

        // Ignore clicks arriving too soon after the previous one
        val now = SystemClock.elapsedRealtime()
        // With lastClickTime 10000 and now 11000, the gap is 1000 ms, which is under 1500, so the
        // click is dropped without updating the time.
        if (now - lastClickTime < clickIntervalMs) return
        lastClickTime = now

        context.rateApp(category.appLink)

    }

    /**
     * Handles taps on the rating bar and matches launchAppLink step by step, sharing its
     * lastClickTime.
     */
    private fun launchAppLink1(category: SubCategory, v: View) {

        // Ignore clicks arriving too soon after the previous one
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < clickIntervalMs) return
        lastClickTime = now

        context.rateApp(category.appLink)

    }

    inner class SubCategoryViewHolder(binding: RatingCardBinding) :
        BaseBindingViewHolder<RatingCardBinding>(binding)

}
