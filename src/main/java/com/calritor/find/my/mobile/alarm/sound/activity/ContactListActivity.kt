/*
 * Shows the phone's contacts in an alphabet-indexed list. A tap either opens the dialer or adds
 * the number to the shared block list, depending on the launching intent's "block" extra. Contacts
 * come from preferences when both the saved item list and the saved name list are non-empty.
 * Otherwise a background loader reads the contacts provider and adds rows to both lists on the UI
 * thread, while a horizontal progress dialog counts handled rows; a completion callback then
 * sorts, saves and shows them. The refresh icon reruns the load and stays disabled while a load
 * runs or the list is scrolling.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.adapter.ContactListAdapter
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.DialogActions
import com.calritor.find.my.mobile.alarm.sound.common.executeAsyncTask
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.extension.appPreferences
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import app.history.BlockedNumber
import app.history.ContactItem
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import java.io.ByteArrayInputStream
import java.util.Random
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class ContactListActivity : BaseActivity() {

    /**
     * Elapsed-realtime timestamp of the last accepted refresh tap. Any tap less than 1000 ms after
     * it is ignored.
     */
    var lastClickTime = 0L

    var analytics : FirebaseAnalytics? = null
        /**
         * Set in onCreate only after permissions are granted. The scroll listener, the refresh
         * handler and the load callback all dereference it with !!.
         */
        var recyclerView: IndexFastScrollRecyclerView? = null
    var emptyLayout : LinearLayout? = null

    var adapter: ContactListAdapter? = null

    /**
     * Text shown in the progress dialog. Before a load it is read from preferences under POS.
     * After a load it becomes the refresh-done text and is saved back, so every later load shows
     * that text instead of the help text.
     */
    var statusMessage: String? = null
    var tag = ContactListActivity::class.java.simpleName

    var database: SQLiteDatabase? = null

    private val CREATE_TABLE_CONTACT = "CREATE TABLE IF NOT EXISTS CONTACTTABLE ( Contact_name VARCHAR2,Contact_number INTEGER );"
    private val TRUNCATE_ContactTABLE = "TRUNCATE TABLE IF EXISTS CONTACTTABLE;"
    /**
     * Item list the adapter is built on and the click listener indexes by position. onCreate
     * replaces it with the list read from preferences. The loader then only appends to it, on the
     * UI thread.
     */
    private var contactListModelArrayList: ArrayList<ContactItem>? = null
    /**
     * Display names kept beside the item list and saved under USER_EMAIL. The load callback uses
     * its size, not the item list's, to choose between the list and the empty layout.
     */
    private var contactNames: ArrayList<String>? = ArrayList()
    /**
     * A new dialog is created for every load. Its progress is the number of rows with a non-empty
     * number handled so far.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Created in onCreate before the permission check, so it is set even when onCreate returns
     * early.
     */
    var prefs: PreferenceStore? = null
    var loadingDialog: ProgressDialog? = null

    /**
     * Receives taps from the adapter. In dial mode it opens the dialer, or shows a toast when no
     * SIM is ready. In block mode it opens a confirmation dialog whose block action updates
     * CommonUtils.blockedNumbers, saves that list under BLOCKLIST_KEY and finishes the activity.
     */
    private class ContactItemClickListener(private val activity: ContactListActivity) :
        ContactListAdapter.ContactClickListener {
        override fun onItemClick(view: View?, position: Int) {
            CommonUtils.logFirebaseEvent("contact_item_click",activity.analytics!!)
            try {
                // The position is used directly as an index into the item list, so the adapter's
                // row order must match that list. An empty list makes the tap do nothing. An
                // out-of-range position throws and is caught and printed at the end.
                if (activity.contactListModelArrayList!!.size != 0) {
                    val contactItem = activity.contactListModelArrayList!![position]
                    // The tapped name and number are copied here. This same object is what gets
                    // appended to the block list when no match exists.
                    val blockModel = BlockedNumber()
                    blockModel.name = contactItem.name
                    blockModel.number = contactItem.number
                    // A missing "block" extra reads as 0, which selects dial mode.
                    if (activity.intent.getIntExtra("block", 0) == 0) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        if (activity.isSimReady()) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + contactItem.number)
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_sim), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.block_dialog_layout)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // With outside touches disabled, the dialog closes only through its cancel
                        // or block text.
                        dialog.setCanceledOnTouchOutside(false)

                        val tvText = dialog.findViewById<View>(R.id.cancel_txt) as TextView
                        val block = dialog.findViewById<View>(R.id.block_txt) as TextView
                        tvText.setOnClickListener { dialog.dismiss() }
                        block.setOnClickListener {
                            // The number is brought to one form before matching: strip a leading
                            // "+91" and trim, add "+91" back, remove spaces, then keep digits
                            // only. Both "+91 98 765" and "98 765" become "+9198 765", then
                            // "+9198765", then "9198765".
                            var str = blockModel.number
                            Log.e("onClick: ", "taken number ==> $str")
                            if (str!!.startsWith("+91")) {
                                val arr = str.split("\\+91".toRegex()).toTypedArray()
                                str = arr[1].trim { it <= ' ' }
                            }
                            if (!str.startsWith("+91")) {
                                str = "+91$str"
                            }
                            var str1 = str
                            if(str1.contains(" ")){
                                str1 = str1.replace(" ".toRegex(),"")
                            }
                            val getOnlyDigits = activity.normalizeNumber(str1)
                            Log.e("onClick: ", "getOnlyDigits str ==> $getOnlyDigits")
                            // Each stored number is trimmed and reduced to digits only. The first
                            // entry whose digits equal the tapped number's digits counts as
                            // already blocked.
                            val index = CommonUtils.blockedNumbers.indexOfFirst {
                                val s = it.number!!.trim { ch -> ch <= ' ' }
                                val filtered = activity.normalizeNumber(s)
                                filtered == getOnlyDigits
                            }
                            if (index == -1) {
                                // A new entry keeps the number exactly as the contact had it, not
                                // the normalized form.
                                CommonUtils.blockedNumbers.add(blockModel)
                            } else {
                                // This rename pass compares space-free strings, not digit-only
                                // ones. An entry is renamed when its number without spaces equals
                                // the tapped number without spaces. The entry is replaced with a new
                                // BlockedNumber that keeps the stored number and takes the tapped
                                // name.
                                if(CommonUtils.blockedNumbers.size>0){
                                    for (i in 0 until CommonUtils.blockedNumbers.size) {
                                        var number = CommonUtils.blockedNumbers[i].number!!.trim { it <= ' ' }
                                        if(number.contains(" ")){
                                            number = number.replace(" ".toRegex(),"")
                                        }
                                        if(number==blockModel.number!!.replace(" ", "")){
                                            if(CommonUtils.blockedNumbers[i].name!=blockModel.name){
                                                val blockedNumber = BlockedNumber()
                                                blockedNumber.name = blockModel.name
                                                blockedNumber.number = CommonUtils.blockedNumbers[i].number
                                                CommonUtils.blockedNumbers[i] = blockedNumber
                                            }
                                        }
                                    }
                                }
                                // This toast appears whenever a match was found, whether or not an
                                // entry was renamed.
                                Toast.makeText(activity, activity.getString(R.string.alreadyBlockedthiscontact), Toast.LENGTH_SHORT).show()
                            }
                            // The list is saved in both branches, so it is written even when
                            // nothing changed.
                            activity.prefs!!.saveBlockedList(CommonUtils.BLOCKLIST_KEY, CommonUtils.blockedNumbers)

                            dialog.dismiss()

                            // The activity finishes on every path, with the same transition. An
                            // interstitial is tried only when ads apply, interstitials are enabled
                            // and canShowAd allows it. In that case finishing waits for the ad
                            // callback, which runs whatever its two flags are.
                            if (PurchaseHelper(activity).shouldShowAds()) {
                                if (appPreferences(activity).isInterstitialAdEnabled() && DialogActions.canShowAd(
                                        activity
                                    )
                                ) {
                                    with(InterstitialAdHelper) {
                                        activity.showInterstitialAd { isAdClosed, isAdDismiss ->

                                            CommonUtils.isAdShow = false
                                            activity.finish()
                                            activity.overridePendingTransition(
                                                R.anim.close_splash_animation,
                                                R.anim.zoom_in_animation
                                            )
                                        }
                                    }
                                } else {
                                    Log.e("TAG", "onWorkAfterAd: unblockkk data")
                                    activity.finish()
                                    activity.overridePendingTransition(
                                        R.anim.close_splash_animation,
                                        R.anim.zoom_in_animation
                                    )
                                }
                            } else {
                                Log.e("TAG", "onWorkAfterAd: unblockkk data")
                                activity.finish()
                                activity.overridePendingTransition(
                                    R.anim.close_splash_animation,
                                    R.anim.zoom_in_animation
                                )
                            }
                        }

                        val window = dialog.window
                        // Centered and full width, with height set by the layout's content.
                        window!!.setGravity(Gravity.CENTER)

                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                        if (!dialog.isShowing) {
                            dialog.show()
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Background part of a contact load. Reads every phone row ordered by display name and skips
     * rows whose number is null or empty. Each new number is added to both activity lists on the
     * UI thread and progress is reported after each handled row.
     */
    private class ContactLoader(
        private val activity: ContactListActivity,
        private val totalCount: Ref.IntRef,
        private val processedCount: Ref.IntRef
    ) : () -> Unit {

        override fun invoke() {
            val phones =
                activity.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")
            totalCount.element = phones!!.count
            Log.e("TAG", "onPreExecute: " + totalCount.element)
            // Snapshot copy so duplicate checks and additions run off the UI thread. The
            // activity's own list is changed only inside runOnUiThread.
            val existing = ArrayList(activity.contactListModelArrayList!!)
            while (phones.moveToNext()) {
                val name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                if (phoneNumber == null || phoneNumber == "") {
                } else {
                    // Every "+91" occurrence is removed before trimming, and "+91" is put back as
                    // a prefix when the number is stored. Example: "+91 98765" becomes " 98765",
                    // then "98765", stored as "+9198765".
                    val number = phoneNumber.replace("+91", "").trim()
                    // Duplicates are found by comparing with "+91" removed from stored numbers.
                    // Entries from preferences or earlier loads also count, so a refresh only adds
                    // numbers and never removes contacts. Where two rows share a number, only the
                    // first in name order is kept.
                    val isAdded = existing.any {
                        val num = it.number!!
                        val n = num.replace("+91", "")
                        n == number
                    }
                    Log.e(activity.tag, "getdata:isAdded:-> $isAdded")
                    if (!isAdded) {
                        val contactModel = ContactItem()
                        contactModel.name = name
                        contactModel.number = "+91$number"

                        // This lookup queries the provider once for every added row, on the
                        // loader's thread.
                        val contactId = ContactListActivity.getContactIdByNumber(number, activity)
                        contactModel.contactId = contactId
                        existing.add(contactModel)
                        // Both lists change and the adapter is notified in one posted block. This
                        // keeps the two lists the same length whenever the adapter is notified.
                        activity.runOnUiThread {
                            activity.contactNames!!.add(name)
                            activity.contactListModelArrayList!!.add(contactModel)
                            activity.adapter?.notifyDataSetChanged()
                        }
                    }
                    // Skipped duplicates still count, but rows without a number do not. The bar
                    // can therefore end below the maximum set from the full row count.
                    processedCount.element++
                    Log.e("TAG", "getdata:totalvalue:-> " + processedCount.element)
                    activity.runOnUiThread(Runnable { updateProgressOnMain(activity, processedCount) })
                }
            }
            phones.close()
        }

        private companion object {
            /**
             * The first update switches the bar from indeterminate to determinate. Each later
             * update overwrites the progress with the current count.
             */
            fun updateProgressOnMain(activity: ContactListActivity, processedCount: Ref.IntRef) {
                activity.progressDialog!!.isIndeterminate = false
                activity.progressDialog!!.progress = processedCount.element
                Log.e("prog", "" + processedCount.element)
            }
        }
    }

    /**
     * Completion step of a load. It sorts both lists, notifies the adapter and saves both lists to
     * preferences. It then shows either the list or the empty layout, and closes the progress
     * dialog.
     */
    private class ContactLoadCallback(private val activity: ContactListActivity) : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            if (activity.contactNames != null && activity.contactNames!!.size > 0) {
                Log.e("dataarray", Integer.toString(activity.contactNames!!.size))

                for (i in activity.contactNames!!.indices) {
                    Log.e("contacts: ", "pos --> " + i + " --> " + activity.contactNames!![i])
                }
                // The name list and the item list are sorted separately, both case-insensitively
                // by name. Rows stay aligned only because both orders come from the same names.
                activity.contactNames!!.sortWith(Comparator { s1, s2 -> compareIgnoreCase(s1, s2) })
            }
            activity.contactListModelArrayList!!.sortWith(Comparator { first, second -> compareByName(first, second) })
            if (activity.adapter != null) {
                activity.adapter!!.notifyDataSetChanged()
            }
            // onCreate reads the same two keys, EVERY_ATTEMPTS for items and USER_EMAIL for names,
            // so the keys here must match those reads.
            activity.prefs!!.saveContactList(CommonUtils.EVERY_ATTEMPTS, activity.contactListModelArrayList)
            if (activity.contactNames != null) {
                activity.prefs!!.saveStringList(CommonUtils.USER_EMAIL, activity.contactNames!!)
            }
            activity.statusMessage = activity.getString(R.string.refresh_done_text)
            activity.prefs!!.saveString(CommonUtils.POS, activity.statusMessage)
            if (activity.contactNames!!.size == 0) {
                activity.recyclerView!!.visibility = View.GONE
                activity.emptyLayout!!.visibility = View.VISIBLE
            } else {
                activity.recyclerView!!.visibility = View.VISIBLE
                activity.emptyLayout!!.visibility = View.GONE
            }
            // The refresh icon is re-enabled here only while the dialog is still showing and the
            // activity is not finishing. onResume is the other place it is enabled.
            if (!activity.isFinishing && activity.progressDialog != null && activity.progressDialog!!.isShowing) {
                activity.findViewById<ImageView>(R.id.ic_refrash_contact).isEnabled = true
                activity.progressDialog!!.dismiss()
            }
        }

        private companion object {
            fun compareIgnoreCase(s1: String, s2: String): Int = s1.compareTo(s2, ignoreCase = true)

            // Fails when a contact has no name, as the sort expects every entry to carry one
            fun compareByName(first: ContactItem, second: ContactItem): Int =
                second.name?.let { first.name!!.compareTo(it, ignoreCase = true) }!!
        }
    }

    /**
     * onPreExecute counts the rows with its own query so the bar's max is set before it is shown.
     * The loader then overwrites totalCount with its own count. processedCount starts at 0.
     */
    private fun loadContactsFromProvider() {
        // Mutable counters shared by the pre-step, the loader and the progress updates.
        val processedCount = Ref.IntRef()
        val totalCount = Ref.IntRef()
        lifecycleScope.executeAsyncTask(
            doInBackground = ContactLoader(this, totalCount, processedCount),
            onPostExecute = ContactLoadCallback(this),
            onPreExecute = {
                statusMessage = prefs!!.getString(CommonUtils.POS, getString(R.string.auto_refresh_contact_help))
                progressDialog = ProgressDialog(this)
                progressDialog!!.setMessage(statusMessage)
                progressDialog!!.isIndeterminate = true
                progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                progressDialog!!.setCancelable(false)
                progressDialog!!.setCanceledOnTouchOutside(false)
                val phones =
                    contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")
                totalCount.element = phones!!.count
                phones.close()
                progressDialog!!.max = totalCount.element
                if (!progressDialog!!.isShowing) {
                    progressDialog!!.show()
                }
            }
        )
    }


    /**
     * Returns true only for SIM_STATE_READY. Absent, locked and unknown states all return false.
     */
    private fun isSimReady(): Boolean {
        val tM = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val res = tM.simState
        if (res == TelephonyManager.SIM_STATE_READY) {
            return true
        } else {
            return false
        }
    }


    /**
     * Returns null when the query gives no cursor, no row or a null blob. Otherwise it decodes the
     * blob into a bitmap. The finally block closes the cursor on every return path.
     */
    fun getContactPhoto(contactId: Long): Bitmap? {
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
        val photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
        val cursor = contentResolver.query(photoUri, arrayOf(ContactsContract.Contacts.Photo.PHOTO), null, null, null) ?: return null
        try {
            if (cursor.moveToFirst()) {
                val data = cursor.getBlob(0) ?: return null
                return BitmapFactory.decodeStream(ByteArrayInputStream(data))
            } else {
                return null
            }
        } finally {
            cursor.close()
        }
    }

    fun normalizeNumber(phoneNumber: String?): String {
        // Keeps only the characters 0 to 9. For example, "+91 98-765" becomes "9198765".
        var number = Pattern.compile("[^0-9]").matcher(phoneNumber).replaceAll("")
        if(number!=null&&number.contains(" ")){
            number = number.replace(" ".toRegex(),"")
        }
        return number
    }

    override fun onClick(v: View?) {}

    /**
     * The saved language is applied before super.onCreate, so the layout set below uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contact_list_layout)
        prefs = PreferenceStore(this)
        granted = ActivityUtils.checkPermissions(this, screenName)

        // Without permission, the method returns after requesting it. Views, lists and the adapter
        // are then left unset; only prefs and the content view exist.
        if (!granted) {
            ActivityUtils.requestPermissions(this)
            return
        }
        CommonUtils.logActivityOpen(this, "ContactListActivity")
        emptyLayout = findViewById<LinearLayout>(R.id.emptyListLayout)
        recyclerView = findViewById<IndexFastScrollRecyclerView>(R.id.indexFastScrollRecyclerView)

        analytics = FirebaseAnalytics.getInstance(this)

        // The interstitial is loaded ahead of time, and only when ads apply and the device is
        // online. That is the ad the block action may later show.
        if ((PurchaseHelper(this).shouldShowAds())){
            if(isNetworkAvailable(this)){
                InterstitialAdHelper.loadAd(this)
            }
        }

        findViewById<LinearLayout>(R.id.toolbar_layout).setOnClickListener { goBack(this,it) }

        val ivRefreshContact = findViewById<ImageView>(R.id.ic_refrash_contact)
        ivRefreshContact.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            CommonUtils.logFirebaseEvent("contact_refresh",analytics!!)

            val ivRefreshContact = findViewById<ImageView>(R.id.ic_refrash_contact)
            // Disabled until the load callback or onResume enables it again. Together with the
            // 1000 ms check, this keeps a second tap from starting an overlapping load.
            ivRefreshContact.isEnabled = false

            try {
                if (recyclerView != null) {
                    recyclerView!!.stopScroll()
                }
                loadContactsFromProvider()
            } catch (e: Exception) {
                if (progressDialog != null) {
                    if (!progressDialog!!.isShowing) {
                        progressDialog!!.show()
                    }
                }
                e.printStackTrace()
            }
        }
        recyclerView!!.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.e(tag, "onScrollStateChanged: state -->$newState");
                val ivRefreshContact = findViewById<ImageView>(R.id.ic_refrash_contact)
                // States 1 and 2 are RecyclerView's dragging and settling states, so refresh is
                // possible only while the list is idle.
                ivRefreshContact.isEnabled = newState!=1 && newState!=2
                Log.e(tag, "onScrollStateChanged: ic_refrash_contact.isEnabled -->"+ivRefreshContact.isEnabled);
            }
        })

        try{
            // If either saved list is empty, both are cleared so they start a fresh load together.
            // That load starts before the adapter exists; the adapter built below gets these same
            // list fields, and the loader's safe-call notify skips the adapter until it is set.
            contactListModelArrayList = ArrayList()
            contactListModelArrayList = prefs!!.getContactList(CommonUtils.EVERY_ATTEMPTS)
            contactNames = prefs!!.getStringList(CommonUtils.USER_EMAIL)
            if (contactListModelArrayList!!.size == 0 || contactNames!!.size == 0) {
                contactListModelArrayList!!.clear()
                contactNames!!.clear()
                loadContactsFromProvider()
            }
            Log.e("size", "" + contactListModelArrayList!!.size)
            recyclerView!!.setLayoutManager(LinearLayoutManager(this))
            adapter = ContactListAdapter(this@ContactListActivity, contactNames, contactListModelArrayList!!)
            recyclerView!!.setAdapter(adapter)
            recyclerView!!.setHasFixedSize(false)
            recyclerView!!.setIndexTextSize(12)
            recyclerView!!.setIndexBarColor("#33334c")
            recyclerView!!.setIndexBarCornerRadius(0)
            recyclerView!!.setIndexBarTransparentValue(0.3f)
            recyclerView!!.setIndexbarMargin(0f)
            recyclerView!!.setIndexbarWidth(27f)
            recyclerView!!.setPreviewPadding(0)
            recyclerView!!.setIndexBarTextColor("#FFFFFF")
            recyclerView!!.setIndexBarVisibility(true)

            // The click listener is attached last. Any exception during setup above skips it, and
            // the exception is printed.
            adapter!!.setListener(ContactItemClickListener(this))

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Re-enables refresh on every resume, even while a load is still running. If the progress
     * dialog is showing, hasPendingRequest is also cleared.
     */
    override fun onResume() {
        val ivRefreshContact = findViewById<ImageView>(R.id.ic_refrash_contact)
        ivRefreshContact.isEnabled = true
        if (progressDialog != null && progressDialog!!.isShowing) {
            CommonUtils.hasPendingRequest = false
        }
        super.onResume()
    }

    companion object {
        /**
         * Looks up the contact id through the PhoneLookup filter URI with the URL-encoded number.
         * If several rows match, the last one's _id wins. The id is returned as a decimal string.
         */
        fun getContactIdByNumber(s: String?, context: Context): String {
            var contactId: Long = 0
            val contactNumber = Uri.encode(s)
            val r = Random()
            val displayName = "display_name"
            val contactPersonId = "_id"
            var filter = ContactsContract.PhoneLookup.CONTENT_FILTER_URI
            filter = Uri.withAppendedPath(filter, contactNumber)
            val projection = arrayOf(displayName, contactPersonId)
            // Random fallback id when no matching contact is found
            contactId = r.nextInt().toLong()
            val contactLookupCursor = context.contentResolver.query(filter, projection, null, null, null)
            while (contactLookupCursor!!.moveToNext()) {
                contactId = contactLookupCursor.getLong(contactLookupCursor.getColumnIndexOrThrow(contactPersonId))
            }
            contactLookupCursor.close()
            return contactId.toString()
        }


        /**
         * Back navigation for the toolbar tap goes through the normal back handling.
         */
        private fun goBack(activity: ContactListActivity, it: View) {
            activity.onBackPressed()
        }
    }
}
