/*
 * Collects a written review, a contact entry, a rating and up to four gallery images, and posts
 * them as one multipart feedback request. Tapping add-image runs a version-dependent storage
 * permission check, opens the picker, and appends the returned paths to selectedImages before
 * refreshPhotoList redraws the grid. Tapping submit runs validateAndSubmit, then submitFeedback,
 * then callShareRetrofitAPI on the IO dispatcher, which hands the outcome to handleResponse or to
 * showErrorDialog on the main thread. The retry button in that dialog calls submitFeedback again.
 * The shared SupervisorJob is created in onCreate and cancelled in onDestroy, and progressDialog
 * is shown before each request and dismissed on each outcome.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.example.jdrodi.utilities.DebouncedClickListener
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.retrofit.ApiClient
import com.calritor.find.my.mobile.alarm.sound.utils.isValidContact
import com.calritor.find.my.mobile.alarm.sound.utils.setupActionButton
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.gallery.Gallery
import com.example.gallery.MimeType
import com.example.gallery.internal.entity.CaptureStrategy
import com.example.jdrodi.utilities.showToast

import engine.GlideEngine
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.File
import java.lang.reflect.Field
import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * Acts as its own CoroutineScope, so its coroutines are tied to the job field and can be cancelled
 * together when the screen is destroyed.
 */
class FeedbackActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Created in initData. The ?. calls make show and dismiss do nothing if they run before it
     * exists.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Assigned a SupervisorJob in onCreate, and reading it earlier throws. Upload coroutines are
     * started with it as parent, so cancelling it in onDestroy stops them.
     */
    lateinit var job: Job
    var timestamp: Long = 0
    /**
     * Set to this in onCreate. Several calls use activity!!, so they throw if they run before
     * onCreate.
     */
    var activity: Activity? = null
    private var adapter: FeedbackOptionHandler? = null
    /**
     * Absolute file paths returned by the picker, kept in the order they were picked. The whole
     * list goes into ModelRequestFeedback, and entries equal to "null" in any case are skipped
     * when upload parts are built.
     */
    private var selectedImages: ArrayList<String> = ArrayList()
    private var intentFilter: IntentFilter? = null
    val logTag = "=========="
    var limit = 1000
    /**
     * Main is added on top of job, so launch in this scope runs on the UI thread and stops when
     * job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Filled in initData, and falls back to an empty string when the package info has no version
     * name.
     */
    var versionName: String = ""
    /**
     * Sent to the server as its decimal string, so 1 becomes "1".
     */
    var rating: Int = 1
    /**
     * Reads both text fields each time it runs, so a retry from the error dialog resends whatever
     * the fields hold at that moment.
     */
    private fun submitFeedback() {
        progressDialog?.show()
        Log.e(logTag, "callShareAPI: " + packageName)

        // The version code comes from PackageInfoCompat.getLongVersionCode, which returns a long,
        // and is sent as its string form.
        val feedback = ModelRequestFeedback(
            packageName,
            findViewById<AppCompatEditText>(AppResources.Id.edt_review).text.toString(),
            rating.toString(),
            selectedImages,
            findViewById<EditText>(AppResources.Id.edt_email).text.toString(),
            versionName,
            PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toString()
        )
        // The network is checked again here, although validateAndSubmit already checks it, because
        // the retry path from showErrorDialog comes straight here without validation.
        if (isNetworkAvailable(activity!!)) {
            // The explicit job in the context becomes the parent even though the coroutine is
            // launched on GlobalScope, so job.cancel() in onDestroy still cancels it.
            GlobalScope.launch(job + Dispatchers.Main) {
                callShareRetrofitAPI(
                    job,
                    feedback
                )
            }
        } else {
            // Without network no request starts, so the spinner shown above is dismissed at once.
            progressDialog?.dismiss()
            showToast(getString(AppResources.StringIds.internetconnection))
        }
    }

    /**
     * Runs on IO under the given job. It builds one file part per image and sends the text fields
     * as form parts. The result or error is then passed back to the UI thread.
     */
    private suspend fun callShareRetrofitAPI(
        job: Job,
        requestFeedback: ModelRequestFeedback
    ) {
        withContext(job + Dispatchers.IO) {
            // Non-null reference to this screen, used for runOnUiThread. It shadows the nullable
            // field of the same name.
            val activity = this@FeedbackActivity

            val apiService: ApiClient.ApiInterface =
                ApiClient().createService(this@FeedbackActivity.activity!!)
            val parts = ArrayList<MultipartBody.Part>()
            for (i in selectedImages.indices) {
                // Skips placeholder entries equal to "null", so they never become upload parts.
                if (selectedImages[i].equals("null", ignoreCase = true))
                    continue
                val file = File(selectedImages[i])
                // Each file gets the wildcard media type, and its bytes are read when the body is
                // written, not at this point.
                val requestBody: RequestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
                // Each part uses the same field name "image[]", so the server receives an array.
                // For example, /a/x.jpg and /b/y.png become two "image[]" parts named x.jpg and
                // y.png.
                parts.add(
                    MultipartBody.Part.createFormData(
                        "image[]",
                        file.name,
                        requestBody
                    )
                )
            }
            try {

                val call = apiService.sendFeedback(
                    createTextPart(requestFeedback.package_name),
                    createTextPart(requestFeedback.review),
                    createTextPart(requestFeedback.ratings),
                    parts,
                    createTextPart(requestFeedback.contact_information),
                    createTextPart(requestFeedback.version_name),
                    createTextPart(requestFeedback.version_code)
                )

                // Suspends until the call finishes. A returned response, whether successful or
                // not, goes to handleResponse, and a thrown error goes to the catch block.
                val response = call.await()

                // Dialogs and toasts must be touched on the main thread, but this block runs on
                // IO.
                activity.runOnUiThread {
                    progressDialog?.dismiss()
                    handleResponse(response)
                }
            } catch (e: Exception) {
                // Rethrows cancellation so that a job cancelled in onDestroy ends quietly instead
                // of opening a dialog on a destroyed screen.
                if (e is CancellationException) throw e
                Log.e(logTag, e.toString())
                activity.runOnUiThread {
                    progressDialog?.dismiss()
                    // Any other exception, whatever its cause, opens the same no-internet dialog,
                    // which offers a retry.
                    showErrorDialog(e)
                }
            }
        }
    }

    /**
     * If the current pair of storage permissions is already held, it goes straight to the picker.
     * Otherwise it asks through EzPermission, whose callback passes the three result sets to
     * handlePermissionResult.
     */
    private fun requestStoragePermissions() {
        // The flag is reset before every check.
        CommonUtils.hasPendingRequest = false

        // Define a list to store the required permissions
        val permissions = mutableListOf<String>()

        // Add permissions based on Android version
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // For Android 13 (API 33) and above
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            // Only READ_MEDIA_IMAGES matters for picking photos, as handlePermissionResult shows,
            // but both permissions are requested together.
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            // For Android 12 (API 32) and below
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Check if all permissions for the current platform are already granted
        if (CommonUtils.hasAllPermissions(activity, permissions)) {
            // The permissions are already held, so no dialog is shown and the picker opens
            // directly.
            choosePicture()
        } else {
            // Request permissions using EzPermission
            EzPermission
                .with(activity!!)
                .permissions(permissions)
                .request { granted: Set<String>, denied: Set<String>, permanentlyDenied: Set<String> ->
                    handlePermissionResult(
                        granted,
                        denied,
                        permanentlyDenied
                    )
                }
        }
    }

    /**
     * Opens the image picker for the remaining slots. The chosen paths come back in
     * onActivityResult under FeedbackRequestCodes.REQUEST_CODE.
     */
    private fun choosePicture() {
        Log.e(logTag, "choosePicture: ")
        // Counts the remaining slots. For example, with one image already picked, 4 - 1 = 3 more
        // may be selected.
        val maxSelect = MAX_PHOTO_ALLOWED - selectedImages.size

        // Camera capture files go through the package's ".fileprovider" authority, using the
        // "temp" directory name.
        Gallery.from(activity)
            .choose(MimeType.ofImage())
            .countable(true)
            .showSingleMediaType(true)
            .restrictOrientation(false)
            .captureStrategy(
                CaptureStrategy(
                    false,
                    packageName + ".fileprovider",
                    "temp"
                )
            )
            .maxSelectable(maxSelect)
            .spanCount(0)
            .setOrientation(GridLayoutManager.VERTICAL)
            .smoothScroll(true)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(FeedbackRequestCodes.REQUEST_CODE)
    }

    /**
     * Wraps a plain string as a multipart form body. An empty string gives an empty part, which is
     * still sent.
     */
    private fun createTextPart(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    /**
     * Returns the storage_permission text only when both permissions of the current version's pair
     * are denied. If either one is granted, it returns an empty string.
     */
    private val permissionTextForPermissions: String
        get() {
            var permissionText = ""

            // Check for different sets of permissions based on Android version
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // For Android 13 (API 33) and above
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED &&

                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionText += "" + getString(AppResources.StringIds.storage_permission)
                }
            } else {
                // For Android 12 (API 32) and below
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionText += "" + getString(AppResources.StringIds.storage_permission)
                }
            }

            // Clean up the message if it ends with a trailing comma and space
            if (permissionText.endsWith(", ")) {
                // Drops a trailing ", " only when the resource text itself ends with it. For
                // example, "Storage, " becomes "Storage".
                permissionText = permissionText.substring(0, permissionText.length - 2)
            }

            return permissionText
        }

    /**
     * On the Done action, it hides the review cursor and clears its error. Returning false leaves
     * the event unconsumed, so the default Done handling still runs.
     */
    private fun onReviewEditorAction(activity: FeedbackActivity,v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.findViewById<AppCompatEditText>(AppResources.Id.edt_review).isFocusableInTouchMode = true
            activity.findViewById<AppCompatEditText>(AppResources.Id.edt_review).isCursorVisible = false
            activity.findViewById<AppCompatEditText>(AppResources.Id.edt_review).error = null
        }
        return false
    }

    /**
     * While a finger is on the review box, the parent is told not to intercept touches, so the box
     * can scroll inside a scrolling parent. ACTION_UP releases the parent again.
     */
    private fun onReviewTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == AppResources.Id.edt_review) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking with ACTION_MASK removes the pointer-index bits, so multi-touch variants
            // still compare equal to ACTION_UP.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false lets the EditText still handle the touch, so focus and cursor placement
        // still work.
        return false
    }

    /**
     * Same parent-intercept handling as onReviewTouch, applied to the contact field.
     */
    private fun onEmailTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == AppResources.Id.edt_email) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    /**
     * Same Done handling as onReviewEditorAction, applied to the contact field.
     */
    private fun onEmailEditorAction(activity: FeedbackActivity,v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.findViewById<EditText>(AppResources.Id.edt_email).isFocusableInTouchMode = true
            activity.findViewById<EditText>(AppResources.Id.edt_email).isCursorVisible = false
            activity.findViewById<EditText>(AppResources.Id.edt_email).error = null
        }
        return false
    }

    /**
     * Success needs three things: a 2xx status, a non-null body and responseCode == 1. Only then
     * does it thank the user and close the screen.
     */
    private fun handleResponse(response: Response<ModelResponseFeedback>) {
        if (response.isSuccessful && response.body() != null) {
            val responseFeedback = response.body()!!
            if (responseFeedback.responseCode != null && responseFeedback.responseCode == 1) {
                Log.i(logTag, "onResponse: " + responseFeedback.responseMessage)
                showToast(getString(AppResources.StringIds.thankyoufeedback))
                this@FeedbackActivity.finish()
            } else {
                Log.e(logTag, "onResponse: " + responseFeedback.responseMessage)
                // If responseMessage is null, toString() gives the text "null", and that is what
                // the toast shows.
                showToast(responseFeedback.responseMessage.toString())
            }
        } else {
            Log.e(logTag, "onResponse Failed:" + response.errorBody())
            // Shows the error body text when there is one, otherwise the HTTP status message.
            // Calling string() consumes the error body.
            showToast(response.errorBody()?.string() ?: response.message())
        }
    }

    /**
     * Checks run in a fixed order: review empty, contact empty, contact format, then network. The
     * first failure stops the submit. Only the length is checked, so a review of three spaces
     * counts as filled in.
     */
    private fun validateAndSubmit() {
        // Validate review
        if (findViewById<AppCompatEditText>(AppResources.Id.edt_review).text
                .toString().length == 0
        ) {
            // The error appears on the field itself, and any earlier error on the other field
            // stays as it was.
            findViewById<AppCompatEditText>(AppResources.Id.edt_review).error = getString(
                AppResources.StringIds.error_empty_review
            )
            return
        }

        // Validate contact information
        if (findViewById<EditText>(AppResources.Id.edt_email).text
                .toString().length == 0
        ) {
            findViewById<EditText>(AppResources.Id.edt_email).error = getString(
                AppResources.StringIds.error_empty_email
            )
            return
        }

        // Validate contact format
        if (!findViewById<EditText>(AppResources.Id.edt_email).text.toString().isValidContact()) {
            findViewById<EditText>(AppResources.Id.edt_email).error = getString(AppResources.StringIds.error_invalid_email)
            return
        }

        // Check network availability
        if (!isNetworkAvailable(this@FeedbackActivity)) {
            // When offline the field errors are left in place and nothing is sent.
            Toast.makeText(activity!!, getString(AppResources.StringIds.internetconnection), Toast.LENGTH_SHORT)
                .show()
        } else {
            // Clear previous errors
            findViewById<AppCompatEditText>(AppResources.Id.edt_review).error = null
            findViewById<EditText>(AppResources.Id.edt_email).error = null

            // Submit the feedback
            submitFeedback()
        }
    }

    /**
     * Shows a fixed no-internet dialog whatever the exception is. The map gives the button lambdas
     * a way to reach the dialog, because they are built before the dialog exists.
     */
    private fun showErrorDialog(e: Throwable) {
        val alert: java.util.HashMap<String, Dialog> = java.util.HashMap()
        val builder = AlertDialog.Builder(this)
        val title: String = getString(AppResources.StringIds.no_internet)
        val message: String = getString(AppResources.StringIds.check_intenet_connection)
        val positiveButton: String = getString(AppResources.StringIds.retry)
        val negativeButton: String = getString(AppResources.StringIds.cancel)
        // The dialog cannot be cancelled, so the user must choose retry or cancel.
        builder.setCancelable(false)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(this, AppResources.Color2.dialog_title))
        val spannablePositive = SpannableStringBuilder(title)
        spannablePositive.setSpan(
            foregroundColorSpan,
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setTitle(spannablePositive)
        builder.setMessage(message)
        builder.setPositiveButton(
            positiveButton
        ) { dialog: DialogInterface, which: Int ->
            alert["alert"]?.dismiss()
            // The spinner is dismissed here because submitFeedback shows it again. progressDialog
            // must already exist, which initData ensures before any click.
            if (progressDialog!!.isShowing)
                progressDialog!!.dismiss()
            submitFeedback()
        }
        builder.setNegativeButton(
            negativeButton
        ) { dialog: DialogInterface, which: Int ->
            alert["alert"]?.dismiss()
        }

        val alertDialog = builder.create()
        alert["alert"] = alertDialog
        // The message view can only be looked up after show(). If the lookup returns null, the
        // resize throws and the error is caught and logged.
        alertDialog.show()
        (alert["alert"] as AlertDialog).findViewById<TextView>(android.R.id.message).also {
            try {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } catch (ex: Exception) {
                Log.e("showAlert", ex.toString())
            }
        }
    }

    /**
     * Sets the count text and rebuilds the adapter from the full list. With an empty list, the
     * grid keeps whatever adapter it already had.
     */
    private fun refreshPhotoList() {
        findViewById<TextView>(AppResources.Id.tv_image_count).text = selectedImages.size.toString()
        if (selectedImages.size > 0) {
            adapter = FeedbackOptionHandler(activity!!, selectedImages)
            findViewById<RecyclerView>(AppResources.Id.rv_images).adapter = adapter
        }

        // The add row stays visible while there is room. For example, at 3 images it is VISIBLE
        // and at 4 it is GONE.
        if (selectedImages.size < MAX_PHOTO_ALLOWED) {
            findViewById<RelativeLayout>(AppResources.Id.rl_add_image).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(AppResources.Id.rl_add_image).visibility = View.GONE
        }
    }

    companion object {
		/**
		 * Upper limit on attached images. It sets both the picker's maxSelectable and when the add
		 * row is shown.
		 */
		private const val MAX_PHOTO_ALLOWED = 4

        /**
         * Builds a plain explicit intent for opening this screen.
         */
        fun createIntent(mContext: Context): Intent =
            Intent(mContext, FeedbackActivity::class.java)
    }

    /**
     * Only handles a successful pick with REQUEST_CODE. Cancelled picks and other request codes
     * change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Cancelled picks are ignored.
            FeedbackRequestCodes.REQUEST_CODE -> if (resultCode == RESULT_OK) {
                val result = Gallery.obtainResult(data)
                if (result.isNotEmpty() && result.size > 0) {
                    // New paths are added after the existing ones, so earlier picks keep their
                    // place in the list.
                    for (path in Gallery.obtainPathResult(data)) {
                        selectedImages.add(path)
                    }
                    refreshPhotoList()
                } else {
                    // An empty result shows the prefix, then 0, then the suffix.
                    showToast(
                        getString(AppResources.StringIds.selected_count_prefix) + result.size + getString(
                            AppResources.StringIds.selected_count_suffix
                        )
                    )
                }
            }
        }
    }

    /**
     * The saved language is applied before super.onCreate so resources load in that language.
     * activity and job are set before the listeners that use them are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layout.activity_feedback)
        activity = this@FeedbackActivity
        job = SupervisorJob()
        initData()
        setClickListeners()
        val imageView = findViewById<ImageView>(AppResources.Id.ivPlayQuiz)
        setupActionButton(imageView)
    }

    /**
     * Every click action goes through DebouncedClickListener, which limits rapid repeat taps.
     */
    fun setClickListeners() {
        findViewById<ImageView>(AppResources.Id.iv_add_image).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                requestStoragePermissions()
            }
        })

        findViewById<Button>(AppResources.Id.btn_submit).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                validateAndSubmit()
            }
        })

        findViewById<LinearLayout>(AppResources.Id.ll_back).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onBackPressed()
            }
        })

        // Selecting the title lets it run a marquee, if the layout sets one.
        findViewById<TextView>(AppResources.Id.tv_title).isSelected = true

        findViewById<AppCompatEditText>(AppResources.Id.edt_review).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length as plain digits, so "Hi!" shows "3".
                findViewById<TextView>(AppResources.Id.tv_char_count).text = s.toString().length.toString()
                Log.e(logTag, "onTextChanged: " + s.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Wires the editor and touch handlers and builds the spinner dialog. It also reads the version
     * name and creates the filter used by receiver.
     */
    fun initData() {

        //Review Field Editor Action Listener
        findViewById<AppCompatEditText>(AppResources.Id.edt_review).setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener onReviewEditorAction(this,v, actionId, event)
        }

        //Review Field Touch Listener
        findViewById<AppCompatEditText>(AppResources.Id.edt_review).setOnTouchListener { v, event ->
            return@setOnTouchListener onReviewTouch(v, event)
        }

        //Email Text Field touch Listener
        findViewById<EditText>(AppResources.Id.edt_email).setOnTouchListener { v, event ->
            return@setOnTouchListener onEmailTouch(v, event)
        }

        //Email Field Editor Action Listener
        findViewById<EditText>(AppResources.Id.edt_email).setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener onEmailEditorAction(this, v, actionId, event)

        }

        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(AppResources.StringIds.please_wait))
        // Not cancellable, so the spinner stays until a response, an error or the offline branch
        // dismisses it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.isIndeterminate = true
        progressDialog!!.progress = 0


        // versionName holds the app's version name as declared in its package info.
        versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        Log.e(logTag, "initData: version name $versionName")
        Log.e(logTag, "initData: Smiley  $rating")
        // Only broadcasts whose action is exactly "FeedbackActivity" reach receiver.
        intentFilter = IntentFilter("FeedbackActivity")
    }

    /**
     * Wraps the base context so view inflation passes through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any upload still running. Its CancellationException is rethrown,
        // so no dialog appears afterwards.
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and unregistered in onStop.
        registerReceiver(receiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, and
            // this catch swallows it.
            unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    /**
     * Each matching broadcast redraws the count, the grid and the add row from selectedImages.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshPhotoList()
        }
    }

    /**
     * Branches are checked in order: enough granted, then any denied, then permanently denied. For
     * example, on API 33 with images granted and audio denied, the first branch opens the picker.
     */
    private fun handlePermissionResult(
        granted: Set<String>,
        denied: Set<String>,
        permanentlyDenied: Set<String>
    ) {
        Log.e("TAG", "invoke: granted--->${granted.size}")
        Log.e("TAG", "invoke: denied--->${denied}")
        Log.e("TAG", "invoke: permanentlyDenied--->${permanentlyDenied}")
        // Read before any branch, so the text reflects the permission state right after the
        // request.
        var permissionText = permissionTextForPermissions

        Log.e("TAG", "checkAndRequestPermissions: granted-->${granted.size}")
        // Each branch of requestStoragePermissions asks for two permissions; the image-read one of
        // the pair (READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE) is enough to pick photos.
        if (granted.size == 2 || granted.contains(Manifest.permission.READ_MEDIA_IMAGES) || granted.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Log.e("TAG", "invoke: granted pal-->${granted.size}")
            // All permissions are granted
            CommonUtils.hasPendingRequest = false
            choosePicture()
        } else if (denied.size >= 1) {
            Log.e("TAG", "invoke: denied pal-->${granted.size}")
            // Permission denied temporarily
            CommonUtils.hasPendingRequest = false
            showToast(getString(AppResources.StringIds.permission_required))
        } else if (permanentlyDenied.size <= 2) {
            Log.e("TAG", "invoke: permanentlyDenied pal-->${granted.size}")
            // Permission permanently denied
            CommonUtils.hasPendingRequest = false
            // The positive button is labelled cancel and just closes the dialog. The negative
            // button opens this app's system settings page.
            AlertDialog.Builder(activity!!)
                .setTitle(getString(AppResources.StringIds.permission_required))
                .setMessage(getString(AppResources.StringIds.permission_denied_message) + permissionText + ".")
                .setPositiveButton(
                    getString(AppResources.StringIds.cancel),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    })
                .setNegativeButton(
                    getString(AppResources.StringIds.settings),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        CommonUtils.hasPendingRequest = false
                        // Show the settings screen
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", this@FeedbackActivity.packageName, null)
                        )
                        // NEW_TASK starts settings in a task of its own.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    })
                .setCancelable(false)
                .create()
                .show()
        }
    }

}
