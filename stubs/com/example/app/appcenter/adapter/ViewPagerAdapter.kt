// Stands in for the app centre's adapters (com.example.app.appcenter.adapter): the titled pages of the
// more-apps pager, and the more-apps grid, which shows its apps as SubCategoryAdapter's rating cards.
package com.example.app.appcenter.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.app.appcenter.model.SubCategory

class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = titles[position]
}

class MoreAppsAdapter(context: Context, apps: ArrayList<SubCategory>) :
    SubCategoryAdapter(context, apps, (48 * context.resources.displayMetrics.density).toInt())
