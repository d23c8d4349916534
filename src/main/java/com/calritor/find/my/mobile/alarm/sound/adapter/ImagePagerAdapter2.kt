/*
 * Feeds a ViewPager one page per drawable resource ID in images. Each page inflates
 * image_pager_item, shows the matching drawable in its pagerImage view and is added to the
 * container. The inflated view itself is returned as the page key, and isViewFromObject and
 * destroyItem cast that key to LinearLayout, so the layout's root has to be a LinearLayout.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.calritor.find.my.mobile.alarm.sound.R
import java.util.Objects

class ImagePagerAdapter2(var context: Context, var images: IntArray) : PagerAdapter() {
    var inflater: LayoutInflater

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false, so inflate returns the item's own root rather than the container,
        // and the view is attached by the explicit addView below.
        val itemView: View = inflater.inflate(R.layout.image_pager_item, container, false)
        val imageView = itemView.findViewById<View>(R.id.pagerImage) as ImageView
        imageView.setImageResource(images[position])
        Objects.requireNonNull(container)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    init {
        inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
