// Stands in for the app centre's pages (com.example.app.appcenter.fragments): a category's apps as a list,
// and the home page as a sideways slider of its apps.
package com.example.app.appcenter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.app.appcenter.adapter.SubCategoryAdapter
import com.example.app.appcenter.model.SubCategory

open class SubCategoryFragment : Fragment() {
    protected open val orientation = RecyclerView.VERTICAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val apps = requireArguments().getSerializable(APPS) as ArrayList<SubCategory>
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, orientation, false)
            adapter = SubCategoryAdapter(context, apps, (64 * resources.displayMetrics.density).toInt())
        }
    }

    companion object {
        const val APPS = "apps"

        fun newInstance(apps: ArrayList<SubCategory>) = SubCategoryFragment().apply { arguments = bundleOf(APPS to apps) }
    }
}

class HomeSliderFragment : SubCategoryFragment() {
    override val orientation = RecyclerView.HORIZONTAL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PagerSnapHelper().attachToRecyclerView(view as RecyclerView)
    }

    companion object {
        fun newInstance(home: ArrayList<SubCategory>) = HomeSliderFragment().apply { arguments = bundleOf(APPS to home) }
    }
}
