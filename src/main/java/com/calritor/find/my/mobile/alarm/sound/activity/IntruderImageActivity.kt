/*
 * Lists intruder photos stored under DCIM/.intruders on external storage, grouped into one album
 * per formatted date. onCreate shows a cancelable progress dialog, and 500 ms later a posted
 * runnable runs garbage collection and calls executeAsyncTask. Its lambdas clear imagesLoaded,
 * scan and group the files into albums, then either attach an IntruderImageAdapter to the
 * RecyclerView or show the no-photo image. The imagesLoaded flag and the albums list carry the
 * result from the loading step to the display step. A companion field keeps the live instance,
 * which the dialog, adapter and preferences calls receive through getActivity().
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.NotificationManager
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.adapter.IntruderImageAdapter
import com.calritor.find.my.mobile.alarm.sound.common.AnalyticsHelper
import com.calritor.find.my.mobile.alarm.sound.common.PrefsHelper
import com.calritor.find.my.mobile.alarm.sound.common.executeAsyncTask
import com.example.app.ads.helper.AdHelper
import model.IntruderAlbum
import model.IntruderItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class IntruderImageActivity : AppCompatActivity(), View.OnClickListener {
    private var noPhotoView: ImageView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Filled only by loadIntruderImages, and only when at least one file name parses; it is read
     * afterwards to build the adapter.
     */
    var albums: ArrayList<IntruderAlbum>? = null
    /**
     * Becomes true only once loadIntruderImages has built at least one album;
     * dismissProgressAndInit uses it to choose between the list and the empty-state image.
     */
    private var imagesLoaded = false
    var adapter: IntruderImageAdapter? = null
    var progressDialog: ProgressDialog? = null // Progress Bar
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted from initViews 500 ms after the dialog is shown; the main-looper Handler runs it on
     * the main thread.
     */
    private val gcRunnable = Runnable {
        // Run garbage collection, then start loading images
        collectGarbageAndLoad(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AnalyticsHelper.prepareActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intruder_image)
        // Sets the companion instance before initViews, because the progress dialog and later
        // preference and adapter calls take their context from getActivity().
        setActivity(this@IntruderImageActivity)
        initViews()
        // Both content views start hidden, and dismissProgressAndInit reveals exactly one of them
        // after loading.
        hideContentViews()
        if (AnalyticsHelper.shouldShowAds(getActivity())) {
            val iv_gift = findViewById<LottieAnimationView>(R.id.iv_gift)
            val iv_blast = findViewById<LottieAnimationView>(R.id.iv_blast)
            AdHelper.showGiftAnimation(this, iv_gift, iv_blast)
        }
    }

    override fun onResume() {
        super.onResume()
        Runtime.getRuntime().gc()
        System.gc()
        Log.e("TAG", "onResume: " + AnalyticsHelper.currentStatus())
        val manager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears the intruder notification (REQUEST_CODE_NOTIFICATION) whenever this screen comes
        // to the front.
        manager.cancel(CommonUtils.REQUEST_CODE_NOTIFICATION)

        // Stores false under "LockEnable" on every resume.
        PrefsHelper.putBoolean(getActivity(), "LockEnable", false)
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points at this instance, so a newer
        // instance that replaced it stays reachable.
        if (getActivity() === this) setActivity(null)
        super.onDestroy()
    }

    private fun initViews() {
        recyclerView = findViewById<View>(R.id.rv_allImages) as RecyclerView
        noPhotoView = findViewById<View>(R.id.iv_no_photo) as ImageView
        AnalyticsHelper.setIntruderFlag(false)

        // Show ProgressDialog FIRST
        progressDialog = ProgressDialog(getActivity(), R.style.AlertDialogTheme)
        progressDialog!!.setMessage(getString(R.string.loadingimages))
        // Back cancels the dialog but a touch outside it does not; the cancel listener set below
        // then dismisses it and finishes the activity.
        progressDialog!!.setCancelable(true)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.show()

        // Then run garbage collection with slight delay between
        mainHandler.postDelayed(gcRunnable, 500)

        progressDialog!!.setOnCancelListener { onLoadingCancelled(this) }
    }

    private fun hideContentViews() {
        noPhotoView!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE
    }

    private fun collectGarbageAndLoad(activity: IntruderImageActivity) {
        Runtime.getRuntime().gc()
        System.gc()
        activity.loadImagesAsync()
    }

    /**
     * Cancelling during the load finishes the screen, and because the dialog is then no longer
     * showing, dismissProgressAndInit builds nothing.
     */
    private fun onLoadingCancelled(activity: IntruderImageActivity) {
        if (activity.progressDialog != null) {
            activity.progressDialog!!.dismiss()
        }
        activity.finish()
    }

    private fun loadImagesAsync() {
        // The three lambdas clear imagesLoaded, scan and group the files, and then show the
        // result, so each load starts from false.
        executeAsyncTask(
            lifecycleScope,
            {
                try {
                    imagesLoaded = false
                } catch (e: Exception) {
                    e.message
                }
            },
            { loadIntruderImages() },
            { dismissProgressAndInit(this) })
    }

    private fun dismissProgressAndInit(activity: IntruderImageActivity) {
        val progress: ProgressDialog =
            (activity as IntruderImageActivity).progressDialog!!
        // Acts only while the dialog is still showing; if it was cancelled, the finishing activity
        // gets no list.
        if (progress.isShowing) {
            if (activity.progressDialog != null) {
                // Dismiss the dialog after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    postDismissDialog(
                        activity
                    )
                }, 100)
                if (activity.imagesLoaded) {
                    activity.noPhotoView!!.visibility = View.GONE
                    activity.recyclerView!!.visibility = View.VISIBLE
                    activity.recyclerView!!.layoutManager = LinearLayoutManager(
                        getActivity()
                    )
                    activity.adapter =
                        IntruderImageAdapter(getActivity()!!, activity.albums!!)
                    activity.recyclerView!!.adapter = activity.adapter
                    activity.recyclerView!!.isNestedScrollingEnabled = true
                    activity.recyclerView!!.setHasFixedSize(false)
                } else {
                    activity.noPhotoView!!.visibility = View.VISIBLE
                    activity.recyclerView!!.visibility = View.GONE
                }
            }
        }
    }

    // Runs dismiss on UI thread
    private fun postDismissDialog(activity: IntruderImageActivity) {
        activity.runOnUiThread { dismissDialog(activity) }
    }

    private fun dismissDialog(activity: IntruderImageActivity) {
        val progress: ProgressDialog =
            (activity as IntruderImageActivity).progressDialog!!
        progress.dismiss()
    }

    /**
     * File names must look like "<text>,<millis>.<ext>". For example, "x,1234.jpg" gives timestamp
     * 1234. The split runs on the whole path; a name without a comma or with a non-numeric
     * stamp is skipped.
     */
    private fun loadIntruderImages() {
        var paths: ArrayList<String>
        var photos: ArrayList<IntruderItem>

        paths = ArrayList()
        // Reads DCIM/.intruders under the external storage root; every entry, subdirectories
        // included, is collected as an absolute path.
        val file = File(
            Environment.getExternalStorageDirectory().absolutePath + File.separator
                    + Environment.DIRECTORY_DCIM + "/.intruders/"
        )
        // A missing directory or a failed listing leaves paths empty, so nothing is grouped and
        // imagesLoaded stays false.
        if (file.isDirectory && file.listFiles() != null) {
            val files = file.listFiles()
            Log.e("TAG", "ShowIntruderInApp: ---> ${files!!.size}")
            for (tempFile in files) {
                paths.add(tempFile.absolutePath)
            }
        }
        Log.e("CheckListFile", "CheckListFile" + paths.size)

        if (!paths.isEmpty()) {
            photos = ArrayList()
            for (i in paths!!.indices) {
                val workOrder = IntruderItem()

                val s = paths!![i]
                val parts =
                    s.split(",".toRegex()).toTypedArray()
                // With more than one comma only the second piece is used, so "a,b,1234.jpg" yields
                // "b", which fails toLongOrNull below and is skipped.
                if (parts.size < 2) continue

                val sa = parts[1].split("\\.".toRegex())
                    .toTypedArray()
                Log.e("zoom-4", "initViewAction -> " + sa[0])

                val epoch =
                    sa[0]
                Log.e("zoom-4", "initViewAction -> " + epoch)
                // toLongOrNull returns null for a non-numeric stamp, and the continue then drops
                // that file.
                workOrder.timestamp = epoch.toLongOrNull() ?: continue
                workOrder.path = paths!![i].toString()
                photos.add(workOrder)
            }

            Log.e("1", "ShowIntruderInApp -> " + photos!!.size)
            if (!photos!!.isEmpty()) {
                val dates = ArrayList<String>()
                albums = ArrayList()

                // Collects each distinct formatted date once, comparing without regard to case;
                // three photos taken on two days give two entries.
                for (i in photos!!.indices) {
                    val date = formatTimestamp(photos!![i].timestamp, AnalyticsHelper.listDateFormat())
                    var isAlreadyAdded = false
                    for (j in dates.indices) if (date.equals(dates[j], ignoreCase = true))
                        isAlreadyAdded = true
                    if (!isAlreadyAdded) dates.add(date)
                }

                // Sorted as plain strings, so album order matches calendar order only if the
                // listDateFormat pattern puts larger units first.
                dates.sort()

                // For each date every photo is formatted again and copied into a fresh
                // IntruderItem when it matches; because the dates are distinct, each photo lands
                // in exactly one album and keeps the directory listing order.
                for (i in dates.indices) {
                    val date = dates[i]

                    val album = IntruderAlbum()
                    album.date = date
                    val photoList = ArrayList<IntruderItem>()
                    for (j in photos!!.indices) {
                        val date2: String = formatTimestamp(photos!![j].timestamp, AnalyticsHelper.listDateFormat())
                        if (date2.equals(date, ignoreCase = true)) {
                            val item = IntruderItem()
                            item.timestamp = photos!![j].timestamp
                            item.path = photos!![j].path

                            photoList.add(item)
                        }
                    }
                    album.images = photoList
                    albums!!.add(album)
                }
                // Set only here, after at least one album exists.
                imagesLoaded = true
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
        }
    }

    companion object {
        /**
         * Holds the most recently created instance, set in onCreate and cleared in onDestroy.
         */
        private var activity: IntruderImageActivity? = null

        /**
         * @return the activity
         */
        fun getActivity(): IntruderImageActivity? {
            return activity
        }

        /**
         * @param activity the activity to set
         */
        fun setActivity(activity: IntruderImageActivity?) {
            Companion.activity = activity
        }

        /**
         * Uses the default locale and the device's default time zone, so the same millis can fall
         * on different dates in different zones, which also changes how photos are grouped into
         * albums.
         */
        fun formatTimestamp(l: Long, showFormat: String?): String {
            val sdf = SimpleDateFormat(showFormat)
            val canCurrent = Calendar.getInstance()
            canCurrent.timeInMillis = l
            return sdf.format(canCurrent.time)
        }
    }
}
