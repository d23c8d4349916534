/*
 * Lists the audio tones kept in the directory Share.CLAP_TONE_DIR_PATH, lets the user choose one
 * as the selected tone, and lets them add an audio file from the device. On each resume, once
 * storage permission is confirmed, copyRawToSD writes the eight bundled raw tones into that
 * directory. LoadTones then scans the directory on a background thread and hands the result to the
 * UI thread, which restores the saved choice through setMediaPlayer and builds or refreshes the
 * list adapter. The chosen tone's position and name are kept both in SharedPrefs and in the static
 * Share.Tone_Pos fields, and the single MediaPlayer in mp is released through resetMP before a new
 * one is created. A file picked from the system chooser goes through onActivityResult and copyFile
 * into the same directory, which then reruns LoadTones.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidisland.ezpermission.EzPermission;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.adapter.CLapToneListAdapter;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadGiftAds;
import com.calritor.find.my.mobile.alarm.sound.service.ClapFlashService;
import com.calritor.find.my.mobile.alarm.sound.utils.FileUtils;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.io.filefilter.FileFileFilter;

public class SelectClapToneActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the Context for preferences, dialogs, toasts and service
     * calls.
     */
    Activity activity;
    Toolbar toolbar;
    LinearLayout ll_progress;
    ProgressBar progress;
    RecyclerView lst_tone;
    /**
     * Raw result of the latest directory scan in LoadTones, before non-audio and empty files are
     * filtered out; it is set back to null at the start of each scan.
     */
    File[] files;
    Boolean is_closed = true;

    private CLapToneListAdapter mAdapter;
    /**
     * The list handed to the adapter. LoadTones refills this same object with clear and addAll on
     * the UI thread and never reassigns it, so the adapter's reference stays the one being
     * updated.
     */
    ArrayList<File> arrayList = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;
    ImageView iv_more_app, iv_blast, btn_select_tone;
    AdView adView;
    /**
     * Written only by setMediaPlayer: true when a file in the tone directory has a name, without
     * extension, equal to the saved tone name.
     */
    boolean isFileAvail = false;
    /**
     * Written by copyFile on the background thread and read afterwards in the copy task's
     * onPostExecute, which decides from it whether to save the picked file's name.
     */
    private boolean isCopyFailed = false;

    // Swallows the IndexOutOfBoundsException RecyclerView may throw while laying out children
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {
        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * An IndexOutOfBoundsException from the normal layout pass is logged and the pass ends
         * there instead of propagating out of the RecyclerView.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            }
        }
    }

    private String mLoadedAdType = "";

    /**
     * The toolbar back icon goes through onBackPressed, so it reloads the saved position and
     * releases the player just as the system back key does. Any exception, such as a missing view,
     * is only logged.
     */
    private void setActionBar() {
        try {
            ImageView backIv = findViewById(R.id.iv_back);
            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every resume calls ChheckPermission(1), so the bundled tones are written again and the list
     * reloaded each time the screen comes back. On return from the picker, onActivityResult runs
     * before this, so its copy task and this copy task each end by starting a LoadTones.
     */
    @Override
    protected void onResume() {
        if (Share.isNeedToAdShow(activity)) {
            iv_more_app = findViewById(R.id.iv_more_app);
            iv_blast = findViewById(R.id.iv_blast);
            // The instance is not stored; only its construction is relied on here.
            LoadGiftAds loadGiftAds = new LoadGiftAds(activity, iv_more_app, iv_blast, 19);
        }

        Share.fetchHeyZapAd();
        ChheckPermission(1);
        super.onResume();
    }

    /**
     * findViewByID must run before initView, which uses lst_tone and btn_select_tone, and activity
     * must be set first because later code uses it as the Context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_alert_tone);

        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        findViewByID();
        setActionBar();
        initView();
    }

    private void findViewByID() {
        ll_progress = findViewById(R.id.ll_progress);
        progress = findViewById(R.id.progress);
        lst_tone = findViewById(R.id.lst_tone);
        btn_select_tone = findViewById(R.id.btn_select_tone);

    }

    /**
     * The add-tone button goes through ChheckPermission(2), so the picker opens only once both
     * storage permissions are held.
     */
    private void initView() {
        RecyclerView.LayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        lst_tone.setLayoutManager(mLayoutManager);

        btn_select_tone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Share.sendFirebaseEvent("shm_ctf_selecttone_sfp", mFirebaseAnalytics);
                ChheckPermission(2);
            }
        });

    }

    /**
     * Does nothing when IS_CLAP_SERVICE_START was never saved or is false. Otherwise it stops
     * ClapFlashService and starts it again, so a running service is restarted after the tone
     * changes.
     */
    private void startService() {
        if (!SharedPrefs.contain(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START)) {

        } else if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START)) {

            Intent intent = new Intent(activity, ClapFlashService.class);
            stopService(intent);

            // On R and above the service is stopped once more, then started with both
            // startForegroundService and startService. Between O and R only startForegroundService
            // is used, and below O only startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent intentt = new Intent(activity, ClapFlashService.class);
                activity.stopService(intentt);
                activity.startForegroundService(intentt);
                activity.startService(intentt);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getApplicationContext().startForegroundService(intent);
            } else {
                getApplicationContext().startService(intent);
            }


        }
    }

    /**
     * Parallel to toneMusic: entry i names the file written for resource i. For example, index 3
     * writes R.raw.siren_one as siren_one.mp3, so both arrays must keep the same length and order.
     */
    private final String[] toneList = new String[]{
            "crossing_bell", "loud_lovely", "loud_step", "siren_one",
            "siren_two", "siren_three", "siren_four", "siren_five"
    };

    /**
     * Entry 0 also serves as the fallback tone that setMediaPlayer loads when no saved tone can be
     * matched.
     */
    private final int[] toneMusic = new int[]{
            R.raw.crossing_bell, R.raw.loud_lovely, R.raw.loud_step, R.raw.siren_one, R.raw.siren_two,
            R.raw.siren_three, R.raw.siren_four, R.raw.siren_five
    };

    /**
     * Opens the raw resource once as a check and closes it, then opens it again for the copy. The
     * copy runs in 1024-byte chunks until read returns zero or less. FileOutputStream replaces any
     * existing file at path. An IOException reaches the caller, which catches it per tone so that
     * the other tones are still written.
     */
    private void CopyRAWtoSDCard(int id, String path) throws IOException {
        InputStream probe = getResources().openRawResource(id);
        if (probe == null) {
            return;
        }
        probe.close();

        InputStream in = getResources().openRawResource(id);
        FileOutputStream out = new FileOutputStream(path);
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            if (in != null) {
                in.close();
            }
            out.close();
        }
    }

    /**
     * Hides the list and shows progress, writes every bundled tone into the tone directory, and
     * then chains into LoadTones, so the list is only rebuilt after all copies have been tried.
     */
    public class copyRawToSD extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lst_tone.setVisibility(View.GONE);
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... strings) {
            for (int i = 0; i < toneList.length; i++) {
                try {

                    String CLAP_TONE_DIR_PATH = Share.CLAP_TONE_DIR_PATH;

                    File actual = new File(CLAP_TONE_DIR_PATH);
                    // mkdirs returns false when the directory already exists, so isDirectory lets
                    // the copy go ahead in that case too.
                    if (actual.mkdirs() || actual.isDirectory()) {
                        String filename = toneList[i] + ".mp3";
                        CopyRAWtoSDCard(toneMusic[i], CLAP_TONE_DIR_PATH + File.separator + filename);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            LoadTones loadTones = new LoadTones();
            loadTones.execute();
        }
    }

    private void pickFromPhone() {
        try {
            Intent i = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                i.setTypeAndNormalize("audio/*");
            }
            i.setAction(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(i, getString(R.string.label_select_audio)), 111);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The one player for this screen; every path that creates a new player calls resetMP first.
     */
    MediaPlayer mp;

    /**
     * Runs only after LoadTones has found at least one tone. When both saved keys exist and a file
     * in the directory matches the saved name, it finds that file's index in arrayList, saves the
     * index and name, and prepares a player for it. Otherwise it prepares the first bundled raw
     * tone and selects index 0 of arrayList. The player is created here but not started.
     */
    private void setMediaPlayer() {
        if (SharedPrefs.contain(SelectClapToneActivity.this, SharedPrefs.CLAP_SELECTED_TONE) && SharedPrefs.contain(SelectClapToneActivity.this, SharedPrefs.CLAP_SELECTED_TONE_NAME)) {

            if (SharedPrefs.contain(SelectClapToneActivity.this, SharedPrefs.CLAP_SELECTED_TONE) && SharedPrefs.contain(SelectClapToneActivity.this, SharedPrefs.CLAP_SELECTED_TONE_NAME)) {

                File dir = new File(Share.CLAP_TONE_DIR_PATH);
                // The loop stops at the first match. An entry that does not match sets the flag to
                // false, so on an empty listing the flag keeps its value from the previous call.
                for (File f : dir.listFiles()) {
                    if (Share.removeExt(getApplicationContext(), f.getName()).equals(SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME))) {
                        isFileAvail = true;
                        break;
                    } else {
                        isFileAvail = false;
                    }
                }

                if (isFileAvail) {
                    if (arrayList != null) {
                        if (arrayList.size() > 0) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                // Worked case: with the list sorted oldest first, if the saved
                                // name "siren_two" sits at index 4, then Share.Tone_Pos becomes 4
                                // and is saved, and mp is built from that file.
                                if (SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME).equals(Share.removeExt(getApplicationContext(), arrayList.get(i).getName()))) {
                                    Share.Tone_Pos = i;
                                    Share.Tone_Pos_name = Share.removeExt(getApplicationContext(), SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME));
                                    SharedPrefs.save(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE, Share.Tone_Pos);
                                    SharedPrefs.save(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME, Share.Tone_Pos_name);
                                    resetMP();
                                    mp = MediaPlayer.create(getApplicationContext(), Uri.fromFile(arrayList.get(i)));
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when the file exists in the directory but is not in arrayList,
                    // because it was filtered out as non-audio or empty. The saved position and
                    // the player are then left as they were.
                    return;
                } else {
                    resetMP();
                    mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);
                    if (arrayList != null) {
                        if (arrayList.size() > 0) {
                            Share.Tone_Pos = 0;
                            Share.Tone_Pos_name = Share.removeExt(getApplicationContext(), arrayList.get(0).getName());
                            SharedPrefs.save(activity, SharedPrefs.CLAP_SELECTED_TONE, Share.Tone_Pos);
                            SharedPrefs.save(activity, SharedPrefs.CLAP_SELECTED_TONE_NAME, Share.Tone_Pos_name);
                        }
                    }

                    return;
                }
            }

        } else {
            resetMP();
            mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);
            if (arrayList != null) {
                if (arrayList.size() > 0) {
                    Share.Tone_Pos = 0;
                    Share.Tone_Pos_name = Share.removeExt(getApplicationContext(), arrayList.get(0).getName());
                    SharedPrefs.save(activity, SharedPrefs.CLAP_SELECTED_TONE, Share.Tone_Pos);
                    SharedPrefs.save(activity, SharedPrefs.CLAP_SELECTED_TONE_NAME, Share.Tone_Pos_name);
                }
            }
        }

    }


    /**
     * Scans the tone directory off the UI thread and publishes the result in onPostExecute. Its
     * progress view is hidden again only in onPostExecute, or by the copy task before this runs.
     */
    public class LoadTones extends AsyncTask<Void, Void, Void> {
        /**
         * Collected only in doInBackground and copied into arrayList only on the UI thread, so the
         * adapter's list never changes while the background scan runs.
         */
        private final ArrayList<File> loadedTones = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... strings) {
            try {
                files = null;
                // The tones are gathered into a separate list here. onPostExecute copies them into
                // the list the adapter holds, which notifyDataSetChanged later shows.
                loadedTones.clear();
                // When external storage is not mounted, nothing is collected and the screen takes
                // the empty-list path.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    File sdCardFolder = new File(Share.CLAP_TONE_DIR_PATH);
                    if (sdCardFolder.exists()) {
                        if (sdCardFolder.isDirectory()) {
                            files = null;
                            // FileFileFilter.FILE keeps regular files only, so subdirectories
                            // never reach the list. The sort puts the least recently modified file
                            // first, which fixes what index 0 means in setMediaPlayer.
                            files = sdCardFolder
                                    .listFiles((FileFilter) FileFileFilter.FILE);

                            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
                            for (int i = 0; i < files.length; i++) {
                                String filepath = files[i].getAbsolutePath();
                                // A file is kept only when Share.IsAudioFile accepts its path and
                                // its length is above zero.
                                if (Share.IsAudioFile(getApplicationContext(), filepath)) {
                                    if (files[i].length() > 0) {
                                        loadedTones.add(files[i]);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                arrayList.clear();
                arrayList.addAll(loadedTones);

                // With no tones, both the progress view and the list are hidden, and neither the
                // player nor the adapter is touched.
                if (arrayList.size() == 0) {

                    ll_progress.setVisibility(View.GONE);

                    lst_tone.setVisibility(View.GONE);
                } else {

                    // Runs before the adapter is refreshed or created, so Share.Tone_Pos and the
                    // saved preferences already hold the restored choice when the rows are drawn.
                    setMediaPlayer();

                    // The adapter is created only on the first non-empty load; later loads just
                    // notify it, because it holds the same arrayList.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter = new CLapToneListAdapter(getApplicationContext(), arrayList, new CLapToneListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                // Only clicks whose view is the row layout select a tone.
                                if (itemView.getId() == R.id.ll_row_tone) {
                                    try {
                                        if (arrayList != null) {
                                            if (arrayList.size() > 0) {
                                                // Saves the tapped index and name, releases the
                                                // previous player, and plays the tapped file.
                                                // MediaPlayer.create returns null when it cannot
                                                // prepare the file, so start is guarded.
                                                Share.Tone_Pos = position;
                                                Share.Tone_Pos_name = Share.removeExt(getApplicationContext(), arrayList.get(position).getName());
                                                SharedPrefs.save(activity, SharedPrefs.CLAP_SELECTED_TONE, Share.Tone_Pos);
                                                SharedPrefs.save(activity, SharedPrefs.CLAP_SELECTED_TONE_NAME, Share.removeExt(getApplicationContext(), Share.Tone_Pos_name));
                                                resetMP();
                                                mp = MediaPlayer.create(getApplicationContext(), Uri.fromFile(arrayList.get(position)));
                                                if (mp != null) {
                                                    mp.start();
                                                }
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Runs even when selecting the tone threw and the exception
                                    // was caught above.
                                    startService();
                                }

                            }
                        });

                        lst_tone.setAdapter(mAdapter);
                    }

                    ll_progress.setVisibility(View.GONE);

                    lst_tone.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles only a successful result for request 111. The content Uri is turned into a file path
     * by FileUtils.getPath. Any exception, for example from missing data or a null path, ends in
     * the valid_file_error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            try {
                Uri selectedImage = data.getData();
                String pathCloud = FileUtils.getPath(this, selectedImage);
                Log.e("Selected Path : ", pathCloud);
                Share.getFileExtension(FileUtils.getPath(this, selectedImage));
                if (null != selectedImage) {
                    if (Share.IsAudioFile(getApplicationContext(), pathCloud)) {

                        // The parent folder is compared as a plain string with the tone directory
                        // path. A file already in that folder is not copied onto itself; an alert
                        // is shown instead.
                        if (new File(pathCloud).getParentFile().getAbsolutePath().equals(Share.CLAP_TONE_DIR_PATH)) {
                            Share.showAlert(activity, getString(R.string.app_name), getString(R.string.already_avail));
                        } else {
                            File p = new File(pathCloud);
                            // The copy keeps the picked file's own trimmed name, so a picked file
                            // with the same name as an existing tone replaces that tone.
                            new copyFile(pathCloud, Share.CLAP_TONE_DIR_PATH, p.getName().toString().trim()).execute();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.select_audio_file), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, R.string.valid_file_error, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getString(R.string.valid_file_error), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Hides the list and shows progress while a picked file is copied into the tone directory,
     * then reloads the list.
     */
    private class copyFile extends AsyncTask<Void, Void, Void> {
        String inputPath;
        String outputPath;
        String inputFileName;

        public copyFile(String inputPath, String outputPath, String inputFileName) {
            this.inputPath = inputPath;
            this.outputPath = outputPath;
            this.inputFileName = inputFileName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lst_tone.setVisibility(View.GONE);
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // This call resolves to the enclosing activity's copyFile method, because this class
            // declares no method of that name.
            copyFile(inputPath, outputPath, inputFileName);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            Log.e("onPostExecute", "name --> " + SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME));
            ll_progress.setVisibility(View.GONE);
            // When the copy succeeded, the picked file's name, without its extension, is saved
            // before LoadTones runs. setMediaPlayer can then find the new file by name and store
            // its position in the freshly sorted list.
            if (!isCopyFailed) {
                SharedPrefs.save(activity, SharedPrefs.CLAP_SELECTED_TONE_NAME, Share.removeExt(getApplicationContext(), inputFileName));
            }
            Log.e("onPostExecute", "after name --> " + SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME));
            LoadTones loadClapPatternTask = new LoadTones();
            loadClapPatternTask.execute();
        }
    }

    /**
     * Resets isCopyFailed, creates the target directory if needed, and streams the file in
     * 1024-byte chunks. Any exception during the copy sets isCopyFailed. Errors raised while
     * closing the streams are only logged and leave the flag as it is.
     */
    private void copyFile(String inputPath, String outputPath, String fileName) {

        isCopyFailed = false;
        InputStream in = null;
        OutputStream out = null;
        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath + File.separator + fileName);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isCopyFailed = true;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * intent_val 1 writes the bundled tones again and reloads the list; 2 opens the audio picker.
     * Both paths need READ and WRITE external storage. When these are already held, the action
     * runs at once; otherwise it runs in the permission callback, and only if both were granted.
     */
    private void ChheckPermission(int intent_val) {
        List<String> permissionNeeded = new ArrayList<>();
        permissionNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Share.isPermissionGranted(activity, permissionNeeded)) {

            if (intent_val == 1) {
                File folder = new File(Share.CLAP_TONE_DIR_PATH);
                // File.delete removes only an empty directory, so a directory that still holds
                // files keeps them, and the mkdir that follows returns false. mkdir does not
                // create missing parents, but copyRawToSD calls mkdirs itself.
                if (!folder.exists()) {
                    folder.mkdir();
                } else {
                    folder.delete();
                    folder.mkdir();
                }
                Log.e("contents", "--> " + folder.listFiles());
                copyRawToSD copyRawToSD = new copyRawToSD();
                copyRawToSD.execute();
            } else if (intent_val == 2) {
                pickFromPhone();
            }
        } else {
            EzPermission.Companion
                    .with(activity)
                    .permissions(permissionNeeded)
                    .request((grantedPermissions, deniedPermissions, permanentDeniedPermissions) -> {
                        Log.e("TAG", "invoke: granted--->" + grantedPermissions);
                        Log.e("TAG", "invoke: denied--->" + deniedPermissions);
                        Log.e("TAG", "invoke: permanentlyDenied--->" + permanentDeniedPermissions);

                        // A size of two means both entries of permissionNeeded were granted.
                        if (grantedPermissions.size() == 2) {
                            Share.isAppOpenAdShow = false;
                            if (intent_val == 1) {
                                File folder = new File(Share.CLAP_TONE_DIR_PATH);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                } else {
                                    folder.delete();
                                    folder.mkdir();
                                }
                                Log.e("contents", "--> " + folder.listFiles());
                                copyRawToSD copyRawToSD = new copyRawToSD();
                                copyRawToSD.execute();
                            } else if (intent_val == 2) {
                                pickFromPhone();
                            }
                        } else {
                            // If not all permissions were granted and none was permanently denied,
                            // nothing more is done. Otherwise a dialog offers the app settings.
                            if (permanentDeniedPermissions.isEmpty()) {
                                Share.isAppOpenAdShow = false;
                            } else {
                                Share.isAppOpenAdShow = false;
                                // Cannot be dismissed without a choice. The button labelled Cancel
                                // does nothing, and the one labelled Ok opens this app's details
                                // page in system settings in a new task.
                                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                                alert.setTitle("Permissions Required");
                                alert.setMessage("Please allow permission for storage.");
                                alert.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                });
                                alert.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Share.isAppOpenAdShow = false;
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                                alert.setCancelable(false);
                                alert.create().show();
                            }

                        }
                        return null;
                    });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home item triggers the same cleanup as back, and the event is still passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops, resets and releases the player. If any of these throws, for example stop in a state
     * that does not allow it, the error is only logged. mp is still cleared afterwards, so a
     * half-released player is never reused.
     */
    private void resetMP() {
        try {
            if (mp != null) {
                mp.stop();
                mp.reset();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mp != null) {
            mp = null;
        }
    }

    /**
     * Pauses only a player that is playing and keeps it; nothing in this screen resumes it later.
     */
    private void pauseMP() {
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the adapter reference and clears the list's views and recycled pool, so a LoadTones
     * that finishes afterwards would build a new adapter.
     */
    private void resetAll() {
        try {
            mAdapter = null;
            lst_tone.destroyDrawingCache();
            lst_tone.removeAllViews();
            lst_tone.removeAllViewsInLayout();
            lst_tone.getRecycledViewPool().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only pauses playback; the player is released in onBackPressed and onDestroy.
     */
    @Override
    protected void onPause() {
        Log.e("call", "onPause");
        try {
            pauseMP();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("call", "onDestroy");
        resetMP();
        resetAll();
        finish();
    }

    /**
     * Reloads Share.Tone_Pos and Share.Tone_Pos_name from the saved preferences, releases the
     * player and list, then finishes with a slide animation without calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        Share.Tone_Pos = SharedPrefs.getInt(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE);
        Share.Tone_Pos_name = SharedPrefs.getString(getApplicationContext(), Share.removeExt(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME));
        resetMP();
        resetAll();

        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

}
