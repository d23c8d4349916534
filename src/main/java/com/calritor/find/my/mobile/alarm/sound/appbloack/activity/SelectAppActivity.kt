package com.calritor.find.my.mobile.alarm.sound.appbloack.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchListBinding
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.appbloack.adapter.AppSelectAdapter
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.AppListModel
import kotlinx.coroutines.launch

/**
 * Picks the apps quick block locks. Starts from the list in extra "AppList"; back returns the
 * choice (extras selectedAppList, isLockUnlock) when it changed.
 */
class SelectAppActivity : AppCompatActivity() {
    lateinit var binding: SearchListBinding
    var searchQuery: String = ""
    private var selectedApps = ArrayList<AppListModel>()
    private var selectionChanged = false
    private var allApps = ArrayList<AppListModel>()
    private lateinit var adapter: AppSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        (intent.getSerializableExtra("AppList") as? ArrayList<AppListModel>)?.let { selectedApps = ArrayList(it) }
        val chosen = selectedApps.map { it.packageName }.toSet()
        allApps = ArrayList(getAllApps(this).onEach { it.isSelected = it.packageName in chosen })

        adapter = AppSelectAdapter(this, ArrayList(allApps), itemclick = SelectAppToggleListener(this))
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        showApps()

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                lifecycleScope.launch {
                    SearchQueryCollector(this@SelectAppActivity).create(this, s, start, before, count)
                    showApps()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showApps() {
        val shown = ArrayList(allApps.filter { it.AppName.contains(searchQuery, ignoreCase = true) })
        adapter.updateList(shown)
        binding.emptyContainer.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        binding.clearIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (allApps.isNotEmpty() && selectedApps.size == allApps.size) R.drawable.checkedIcon else R.drawable.uncheckedIcon
            )
        )
    }

    fun setSelectionChanged(changed: Boolean) {
        selectionChanged = changed
    }

    fun getSelectedApps(): ArrayList<AppListModel> = selectedApps

    fun updateSelectedApps(list: ArrayList<AppListModel>) {
        selectedApps = list
    }

    fun getSelectedAppList(): ArrayList<AppListModel> = selectedApps

    fun isLockUnlock(): Boolean = selectionChanged

    override fun onBackPressed() {
        if (selectionChanged) {
            SubscribeOrFinishCallback(this).invoke(false)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** The launchable installed apps other than this one, by name. */
        @JvmStatic
        fun getAllApps(context: Context): List<AppListModel> {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            return context.packageManager.queryIntentActivities(launcher, 0)
                .map { it.activityInfo.packageName to it.loadLabel(context.packageManager).toString() }
                .filter { it.first != context.packageName }
                .distinctBy { it.first }
                .map { AppListModel(it.first, it.second) }
                .sortedBy { it.AppName.lowercase() }
        }
    }
}
