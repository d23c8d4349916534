/*
 * Shows a home screen whose tabs hold a Home page plus one page per app-center category, built
 * from ad data kept in the shared AppManager object. onCreate reuses AppManager data when its
 * three main lists are all non-empty; otherwise it clears them and checkPermissionAndLoad either
 * returns to SplashActivity when offline or picks a loader by SDK level. Each loader shows the
 * progressDialog, fills AppManager and saves the raw response under "Ad_data" through PrefHelper,
 * then calls initViews to bind views and build the tabs and pager. The companion's tabTitles list
 * is shared with TabPagerAdapter, so setupTabs must fill it before the pager asks for pages.
 */
package com.calritor.find.my.mobile.alarm.sound

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.t
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.calritor.find.my.mobile.alarm.sound.activity.SplashActivity
import com.calritor.find.my.mobile.alarm.sound.api.AdApi
import com.calritor.find.my.mobile.alarm.sound.api.AdResponse
import com.calritor.find.my.mobile.alarm.sound.dialog.ExitDialog
import com.calritor.find.my.mobile.alarm.sound.fragments.CategoryFragment
import com.calritor.find.my.mobile.alarm.sound.fragments.HomeFragment
import com.calritor.find.my.mobile.alarm.sound.model.AdCategory
import com.calritor.find.my.mobile.alarm.sound.model.AdItem
import com.calritor.find.my.mobile.alarm.sound.model.SubCategory
import com.calritor.find.my.mobile.alarm.sound.network.AdFetcher
import com.calritor.find.my.mobile.alarm.sound.utils.AdLoader
import com.calritor.find.my.mobile.alarm.sound.utils.AppManager
import com.calritor.find.my.mobile.alarm.sound.utils.ConnectionUtils
import com.calritor.find.my.mobile.alarm.sound.utils.PrefHelper
import com.google.android.material.tabs.TabLayout

import e.c.d.f_2
import e.c.d.g_2

import java.net.URL
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import l.u
import l.z.a.h_2

import org.json.JSONObject

/**
 * Acts as click listener for the back and more-apps buttons and as a key listener; onKey only
 * takes effect on views that register this activity.
 */
class HomePageActivity : AppCompatActivity(), View.OnClickListener, View.OnKeyListener {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var backButton: ImageView? = null
    private var moreAppsButton: ImageView? = null
    /**
     * Recreated on every setupPager call, so each initViews run installs a fresh adapter.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Each loader replaces this reference with a new dialog; hideProgressDialog sets it back to
     * null after a successful dismiss, so later calls do nothing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set true in onResume and cleared by the first more-apps click, so at most one share chooser
     * opens per resume.
     */
    private var shareEnabled = false

    // Loads the ad data through Retrofit (API 21 and above)
    private fun loadAdsRetrofit() {
        // The dialog closes with Back but not with a touch outside; no cancel listener is attached
        // here, so cancelling only closes the dialog.
        progressDialog = ProgressDialog(this, R.style.MyAlertDialogStyle)
        progressDialog!!.setMessage("Please Wait..")
        progressDialog!!.setCancelable(true)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.show()

        //Defining the Retrofit using Builder
        val interceptor = i.h0.a()
        interceptor.c(i.h0.a.a_2.BODY)

        val okBuilder = i.x.b_2()
        // The same value, 1000 with TimeUnit.SECONDS, goes to three separate builder calls.
        okBuilder.d(
            (1000).toLong(),
            TimeUnit.SECONDS
        )
        okBuilder.e(
            (1000).toLong(),
            TimeUnit.SECONDS
        )
        okBuilder.f(
            (1000).toLong(),
            TimeUnit.SECONDS
        )
        okBuilder.a(interceptor)
        val okHttpClient = okBuilder.b()

        val builder = g_2()
        builder.c()
        val gson = builder.b()
        // The base path ends with a slash and getAds gets packageName, while loadAdsLegacy appends
        // packageName to the same path itself.
        val retrofit = u.b_2()
            .c("http://203.0.113.10/artwork_cache/api/AdvertiseNewApplications/17/")
            .g(okHttpClient)
            .a(h_2.d())
            .b(l.a0.a.a.f(gson))
            .e()

        val observable = retrofit.b(AdApi::class.java).getAds(packageName)
        // A subscription is made only when getAds returns an observable; the first callback gets
        // the AdResponse and the second gets any Throwable.
        if (observable != null) {
            observable
                .k(f.b.p.a.a())
                .d(f.b.j.b.a.a())
                .h(
                    object : f.b.m.c_2<AdResponse?> {
                        override fun a(adResponse: AdResponse?) {
                            processAdResponse(adResponse)
                        }
                    },
                    object : f.b.m.c_2<Throwable> {
                        override fun a(throwable: Throwable) {
                            // Errors only close the dialog and log; no message is shown and no
                            // retry is made.
                            showAdsError(throwable)
                        }
                    })
        }
    }

    // Loads the ad data over a plain URL connection (API 20 and below)
    private fun loadAdsLegacy() {
        // Shared by the lambdas below: written by the fetch block and read by the after block, and
        // left null if the fetch throws.
        var adResponse: String? = null

        AdLoader.execute(
            lifecycleScope,  // Coroutine Scope
            {
                progressDialog = ProgressDialog(this@HomePageActivity, R.style.MyAlertDialogStyle)
                progressDialog!!.setMessage("Please Wait..")
                progressDialog!!.setCancelable(true)
                progressDialog!!.setCanceledOnTouchOutside(false)
                progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                progressDialog!!.show()
                // On this path, cancelling the dialog ends the whole activity, not just the
                // dialog.
                progressDialog!!.setOnCancelListener(object : DialogInterface.OnCancelListener {
                    override fun onCancel(di: DialogInterface?) {
                        Log.e("TAG", "onCancel: ")
                        finish()
                    }
                })
            },  // onPrehandle
            {
                try {
                    val string =
                        "http://203.0.113.10/artwork_cache/api/AdvertiseNewApplications/17/$packageName"
                    // Every space in the built string becomes %20, so the request path never holds
                    // a raw space.
                    val api = string.replace(" ".toRegex(), "%20")
                    val url = URL(api)
                    adResponse = AdFetcher.fetch(url)
                    // The response is concatenated onto "" before saving, so a null result is
                    // stored as the text "null".
                    PrefHelper.saveString(this@HomePageActivity, "Ad_data", "" + adResponse)
                } catch (e: Exception) {
                    // Any failure, such as a bad URL or a failed fetch, reopens SplashActivity and
                    // finishes this one; adResponse stays null, so the after block then shows the
                    // toast.
                    val intent = Intent(this@HomePageActivity, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    finish()
                    e.printStackTrace()
                }
            },  // doInBackground
            { // doAfter
                // Null or empty text means nothing usable came back, so only a toast is shown and
                // no parsing happens.
                if (adResponse == null || adResponse == "") {
                    hideProgressDialog()
                    Toast.makeText(
                        applicationContext,
                        "Sorry internet connection not available",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    try {
                        // parseAdJson starts its own AdLoader run, so a second background pass
                        // does the parsing.
                        parseAdJson(adResponse)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                    }
                }
            }
        )
    }

    /**
     * Fills AppManager from the JSON text in the background block, then the after block parses the
     * status again and builds the views only if adList ended up non-empty.
     */
    private fun parseAdJson(json: String?) {
        AdLoader.execute(
            lifecycleScope,  // Coroutine Scope
            {
            },  // onPrehandle
            {
                try {
                    val appManager = AppManager
                    if (json != null) {
                        // Looking for the "status" substring first skips JSONObject for text
                        // without that word; text that has it but is not valid JSON still throws
                        // and lands in the catch.
                        if (json.contains("status", false)) {
                            val jobj = JSONObject(json)
                            // The status is compared as text, and org.json getString turns a
                            // numeric 1 into "1", so both forms pass.
                            if (jobj.getString("status") == "1") {
                                appManager.adsLoaded = true
                                // The four collections are cleared before refilling so a reload
                                // does not duplicate entries; moreApps is cleared only further
                                // down.
                                appManager.adList.clear()
                                appManager.homeCategories.clear()
                                appManager.appCenterCategories.clear()
                                appManager.fullImagePackages.clear()
                                PrefHelper.saveString(
                                    applicationContext,
                                    "Ad_data",
                                    json.toString()
                                ) // save Ad data in JSON formate to sharepreferance
                                val arr_data = jobj.getJSONArray("data")
                                Log.e("TAG", "doInBackground:arr_data  $arr_data")
                                for (i in 0 until arr_data.length()) {
                                    val `object` = arr_data.getJSONObject(i)
                                    // Entries whose package_name equals this app's own are
                                    // skipped, so the app never lists itself.
                                    if (applicationContext.packageName != `object`.getString("package_name")) {
                                        val appData = AdItem()
                                        appData.appLink = `object`.getString("app_link")
                                        appData.thumbImage = `object`.getString("thumb_image")
                                        appData.fullThumbImage = `object`.getString("full_thumb_image")
                                        appData.packageName = `object`.getString("package_name")
                                        appData.name = `object`.getString("name")
                                        appManager.adList.add(appData)
                                        // An entry with an empty full_thumb_image still goes into
                                        // adList but its package is not added to
                                        // fullImagePackages.
                                        if ((`object`.getString("full_thumb_image") != null)
                                            && !`object`.getString("full_thumb_image")
                                                .equals("", ignoreCase = true)
                                        ) {
                                            appManager.fullImagePackages.add(`object`.getString("package_name"))
                                        }
                                    }
                                }
                                // Parse data from Arry and Add into Data class
                                val arr_app_center = jobj.getJSONArray("app_center")
                                // Each app_center entry becomes an AdCategory with its
                                // sub_category list; any missing key throws JSONException, and the
                                // catch below clears the lists.
                                for (i in 0 until arr_app_center.length()) {
                                    val `object` = arr_app_center.getJSONObject(i)
                                    val categoryObj = AdCategory()
                                    categoryObj.id = `object`.getString("id")
                                    categoryObj.name = `object`.getString("name")
                                    categoryObj.isActive = `object`.getString("is_active")
                                    val subList = ArrayList<SubCategory>()
                                    val arrsubcategory = `object`.getJSONArray("sub_category")
                                    for (j in 0 until arrsubcategory.length()) {
                                        val `object1` = arrsubcategory.getJSONObject(j)
                                        val mCategoryObj = SubCategory()
                                        mCategoryObj.id = `object1`.getString("id")
                                        mCategoryObj.appId = `object1`.getString("app_id")
                                        mCategoryObj.position = `object1`.getString("position")
                                        mCategoryObj.name = `object1`.getString("name")
                                        mCategoryObj.icon = `object1`.getString("icon")
                                        mCategoryObj.star = `object1`.getString("star")
                                        mCategoryObj.installedRange = `object1`.getString("installed_range")
                                        mCategoryObj.appLink = `object1`.getString("app_link")
                                        mCategoryObj.banner = `object1`.getString("banner_image")
                                        subList.add(mCategoryObj)
                                    }
                                    categoryObj.subCategories = subList
                                    appManager.appCenterCategories.add(categoryObj)
                                }

                                // Parse data from Array and Add into Data  Category class
                                val arr_home = jobj.getJSONArray("home")
                                // Same structure as app_center, but the results go into
                                // homeCategories.
                                for (i in 0 until arr_home.length()) {
                                    val `object` = arr_home.getJSONObject(i)
                                    val categoryObj = AdCategory()
                                    categoryObj.id = `object`.getString("id")
                                    categoryObj.name = `object`.getString("name")
                                    categoryObj.isActive = `object`.getString("is_active")

                                    val subList = ArrayList<SubCategory>()
                                    val arrsubcategory = `object`.getJSONArray("sub_category")
                                    for (j in 0 until arrsubcategory.length()) {
                                        val `object1` = arrsubcategory.getJSONObject(j)
                                        val mCategoryObj = SubCategory()
                                        mCategoryObj.id = `object1`.getString("id")
                                        mCategoryObj.appId = `object1`.getString("app_id")
                                        mCategoryObj.position = `object1`.getString("position")
                                        mCategoryObj.name = `object1`.getString("name")
                                        mCategoryObj.icon = `object1`.getString("icon")
                                        mCategoryObj.star = `object1`.getString("star")
                                        mCategoryObj.installedRange = `object1`.getString("installed_range")
                                        mCategoryObj.appLink = `object1`.getString("app_link")
                                        mCategoryObj.banner = `object1`.getString("banner_image")
                                        subList.add(mCategoryObj)
                                    }
                                    categoryObj.subCategories = subList
                                    appManager.homeCategories.add(categoryObj)
                                }

                                // Parse data from Array and Add into Data More Apps class
                                val arr_more_apps = jobj.getJSONArray("more_apps")
                                // Only the first more_apps entry is read, and here the
                                // sub-category image comes from the key "banner" instead of
                                // "banner_image".
                                if (arr_more_apps.length() > 0) {
                                    val `object` = arr_more_apps.getJSONObject(0)
                                    val subList: MutableList<SubCategory?> = ArrayList<SubCategory?>()
                                    val arrsubcategory = `object`.getJSONArray("sub_category")
                                    for (j in 0 until arrsubcategory.length()) {
                                        val `object1` = arrsubcategory.getJSONObject(j)
                                        val mCategoryObj = SubCategory()
                                        mCategoryObj.id = `object1`.getString("id")
                                        mCategoryObj.appId = `object1`.getString("app_id")
                                        mCategoryObj.position = `object1`.getString("position")
                                        mCategoryObj.name = `object1`.getString("name")
                                        mCategoryObj.icon = `object1`.getString("icon")
                                        mCategoryObj.star = `object1`.getString("star")
                                        mCategoryObj.installedRange = `object1`.getString("installed_range")
                                        mCategoryObj.appLink = `object1`.getString("app_link")
                                        mCategoryObj.banner = `object1`.getString("banner")
                                        subList.add(mCategoryObj)
                                    }
                                    // moreApps is replaced only when more_apps is non-empty; an
                                    // empty array keeps whatever list was there before.
                                    appManager.moreApps.clear()
                                    appManager.moreApps.addAll(subList)
                                }
                                //..Native Ads
                                val native_ad = jobj.getJSONObject("native_add")
                                appManager.nativeAdImage = native_ad.getString("image")
                                appManager.nativeAdLink = native_ad.getString("playstore_link")
                                // Leaving the block here skips the reset below, so adsLoaded stays
                                // true after a full parse.
                                return@execute
                            } else {
                                hideProgressDialog()
                            }
                        } else {
                            hideProgressDialog()
                        }
                    } else {
                        hideProgressDialog()
                    }
                    // Reached only when json is null, lacks "status", or has a status other than
                    // "1".
                    appManager.adsLoaded = false
                } catch (e: Exception) {
                    // Any parse failure resets the flag and empties the four collections; moreApps
                    // and the native ad fields keep their earlier values.
                    AppManager.adsLoaded = false
                    AppManager.adList.clear()
                    AppManager.homeCategories.clear()
                    AppManager.appCenterCategories.clear()
                    AppManager.fullImagePackages.clear()
                    hideProgressDialog()
                    e.printStackTrace()
                }
            },  // doInBackground
            {  // doAfter
                // The status is read again from the raw text because the background block returns
                // no result to this block.
                try {
                    if (json != null) {
                        if (json.contains("status", ignoreCase = false)) {
                            val jobj = JSONObject(json)
                            if (jobj.getString("status") == "1") {
                                val appManager = AppManager
                                // Status "1" can still leave adList empty, for example when every
                                // data entry is this app's own package; that case shows the toast
                                // instead of building tabs.
                                if (appManager.adList.size > 0) {
                                    appManager.adsLoaded = true
                                    initViews()
                                    hideProgressDialog()
                                } else {
                                    hideProgressDialog()
                                    Toast.makeText(
                                        applicationContext,
                                        "Sorry internet connection not available",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                hideProgressDialog()
                                Toast.makeText(
                                    applicationContext,
                                    "Sorry internet connection not available",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    hideProgressDialog()
                    e.printStackTrace()
                }
            })
    }

    /**
     * Checks only network availability; when offline it opens SplashActivity with NEW_TASK and
     * SINGLE_TOP flags and finishes this activity.
     */
    fun checkPermissionAndLoad() {
        if (ConnectionUtils.isNetworkAvailable(this)) {
            loadAdsIfNeeded()
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }

    private fun loadAdsIfNeeded() {
        // API 20 and lower use the URL-connection loader; 21 and higher use the Retrofit loader.
        if (Build.VERSION.SDK_INT <= 20) {
            loadAdsLegacy()
        } else {
            loadAdsRetrofit()
        }
    }

    /**
     * Must run before setClickListeners, which uses backButton and moreAppsButton with !!.
     */
    private fun bindViews() {
        tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        backButton = findViewById<ImageView>(R.id.iv_back)
        moreAppsButton = findViewById<ImageView>(R.id.ibtn_moreapps)
        // SRC_IN with white tints every opaque pixel of the back icon white.
        backButton!!.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Saves the default display size in pixels to AppManager; cacheDisplaySize writes the same two
     * fields again during setupTabs.
     */
    private fun cacheWindowSize() {
        val display = getWindow().getWindowManager().getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        val appManager = AppManager
        appManager.screenWidth = size.x
        appManager.screenHeight = size.y
    }

    private fun showAdsError(throwable: Throwable) {
        hideProgressDialog()
        Log.e("More Apps", "handleError: " + throwable.message)
    }

    /**
     * Requires non-null response, data, appCenter, home, moreApps, nativeAd and image, since each
     * is read with !!; status 1 fills AppManager and builds the views.
     */
    private fun processAdResponse(adResponse: AdResponse?) {
        val respon = adResponse!!.status
        if (respon == 1) {
            val appManager = AppManager
            appManager.adList.clear()
            appManager.homeCategories.clear()
            appManager.appCenterCategories.clear()
            appManager.fullImagePackages.clear()
            // Ad  Data Save In Json formate TO SharedPrefrance.
            PrefHelper.saveString(this, "Ad_data", f_2().s(adResponse))

            var i = 0
            val size = adResponse.data!!.size
            while (i < size) {
                val datum = adResponse.data!!.get(i)
                // Same self-exclusion rule as parseAdJson: this app's own package never enters
                // adList or fullImagePackages.
                if (applicationContext.packageName != datum!!.packageName) {
                    appManager.adList.add(datum)
                    if ((datum.fullThumbImage != null)
                        && !datum.fullThumbImage.equals("", ignoreCase = true)
                    ) {
                        appManager.fullImagePackages.add(datum.packageName)
                    }
                }
                i++
            }
            // Categories and moreApps are replaced wholesale from the response, with no per-field
            // parsing as in parseAdJson.
            appManager.appCenterCategories.clear()
            appManager.appCenterCategories.addAll(adResponse.appCenter!!)
            appManager.homeCategories.clear()
            appManager.homeCategories.addAll(adResponse.home!!)
            appManager.moreApps.clear()
            appManager.moreApps.addAll(adResponse.moreApps!!)
            val native_ad = adResponse.nativeAd
            // Only the image is copied here; nativeAdLink is set only by parseAdJson.
            appManager.nativeAdImage = native_ad!!.image!!
            // Unlike the legacy path, views are built here even when adList is empty.
            initViews()
            hideProgressDialog()
        } else {
            hideProgressDialog()
            Log.e("TAG", "handleResults: ")
            // A non-1 status stores AdEnable false and builds no views.
            PrefHelper.saveBoolean(applicationContext, "AdEnable", false)
        }
    }

    /**
     * Order matters: views must be bound before listeners are attached and before setupTabs uses
     * tabLayout.
     */
    private fun initViews() {
        cacheWindowSize()
        bindViews()
        setClickListeners()
        setupTabs()
    }

    /**
     * Builds tab 0 as Home and tab i+1 for category i; with three categories the tabs and
     * tabTitles are Home, c0, c1, c2.
     */
    private fun setupTabs() {
        cacheDisplaySize()
        // A fresh list on every call, so titles from an earlier build never linger.
        tabTitles = ArrayList<String?>()
        tabLayout!!.B()
        // ADDING TABS INTO TABLAYOUT
        val home = tabLayout!!.y()
        home.s("Home")
        home.r(0)
        tabLayout!!.d(home)
        tabTitles!!.add("Home")
        for (i in 0..<AppManager.appCenterCategories.size) {
            val tab = tabLayout!!.y()
            val appManager = AppManager
            tab.s((appManager.appCenterCategories.get(i) as AdCategory).name)
            tab.r(i + 1)
            tabLayout!!.d(tab)
            tabTitles!!.add((appManager.appCenterCategories.get(i) as AdCategory).name)
        }

        // binding viewpager with tablayout
        tabLayout!!.setTabGravity(TabLayout.GRAVITY_FILL)
        tabLayout!!.setSmoothScrollingEnabled(true)
        // The pager is looked up here, not in bindViews, so it exists only after setupTabs runs.
        viewPager = findViewById<View>(R.id.viewpager) as ViewPager
        setupPager(viewPager)
        // The TabLayoutOnPageChangeListener keeps the selected tab in step as pages change; the
        // tab listener below covers the other direction.
        viewPager!!.c(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // Of the three callbacks only b acts, moving the pager to the item given by tab.g().
        tabLayout!!.setOnTabSelectedListener(object : TabLayout.d_2 {
            override fun c(tab: TabLayout.Tab) {
            }

            override fun b(tab: TabLayout.Tab) {
                viewPager!!.setCurrentItem(tab.g())
            }

            override fun a(tab: TabLayout.Tab) {
            }
        })
    }

    private fun cacheDisplaySize() {
        val display = this.getWindowManager().getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        val appManager = AppManager
        appManager.screenWidth = size.x
        appManager.screenHeight = size.y
    }

    private fun setClickListeners() {
        backButton!!.setOnClickListener(this)
        moreAppsButton!!.setOnClickListener(this)
    }

    /**
     * Adds Home and then one CategoryFragment per category in the same order as the tabs, so page
     * and tab counts match; each category name must be non-null because of !!.
     */
    private fun setupPager(viewPager: ViewPager?) {
        pagerAdapter = TabPagerAdapter(getSupportFragmentManager())
        val homeFragment = HomeFragment()
        homeFragment.setTabName("Home")
        pagerAdapter!!.addFragment(homeFragment, "Home")
        for (i in 0..<AppManager.appCenterCategories.size) {
            val categoryFragment = CategoryFragment()
            categoryFragment.setTabName((AppManager.appCenterCategories.get(i)).name!!)
            pagerAdapter!!.addFragment(
                categoryFragment,
                (AppManager.appCenterCategories.get(i)).name!!
            )
        }
        viewPager!!.setAdapter(pagerAdapter)
    }

    /**
     * Can be called repeatedly: it only dismisses a dialog that is showing, and if dismiss throws,
     * the error is printed and the reference is kept.
     */
    fun hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                Log.e("TAG", "hideProgressDialog: hide")
                progressDialog!!.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A nested, non-inner class, so it reaches page titles through the companion's tabTitles
     * rather than through activity fields.
     */
    class TabPagerAdapter(fm: FragmentManager) :
        t(fm) {
        private final val fragments: MutableList<androidx.fragment.app.Fragment> =
            ArrayList<androidx.fragment.app.Fragment>()
        private final val titles: MutableList<String?> = ArrayList<String?>()

        override fun f(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Counts the fragments added through addFragment, which is one more than the number of
         * categories.
         */
        public override fun e(): Int {
            return fragments.size
        }

        fun addFragment(fragment: androidx.fragment.app.Fragment, title: String?) {
            fragments.add(fragment)
            titles.add(title)
        }

        /**
         * Builds a new fragment from tabTitles on each call instead of returning the stored one;
         * position 2 gives a CategoryFragment whose "id" argument and tab name are tabTitles[2],
         * the second category's name.
         */
        override fun v(position: Int): androidx.fragment.app.Fragment {
            Log.e("position", "position$position")
            var fragment: androidx.fragment.app.Fragment
            if (position == 0) {
                fragment = HomeFragment()
                (fragment as HomeFragment).setTabName(tabTitles!!.get(position))
            } else {
                val bundle = Bundle()
                bundle.putString("id", tabTitles!!.get(position))
                fragment = CategoryFragment()
                (fragment as CategoryFragment).setTabName(
                    tabTitles!!.get(
                        position
                    )
                )
                (fragment as CategoryFragment).setArguments(bundle)
            }
            return fragment
        }

        /**
         * Titles come from the list filled by addFragment, not from tabTitles.
         */
        override fun g(position: Int): CharSequence? {
            return titles.get(position)
        }
    }

    /**
     * super is not called, so Back only opens ExitDialog and the activity stays until the dialog
     * acts.
     */
    override fun onBackPressed() {
        val exitDialog = ExitDialog(this)
        // A transparent window background lets only the dialog's own layout show.
        exitDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        exitDialog.show()
    }

    override fun onClick(v: View) {
        val appManager = AppManager
        // Every click is counted first, whichever view was tapped.
        appManager.registerClick()
        if (v === backButton) {
            // showAd is set false before leaving.
            AppManager.showAd = false
            finish()
        } else if (v === moreAppsButton) {
            // The guard lets a second tap before the next onResume do nothing.
            if (shareEnabled) {
                shareEnabled = false
                try {
                    appManager.showAd = false
                    val sendIntent = Intent()
                    sendIntent.setAction(Intent.ACTION_SEND)
                    sendIntent.setType("text/plain")
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.app_name)
                    )
                    // trimIndent strips the shared indentation and the leading and trailing blank
                    // lines around the message, which holds the lowercased app name and a store
                    // link ending in this packageName.
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        """
                        ${"Download this amazing " + getString(R.string.app_name).lowercase(Locale.getDefault()) + " app from play store\n\n\nhttps://play.google.com/store/apps/details?id=" + packageName}
                        
                        
                        """.trimIndent()
                    )
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(Intent.createChooser(sendIntent, "Choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets the status bar colour, then either reuses the cached ad data or starts a new load.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_homepage)

        // STATUS BAR COLOR
        val window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // On API 19 and 20 the status bar is made translucent and e.f.a.a is set up with the
        // primary colour; API 21 and higher set the colour directly.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val tintManager = e.f.a.a(this)
            tintManager.e(true)
            tintManager.c(true)
            tintManager.f(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary))
        }
        val appManager = AppManager
        // Reuse needs all three lists non-empty; for example, a cached load with empty
        // homeCategories forces a reload. moreApps is not checked.
        if (appManager.appCenterCategories.size != 0 && appManager.homeCategories.size != 0 && appManager.adList.size != 0) {
            initViews()
        } else {
            // The lists are emptied before reloading so a partly filled cache is not mixed with
            // new data.
            AppManager.appCenterCategories.clear()
            AppManager.homeCategories.clear()
            AppManager.adList.clear()
            checkPermissionAndLoad()
        }
    }

    /**
     * Returning true consumes MENU and HOME key events; all other keys pass through.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return false
    }

    override fun onResume() {
        // Re-enables sharing each time the screen returns to the front.
        shareEnabled = true
        Log.e("TAG", "onResume: DATA ==>>>" + AppManager.appCenterCategories.size)
        super.onResume()
    }

    companion object {
        /**
         * Static, so it outlives the activity; setupTabs fills it and TabPagerAdapter reads it by
         * page position.
         */
        var tabTitles: MutableList<String?>? = null
            private set
    }
}
