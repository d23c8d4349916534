/*
 * Lets the user choose an alert tone from the folder at CommonUtils.musicPath, plays a preview of
 * each choice and saves the choice through PrefsStore. On each resume while granted is true,
 * checkStoragePermission(1) either requests storage access or, if it is held, recreates the
 * folder. It then copies the bundled raw tones in off the main thread and calls loadTones, which
 * scans, filters and sorts the files and binds them to a ToneListAdapter. The pick button goes
 * through checkStoragePermission(2) to a system chooser, and importSelectedFile copies the
 * returned file into the folder and reloads. refreshSelectedTone runs after each non-empty load
 * and matches the saved index and name against the new list. onItemClick, refreshSelectedTone and
 * onBackPressed all write the shared selection held in CommonUtils and PrefsStore.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.adapter.ToneListAdapter
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.common.executeAsyncTask
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.calritor.find.my.mobile.alarm.sound.utils.FilePathResolver
import com.google.firebase.analytics.FirebaseAnalytics
import org.apache.commons.io.comparator.LastModifiedFileComparator
import org.apache.commons.io.filefilter.FileFileFilter
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays

/**
 * Receives row clicks from its ToneListAdapter through onItemClick; checkStoragePermission,
 * copyRawTonesToSdCard and openFilePicker are internal and are also reached from
 * PermissionResultHandler.
 */
class SelectAlertToneActivity : BaseActivity(),
    ToneListAdapter.ToneClickListener {
    /**
     * These views are non-null only after bindViews. emptyLayout acts as the busy view: it is
     * shown while a background task runs and hidden when the task finishes.
     */
    var emptyLayout: LinearLayout? = null
    var progressBar: ProgressBar? = null
    var recyclerView: RecyclerView? = null
    var rootLayout: ConstraintLayout? = null
    /**
     * Replaced with a new adapter on every non-empty load and set to null in releaseRecycler.
     */
    private var toneAdapter: ToneListAdapter? = null


    /**
     * Set by refreshSelectedTone's folder scan; it is true when some file's name, passed through
     * nameBeforeFirstDot, equals the saved tone name.
     */
    var isSelectedToneFound: Boolean = false


    private val title: String = ""
    /**
     * Holds at most one preview player, because each MediaPlayer.create here is preceded by
     * releasePlayer.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Unfiltered, sorted result of the latest folder scan; it is reset to null at the start of
     * each scan.
     */
    var toneFiles: Array<File>? = null
    /**
     * The same list instance is given to ToneListAdapter, so the positions passed to onItemClick
     * index into it; loadTones only changes it on the main thread.
     */
    var toneFileList: ArrayList<File>? =
        ArrayList<File>()


    /**
     * Set to this in onCreate and used as the Context for PrefsStore, dialogs and EzPermission.
     */
    var hostActivity: Activity? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var toolbar: Toolbar? = null


    /**
     * elapsedRealtime of the last accepted pick click, used by handlePickClick's one-second guard.
     */
    var lastClickTime: Long = 0L
    var isReady: Boolean = true
    /**
     * Streams raw resource rawId into path in 1 KB chunks, replacing any existing file; read
     * returns -1 at end of stream, which ends the loop. Errors during the copy are printed and
     * both streams are closed in finally. If the output file can't be opened, only the resource
     * stream is closed.
     */
    private fun copyRawToFile(rawId: Int, path: String) {
        Log.e("TAG", "path: --->$path")
        val openRawResource: InputStream = this.resources.openRawResource(rawId)
        try {
            val fileOutputStream = FileOutputStream(path)
            Log.e("TAG", "path: --124->$path")
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    val read = openRawResource.read(buffer)
                    if (read <= 0) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    openRawResource.close()
                    fileOutputStream.close()
                } catch (_: Exception) {
                }
            }
        } catch (e: IOException) {
            Log.e("TAG", "path: -123-->${e.message}")
            e.printStackTrace()
            try {
                openRawResource.close()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Rebuilds toneFileList from the tone directory off the main thread, then binds a new adapter.
     * The background scan fills a local list; toneFileList is cleared and refilled from it in
     * onPostExecute, on the main thread.
     */
    private fun loadTones() {
        val found = ArrayList<File>()
        executeAsyncTask(
            scope = lifecycleScope,
            onPreExecute = {
                emptyLayout!!.visibility = View.VISIBLE
            },
            special = {
                try {
                    // Reset first so that a failed or unmounted scan leaves toneFiles null rather
                    // than holding the previous array.
                    this.toneFiles = null
                    // "mounted" is the value of Environment.MEDIA_MOUNTED; in any other state
                    // nothing is found and the empty path below is taken.
                    if (Environment.getExternalStorageState() == "mounted") {
                        val file = File(CommonUtils.musicPath)
                        if (file.exists() && file.isDirectory) {
                            this.toneFiles = null
                            val files: Array<File>? =
                                file.listFiles(FileFileFilter.FILE as FileFilter)
                            this.toneFiles = files
                            // LASTMODIFIED_COMPARATOR orders files oldest first, so the most
                            // recently modified tone ends up last in the list.
                            Arrays.sort(
                                files,
                                LastModifiedFileComparator.LASTMODIFIED_COMPARATOR
                            )
                            val length = files!!.size
                            for (index in 0 until length) {
                                val absolutePath: String =
                                    files[index].absolutePath
                                // For example, ".tone.mp3" or a 0-byte "a.mp3" is left out even
                                // when isAudioPath accepts its path.
                                if (CommonUtils.isAudioPath(applicationContext, absolutePath)) {
                                    // skip empty and hidden files
                                    if (files[index].length() > 0 && !files[index].name!!.startsWith(
                                            "."
                                        )
                                    ) {
                                        found.add(files[index])
                                    }
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            },
            onPostExecute = {
                try {
                    toneFileList!!.clear()
                    toneFileList!!.addAll(found)
                    // With no tones, both the busy view and the list stay hidden, and
                    // refreshSelectedTone and adapter binding are skipped.
                    if (toneFileList!!.size == 0) {
                        emptyLayout!!.visibility = View.GONE
                        recyclerView!!.visibility = View.GONE
                        return@executeAsyncTask
                    }
                    // Runs before the adapter is built, so the selection in CommonUtils and
                    // PrefsStore is updated for the new list before the list is shown.
                    refreshSelectedTone()
                    toneAdapter = ToneListAdapter(
                        this.applicationContext,
                        toneFileList!!,
                        this
                    )
                    recyclerView!!.adapter = toneAdapter
                    if (toneAdapter != null) {
                        toneAdapter!!.notifyDataSetChanged()
                    }
                    emptyLayout!!.visibility = View.GONE
                    recyclerView!!.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Picks the two permissions for the API level: media audio and images from 33, and legacy
     * external read and write below that. When all are held, requestCode 1 resets the folder and
     * copies the bundled tones, 2 opens the picker, and other codes do nothing. Otherwise
     * EzPermission requests them and PermissionResultHandler resumes the same flow or calls back
     * here after a denial.
     */
    internal fun checkStoragePermission(requestCode: Int) {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.READ_MEDIA_AUDIO")
            permissions.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        if (CommonUtils.hasAllPermissions(hostActivity, permissions)) {
            if (requestCode == 1) {
                CommonUtils.hasPendingRequest = false
                val file = File(CommonUtils.musicPath)
                // File.delete removes only a file or an empty directory, so a folder that already
                // holds tones stays; mkdir then creates the folder only when it is absent.
                if (file.exists()) {
                    file.delete()
                }
                file.mkdir()
                Log.e("onResume: ", "file.listFiles() ==> " + file.listFiles())
                copyRawTonesToSdCard()
            } else if (requestCode == 2) {
                CommonUtils.hasPendingRequest = false
                openFilePicker()
            }
        } else {
            EzPermission.with(hostActivity!!).permissions(permissions)
                .request(PermissionResultHandler(requestCode, this))
        }
    }

    /**
     * Copies sourcePath to destDir/fileName, creating destDir if needed. Errors are printed rather
     * than thrown, so a caller can only detect a partial copy by inspecting the result, which
     * importSelectedFile does by comparing lengths.
     */
    private fun copyFile(sourcePath: String, destDir: String, fileName: String) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val file: File = File(destDir)
            if (!file.exists()) {
                file.mkdirs()
            }
            inputStream = FileInputStream(sourcePath)
            outputStream = FileOutputStream(destDir + File.separator + fileName)
            val buffer = ByteArray(1024)
            while (true) {
                val read: Int = inputStream.read(buffer)
                if (read <= 0) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                if (outputStream != null) {
                    outputStream.flush()
                    outputStream.close()
                }
            } catch (_: IOException) {
            }
        }
    }

    /**
     * Copies a picked file into the tone directory, saves it as the selected tone by key when the
     * copy is complete, then reloads so refreshSelectedTone can find its index.
     */
    private fun importSelectedFile(sourcePath: String, destDir: String, fileName: String) {
        // If the sizes differ, the selection isn't saved but the folder is still reloaded;
        // loadTones then shows the busy view again while it scans.
        executeAsyncTask(
            scope = lifecycleScope,
            onPreExecute = {
                recyclerView!!.visibility = View.GONE
                emptyLayout!!.visibility = View.VISIBLE
            },
            special = {
                copyFile(sourcePath, destDir, fileName)
            },
            onPostExecute = {
                emptyLayout!!.visibility = View.GONE
                val copied = File(destDir + File.separator + fileName)
                if (copied.exists() && copied.length() == File(sourcePath).length()) {
                    // The name is stored in the same nameBeforeFirstDot form that
                    // refreshSelectedTone compares file names against.
                    PrefsStore.putString2(
                        hostActivity,
                        PrefsStore.SELECTED_TONE_NAME,
                        CommonUtils.nameBeforeFirstDot(applicationContext, fileName)
                    )
                }
                loadTones()
            })
    }

    /**
     * Copies each bundled tone toneRawIds[i] to musicPath/toneNames[i].mp3 off the main thread and
     * then reloads the list. toneRawIds must have at least as many entries as toneNames.
     */
    internal fun copyRawTonesToSdCard() {
        // The positional lambdas are onPreExecute, the background block and onPostExecute, in the
        // same order as the named arguments used elsewhere.
        executeAsyncTask(lifecycleScope, {
            recyclerView!!.visibility = View.GONE
            emptyLayout!!.visibility = View.VISIBLE
        }, {
            val length = CommonUtils.toneNames.size
            for (i in 0..<length) {
                try {
                    val toneDirPath: String = CommonUtils.musicPath
                    val file = File(toneDirPath)
                    Log.e("TAG", "copyRawToSD: --->" + file.getAbsolutePath())
                    // mkdirs returns false when the folder already exists, hence the isDirectory
                    // check; each tone has its own try so one failed copy doesn't stop the rest.
                    if (file.mkdirs() || file.isDirectory) {
                        copyRawToFile(
                            CommonUtils.toneRawIds[i],
                            toneDirPath + File.separator + CommonUtils.toneNames[i] + ".mp3"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, {
            loadTones()
        })
    }

    /**
     * Each cast throws if the layout lacks the id or the view has another type, so the later !!
     * uses depend on this having run.
     */
    private fun bindViews() {
        emptyLayout = this.findViewById<View>(AppResources.Id.emptyLayout) as LinearLayout
        progressBar = this.findViewById<View>(AppResources.Id.progressBar) as ProgressBar
        recyclerView = this.findViewById<View>(AppResources.Id.recyclerView) as RecyclerView
        rootLayout = this.findViewById<View>(AppResources.Id.backLayout) as ConstraintLayout
        this.findViewById<TextView>(AppResources.Id.tvTitle).isSelected = true
    }

    private fun setupRecycler() {
        recyclerView!!.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // The back layout reuses onBackPressed, so its release steps run on that path too.
        rootLayout!!.setOnClickListener { view -> handleBackClick(view) }
    }

    /**
     * Debounced pick action: with lastClickTime at 5000, a click at 5600 is dropped (600 < 1000),
     * and one at 6100 is accepted and becomes the new lastClickTime.
     */
    private fun handlePickClick(view: View) {
        // ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        checkStoragePermission(2)
    }


    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Called from onPause; the paused player is kept until onItemClick, refreshSelectedTone or
     * releasePlayer replaces or releases it.
     */
    private fun pausePlayer() {
        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens a chooser for openable audio content with request code 111, which onActivityResult
     * matches; when no app can handle it, a toast is shown instead.
     */
    internal fun openFilePicker() {
        try {
            val intent = Intent()
            intent.setTypeAndNormalize("audio/*")
            intent.action = "android.intent.action.GET_CONTENT"
            intent.addCategory("android.intent.category.OPENABLE")
            this.startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(AppResources.StringIds.selectAudio)
                ), 111
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this.applicationContext,
                getString(AppResources.StringIds.noAppFound),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Drops the adapter and clears child views and the recycled pool; it is called from both
     * onBackPressed and onDestroy, and any failure is only printed.
     */
    private fun releaseRecycler() {
        try {
            this.toneAdapter = null
            if (recyclerView != null) {
                recyclerView!!.stopScroll()
            }
            recyclerView!!.destroyDrawingCache()
            (recyclerView as ViewGroup).removeAllViews()
            (recyclerView as ViewGroup).removeAllViewsInLayout()
            recyclerView!!.recycledViewPool.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops, resets and releases the current player; the field keeps pointing at the released
     * instance until the next create replaces it.
     */
    private fun releasePlayer() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer!!.stop()
                this.mediaPlayer!!.reset()
                this.mediaPlayer!!.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Matches the saved selection against toneFileList. With no saved index or name, it prepares
     * the first bundled tone and, if a listed file matches toneNames[0], saves that index and
     * name. Otherwise it looks in the folder for the saved name: if found, the file's list index
     * is saved and a player is prepared for it. If not, the name falls back to toneNames[0] with
     * the first raw tone, and the saved index is left unchanged.
     */
    private fun refreshSelectedTone() {
        if (!PrefsStore.contains2(
                this.hostActivity,
                PrefsStore.SELECTED_TONE
            ) || !PrefsStore.contains2(
                this.hostActivity,
                PrefsStore.SELECTED_TONE_NAME
            )
        ) {
            releasePlayer()
            this.mediaPlayer = MediaPlayer.create(this.applicationContext, CommonUtils.toneRawIds[0])
            if (toneFileList != null && toneFileList!!.size > 0) {
                for (index in toneFileList!!.indices) {
                    if (CommonUtils.toneNames[0] == CommonUtils.nameBeforeFirstDot(applicationContext, toneFileList!![index].name)) {
                        CommonUtils.selectedIndex = index
                        CommonUtils.selectedToneName = (
                            CommonUtils.nameBeforeFirstDot(
                                this.applicationContext,
                                CommonUtils.nameBeforeFirstDot(this.applicationContext, toneFileList!![index].name)
                            )
                        )
                        PrefsStore.putInt2(
                            this.hostActivity,
                            PrefsStore.SELECTED_TONE,
                            index
                        )
                        PrefsStore.putString2(
                            this.hostActivity,
                            PrefsStore.SELECTED_TONE_NAME,
                            CommonUtils.toneNames[0]
                        )
                        return
                    }
                }
                return
            }
            return
        }
        if (!PrefsStore.contains2(
                this.hostActivity,
                PrefsStore.SELECTED_TONE
            ) || !PrefsStore.contains2(
                this.hostActivity,
                PrefsStore.SELECTED_TONE_NAME
            )
        ) {
            return
        }

        val listFiles = File(CommonUtils.musicPath).listFiles()
        // The flag ends true only when a match is found; each non-matching file before it sets it
        // false, and an empty folder leaves its previous value.
        for (file in listFiles) {
            if (CommonUtils.nameBeforeFirstDot(
                    applicationContext,
                    file.getName()
                ) == PrefsStore.getString2(applicationContext, PrefsStore.SELECTED_TONE_NAME)
            ) {
                isSelectedToneFound = true
                break
            }
            isSelectedToneFound = false
        }
        if (isSelectedToneFound) {
            // A match in the folder that is missing from toneFileList, such as a hidden or empty
            // file the scan filtered out, returns without changing the selection.
            val size = toneFileList!!.size
            for (index in 0 until size) {
                if (PrefsStore.getString2(
                        this.applicationContext,
                        PrefsStore.SELECTED_TONE_NAME
                    ) == CommonUtils.nameBeforeFirstDot(
                        this.applicationContext, toneFileList!![index].name
                    )
                ) {
                    CommonUtils.selectedIndex = index
                    PrefsStore.putInt2(
                        this.applicationContext,
                        PrefsStore.SELECTED_TONE,
                        CommonUtils.selectedIndex
                    )
                    releasePlayer()
                    this.mediaPlayer =
                        MediaPlayer.create(
                            this.applicationContext,
                            Uri.fromFile(toneFileList!![index])
                        )
                    CommonUtils.selectedToneName = (
                        CommonUtils.nameBeforeFirstDot(
                            this.applicationContext,
                            PrefsStore.getString2(this.applicationContext, PrefsStore.SELECTED_TONE_NAME)
                        )
                    )

                    return
                }
            }
            return
        }
        CommonUtils.selectedToneName = (
            CommonUtils.toneNames[0]
        )
        PrefsStore.putString2(
            this.applicationContext,
            PrefsStore.SELECTED_TONE_NAME,
            CommonUtils.toneNames[0]
        )


        releasePlayer()
        this.mediaPlayer = MediaPlayer.create(this.applicationContext, CommonUtils.toneRawIds[0])
        return


    }


    /**
     * Only clicks on the row layout count. The tapped file becomes the selection in CommonUtils
     * and PrefsStore, the old player is released and the file plays once, and notifyDataSetChanged
     * redraws every row against the new selection.
     */
    override fun onItemClick(view: View?, position: Int) {

        if (view!!.id == AppResources.Id.toneItemLayout) {
            if (toneFileList != null && toneFileList!!.size > 0) {
                CommonUtils.selectedIndex = position
                CommonUtils.selectedToneName = (
                    CommonUtils.nameBeforeFirstDot(
                        this.applicationContext,
                        toneFileList!![position].name
                    )
                )
                PrefsStore.putInt2(hostActivity, PrefsStore.SELECTED_TONE, CommonUtils.selectedIndex)
                PrefsStore.putString2(
                    this.hostActivity,
                    PrefsStore.SELECTED_TONE_NAME,
                    CommonUtils.nameBeforeFirstDot(
                        this.applicationContext,
                        CommonUtils.selectedToneName
                    )
                )
                releasePlayer()

                mediaPlayer = MediaPlayer.create(
                    this.applicationContext,
                    Uri.fromFile(toneFileList!![position])
                )

                // MediaPlayer.create returns null when the file can't be prepared, in which case
                // playback is skipped.
                if (mediaPlayer != null) {
                    mediaPlayer!!.start()
                    mediaPlayer!!.setLooping(false)
                }
                if (toneAdapter != null) {
                    toneAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Handles the chooser result for code 111. A missing Uri or an unresolvable path throws at a
     * !! and ends in the fileLoadError toast. A non-audio path gets its own toast, and a file
     * already inside musicPath gets an alert instead of being copied onto itself. Any other file
     * is imported under its trimmed name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            try {
                val data = intent!!.data
                val path = FilePathResolver.getPath(this.applicationContext, data!!)!!
                Log.e("Selected Path : ", path)
                CommonUtils.getFileExtension(FilePathResolver.getPath(this.applicationContext, data))
                if (CommonUtils.isAudioPath(applicationContext, path)) {
                    val parent = File(path).parent
                    Log.e("folder getParent", "--> $parent")
                    val parentPath = File(path).parentFile!!.absolutePath
                    Log.e("folder path", "--> $parentPath")
                    if (parentPath == CommonUtils.musicPath) {
                        CommonUtils.showAlertDialog(
                            hostActivity,
                            getString(AppResources.StringIds.toneExistsTitle),
                            getString(AppResources.StringIds.toneExistsMessage)
                        )
                    } else {
                        importSelectedFile(
                            path,
                            CommonUtils.musicPath,
                            File(path).name.trim()
                        )
                    }
                } else {
                    Toast.makeText(
                        this.applicationContext,
                        getString(AppResources.StringIds.notAudioFile),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    this.applicationContext,
                    getString(AppResources.StringIds.fileLoadError),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Resets selectedIndex from the saved index, and selectedToneName from preferences under the
     * key that nameBeforeFirstDot returns for SELECTED_TONE_NAME. The player and list are released
     * before super.onBackPressed runs, and the backEnter/backExit pair replaces the default
     * transition.
     */
    override fun onBackPressed() {
        CommonUtils.selectedIndex = (
            PrefsStore.getInt2(
                applicationContext,
                PrefsStore.SELECTED_TONE
            )
        )
        CommonUtils.selectedToneName = (
            PrefsStore.getString2(
                this.applicationContext,
                CommonUtils.nameBeforeFirstDot(
                    this.applicationContext,
                    PrefsStore.SELECTED_TONE_NAME
                )
            )
        )
        releasePlayer()
        releaseRecycler()
        (super.onBackPressed())
        overridePendingTransition(
            AppResources.AnimIds.backEnter,
            AppResources.AnimIds.backExit
        )
    }


    /**
     * applySavedLanguage runs before super.onCreate and setContentView, so the layout inflates
     * with the saved language applied. If the permission check fails, the user is sent to login
     * and the view setup is skipped; granted stays false, so onResume won't start the storage flow
     * either.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layout.activitySelectAlertTone)
        this.hostActivity = this
        granted = ActivityUtils.checkPermissions(this, screenName)
        if (!granted) {
            ActivityUtils.redirectToLogin(this)
            return
        }
        CommonUtils.logActivityOpen(this, "SelectAlertToneActivity")
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        bindViews()
        setupRecycler()
        findViewById<LinearLayout>(AppResources.Id.pickToneLayout).setOnClickListener { view ->
            handlePickClick(
                view
            )
        }
    }


    override fun onClick(v: View?) {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Releases again for exits that bypass onBackPressed; both release methods catch their own
     * errors, so a repeated call only prints them.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("call", "onDestroy")
        releasePlayer()
        releaseRecycler()
    }


    /**
     * The toolbar home button goes through onBackPressed so its cleanup runs; super is still
     * called and its result returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        Log.e("call", "onPause")
        try {
            pausePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    /**
     * Each resume while granted is true re-runs checkStoragePermission(1), so returning from the
     * picker, settings or a permission dialog rebuilds and reloads the tone folder.
     */
    override fun onResume() {
        super.onResume()
        if (granted) {
            checkStoragePermission(1)
        }
        val ivPlayQuiz = findViewById<ImageView>(AppResources.Id.ivPlayQuiz)
        com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder.setupActionButton(
            this,
            ivPlayQuiz
        )
    }


}
