/*
 * Shows one intruder photo full screen with a caption built from its file name. showImage reads
 * the "ImagePath" extra, splits the name as "<label>,<millis>.<ext>", formats the millis with the
 * zoomDateFormat pattern and writes the label and that time to the text view. It then decodes the
 * file into the zoom image view. onResume stores false under "LockEnable", as the list screen
 * does.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.AnalyticsHelper
import com.calritor.find.my.mobile.alarm.sound.common.PrefsHelper
import com.example.app.ads.helper.AdHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class IntruderImageZoomActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Holds this instance, set in onCreate before showImage and used as the context for the ads
     * and preferences calls.
     */
    private var activity: IntruderImageZoomActivity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        AnalyticsHelper.prepareActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intruder_image_zoom)
        activity = this@IntruderImageZoomActivity
        showImage()
        if (AnalyticsHelper.shouldShowAds(activity)) {
            val iv_gift = findViewById<LottieAnimationView>(R.id.iv_gift)
            val iv_blast = findViewById<LottieAnimationView>(R.id.iv_blast)
            AdHelper.showGiftAnimation(this, iv_gift, iv_blast)
        }
    }

    override fun onResume() {
        super.onResume()
        PrefsHelper.putBoolean(activity, "LockEnable", false)
    }

    /**
     * Parses the stamp with toLong, which throws NumberFormatException on non-digit text, and
     * formats it in the default time zone and locale.
     */
    fun formatTimestamp(milliSeconds: String, simpleDateFormat: String?): String {
        val sdf = SimpleDateFormat(simpleDateFormat)
        val canCurrent = Calendar.getInstance()
        canCurrent.timeInMillis = milliSeconds.toLong()
        val dateStr = sdf.format(canCurrent.time)
        return dateStr
    }

    fun showImage() {
        val text: TextView
        val imagePath: ImageView?
        val fileName = intent.getStringExtra("ImagePath")
        val file = File(fileName)
        // Only the file name is split here, not the full path, and it must hold a comma followed
        // by a numeric stamp. For "x,1234.jpg" parts is ["x", "1234.jpg"], sa[0] is "1234", and
        // the caption becomes "x " followed by 1234 ms formatted.
        val attach = file.name
        Log.e("zoom-1", "initViewAction -> " + file.name)
        val parts =
            attach.split(",".toRegex()).toTypedArray()

        Log.e("zoom-2", "initViewAction -> " + parts[0])
        Log.e("zoom-3", "initViewAction -> " + parts[1])
        val sa =
            parts[1].split("\\.".toRegex()).toTypedArray()

        Log.e("zoom-4", "initViewAction -> " + sa[0])
        val date = sa[0]

        val lDate = formatTimestamp(date, AnalyticsHelper.zoomDateFormat())
        Log.e("TAG", "initViewAction: lDate--->" + lDate)

        val datetime = parts[0] + " " + lDate

        text = findViewById<View>(AppResources.Ids.dateTimeText) as TextView
        text.text = datetime

        Log.e("TAG", "initViewAction: s--->" + fileName)
        // decodeFile returns null for an unreadable file, and then no image is set. The file is
        // decoded at full size.
        val myBitmap: Bitmap? = BitmapFactory.decodeFile(fileName)
        // The zoomImage view must be a TouchImageView in the layout, or this cast throws
        // ClassCastException.
        imagePath = findViewById<View>(AppResources.Ids.zoomImage) as TouchImageView
        if (myBitmap != null) imagePath.setImageBitmap(myBitmap)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
        }
    }
}
