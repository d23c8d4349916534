/*
 * Lets the user switch a flash alert on or off and pick how long the flash stays lit and dark,
 * then stores those choices in SharedPrefs. The stored values are loaded into two DiscreteSeekBars
 * whose numeric transformers turn slider positions into milliseconds and record them in delayOn
 * and delayOff, which saveChanges persists together with the toggle state. A preview button runs
 * the PreviewFlash AsyncTask, which blinks the flash three times through FlashUtilsAboveM on API
 * 23 and above or the legacy Camera torch mode below it. The task and stopFlashPreview share
 * isStarted, async_preview, cam and flashUtils to start and halt the blinking. isSaved tracks
 * unsaved edits, so the back button either leaves directly or first asks whether to save.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.customSeekBar.DiscreteSeekBar;
import com.calritor.find.my.mobile.alarm.sound.utils.FlashUtilsAboveM;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FlashActivity extends AppCompatActivity
{

    private int flashCount = 3;
    /**
     * Milliseconds the flash stays lit; in this class it is assigned only by the on-time
     * transformer, so it holds the last value that transformer produced (0 before it has run).
     */
    private int delayOn = 0;
    private int delayOff = 0;

    /**
     * True while a preview task is blinking; it blocks a second preview and is the only condition
     * under which stopFlashPreview does anything.
     */
    boolean isStarted = false;
    /**
     * Cleared by any toggle tap or slider change and set by saveChanges; onBackPressed uses it to
     * decide whether to ask before leaving.
     */
    boolean isSaved = false;

    ImageView iv_active_flash;
    DiscreteSeekBar sb_flash_on_time;
    TextView txt_flash_on_time;
    DiscreteSeekBar sb_flash_off_time;
    TextView txt_flash_off_time;
    TextView iv_flash_preview;

    /**
     * Pending toggle state shown by the icon; it reaches IS_FLASH_ON only when saveChanges runs.
     */
    boolean isFlashOn = false;

    /**
     * The running preview task; doInBackground re-checks it for null before each cycle, so
     * clearing it in stopFlashPreview ends the blinking early.
     */
    private AsyncTask async_preview = null;
    /**
     * Legacy camera opened once per blink cycle below API 23, kept in a field so stopFlashPreview
     * can stop and release it from the UI thread.
     */
    private Camera cam =null;
    private FlashUtilsAboveM flashUtils = null;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Routes the toolbar back icon through onBackPressed so it gets the same unsaved-changes
     * prompt, and the save icon through an analytics event and saveChanges; mFirebaseAnalytics is
     * assigned later in onCreate but is set before any click can arrive.
     */
    private void setActionBar()
    {
        try
        {
            ImageView iv_back=(ImageView) findViewById(R.id.iv_back);
            ImageView iv_save=(ImageView) findViewById(R.id.iv_save);

            iv_back.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });
            iv_save.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Share.sendFirebaseEvent("shm_dt_fs_save",mFirebaseAnalytics);
                    saveChanges();

                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);

        // These reads only feed the log lines below; initViews reads the same keys again with a
        // default of 100.
        int flash_on_time = SharedPrefs.getInt(getApplicationContext(), SharedPrefs.DT_FLASH_ON_DELAY);
        int flash_off_time = SharedPrefs.getInt(getApplicationContext(), SharedPrefs.DT_FLASH_OFF_DELAY);

        Log.e("flash_on_time", "" + flash_on_time);
        Log.e("flash_off_time", "" + flash_off_time);

        setActionBar();

        // findViews must run first because initViews and setListener dereference the view fields
        // it fills.
        findViews();
        initViews();
        setListener();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void findViews()
    {

        iv_active_flash = (ImageView) findViewById(R.id.iv_active_flash);
        sb_flash_on_time = (DiscreteSeekBar) findViewById(R.id.sb_flash_on_time);
        txt_flash_on_time = (TextView) findViewById(R.id.txt_flash_on_time);
        sb_flash_off_time = (DiscreteSeekBar) findViewById(R.id.sb_flash_off_time);
        txt_flash_off_time = (TextView) findViewById(R.id.txt_flash_off_time);
        iv_flash_preview = (TextView) findViewById(R.id.iv_flash_preview);
    }

    private void initViews()
    {

        // The screen starts showing stored values, so nothing is unsaved yet.
        isSaved = true;
        Share.setDefaultSharedPrefs(getApplicationContext());
        if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_FLASH_ON))
        {
            isFlashOn = true;
            iv_active_flash.setImageResource(R.drawable.ic_flash_active);
        } else
        {
            isFlashOn = false;
            iv_active_flash.setImageResource(R.drawable.ic_flash_deactive);
        }

        // An absent key falls back to 100 ms, which places the slider at position 1.
        int flash_on_delay = SharedPrefs.getInt(getApplicationContext(), SharedPrefs.DT_FLASH_ON_DELAY, 100);
        int flash_off_delay = SharedPrefs.getInt(getApplicationContext(), SharedPrefs.DT_FLASH_OFF_DELAY, 100);

        // Reverses the transformer mapping: a stored 50 ms goes back to position 0, anything else
        // is divided by 100, e.g. 300 gives 3 and 250 gives 2 by integer division. The progress
        // listeners are attached later in setListener, so these calls do not clear isSaved.
        if (flash_on_delay == 50)
        {
            sb_flash_on_time.setProgress(0);
        } else
            sb_flash_on_time.setProgress(flash_on_delay / 100);

        if (flash_off_delay == 50)
        {
            sb_flash_off_time.setProgress(0);
        } else
            sb_flash_off_time.setProgress(flash_off_delay / 100);


        // Tapping the icon only flips the pending state and its image; nothing is written until
        // save.
        iv_active_flash.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                isSaved = false;

                if (isFlashOn)
                {
                    isFlashOn = false;
                    iv_active_flash.setImageResource(R.drawable.ic_flash_deactive);
                } else
                {
                    isFlashOn = true;
                    iv_active_flash.setImageResource(R.drawable.ic_flash_active);
                }

            }
        });


    }

    private void setListener()
    {
        // Position 0 maps to 50 ms rather than 0 so the flash still lights briefly; position n of
        // 1 or more maps to 100 times n, e.g. 4 gives 400 ms. Each call also updates the label and
        // delayOn as a side effect.
        sb_flash_on_time.setNumericTransformer(new DiscreteSeekBar.NumericTransformer()
        {
            @Override
            public int transform(int value)
            {
                if (value < 1)
                {
                    delayOn = 50;
                    txt_flash_on_time.setText(50 + "");
                    return 50;
                } else
                {
                    delayOn = 100 * value;
                    txt_flash_on_time.setText(delayOn + "");
                    return 100 * value;
                }
            }

        });

        // Same mapping as the on-time bar, feeding delayOff and its label.
        sb_flash_off_time.setNumericTransformer(new DiscreteSeekBar.NumericTransformer()
        {
            @Override
            public int transform(int value)
            {
                if (value < 1)
                {
                    delayOff = 50;
                    txt_flash_off_time.setText(50 + "");
                    return 50;
                } else
                {
                    delayOff = 100 * value;
                    txt_flash_off_time.setText(delayOff + "");
                    return 100 * value;
                }
            }
        });

        // Any movement of either bar, by the user or not, marks the screen as unsaved.
        sb_flash_on_time.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener()
        {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
            {
                isSaved = false;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar)
            {

            }
        });

        sb_flash_off_time.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener()
        {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
            {
                isSaved = false;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar)
            {

            }
        });

        // Logs the preview tap, then starts a task only if a camera exists and no preview is
        // already running; a tap during a preview is ignored.
        iv_flash_preview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Share.sendFirebaseEvent("shm_dt_fs_previewflash",mFirebaseAnalytics);
                try
                {
                    // Check device camera is available..
                    if (Share.isCameraAvailable(getApplicationContext()))
                    {
                        if (isStarted == false)
                            PreviewFlash task = new PreviewFlash();
                            // Stored before execute so the task's first null check on
                            // async_preview passes and stopFlashPreview can cancel it.
                            async_preview = task;
                            task.execute();
                        else
                            return;
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * isSaved is set before onBackPressed is called, so that call takes the direct exit path
     * instead of showing the save prompt again.
     */
    private void saveChanges()
    {
        isSaved = true;


        if (isFlashOn)
        {
            SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_FLASH_ON, true);
        } else
            SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_FLASH_ON, false);

        // Stored in milliseconds (50 or a multiple of 100), which initViews converts back into
        // slider positions.
        SharedPrefs.save(getApplicationContext(), SharedPrefs.DT_FLASH_ON_DELAY, delayOn);
        SharedPrefs.save(getApplicationContext(), SharedPrefs.DT_FLASH_OFF_DELAY, delayOff);


        Toast.makeText(getApplicationContext(), getString(R.string.save_changes), Toast.LENGTH_SHORT).show();

        onBackPressed();
    }

    /**
     * Does nothing unless a preview is running; each stop step has its own try so a failure in one
     * still lets the others run.
     */
    private void stopFlashPreview()
    {
        if (isStarted)
        {
            try
            {
                if (Build.VERSION.SDK_INT >= 23)
                {
                    if (flashUtils != null)
                        flashUtils.stopFlashBlink();
                }
            } catch (Exception e)
            {
                e.printStackTrace();

            }
            try
            {
                // Stopping and releasing here frees the camera for other users; the field is
                // nulled so the release is not repeated from this method.
                if (cam != null)
                {
                    cam.stopPreview();
                    cam.release();
                    cam = null;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            try
            {

                // cancel(true) interrupts the worker thread, which breaks out of its Thread.sleep
                // calls; nulling the field makes the loop's null checks skip the remaining cycles.
                if (async_preview != null && async_preview.getStatus() == AsyncTask.Status.RUNNING)
                {
                    async_preview.cancel(true);
                    async_preview = null;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * With no unsaved edits the preview is stopped and the screen closes with a slide animation;
     * otherwise a Yes/No dialog decides whether to save first, and both answers stop the preview
     * and close the screen.
     */
    @Override
    public void onBackPressed()
    {
        if (isSaved)
        {
            stopFlashPreview();
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else
        {

            try
            {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        switch (which)
                        {
                            case DialogInterface.BUTTON_POSITIVE:
                                dialog.dismiss();
                                stopFlashPreview();
                                saveChanges();
                                finish();
                                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                stopFlashPreview();
                                finish();
                                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                                break;
                        }
                    }
                };

                // One listener serves both buttons and tells them apart by the which argument.
                AlertDialog.Builder builder = new AlertDialog.Builder(FlashActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setMessage("Do you want to save before leave page?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }


    /**
     * Checks flash support on the UI thread before the work starts, runs up to three blink cycles
     * on a background thread, and reports missing flash support back on the UI thread.
     */
    private class PreviewFlash extends AsyncTask<Void, Void, Void>
    {
        boolean isSupportFlash = false;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            try
            {
                isSupportFlash = Share.isSupportFlash(getApplicationContext());
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            // Both the null check and isCancelled are tested, so either clearing async_preview or
            // cancelling the task stops further work.
            if (async_preview != null)
            {
                if (!isCancelled())
                {
                    Log.e("iv_flash_preview", "isStarted --> " + isStarted);
                    if (isSupportFlash)
                    {

                        // Set only when the device has a flash, so stopFlashPreview stays inert
                        // for devices without one.
                        isStarted = true;
                        if (Build.VERSION.SDK_INT >= 23)
                        {
                            for (int i = 0; i < 3; i++)
                            {
                                if (async_preview != null)
                                {
                                    if (!isCancelled())
                                    {
                                        Log.e("M Flash i", i + "");
                                        // A new helper is created for each of the three cycles and
                                        // kept in the field so stopFlashPreview can stop the most
                                        // recent one.
                                        flashUtils = new FlashUtilsAboveM(getApplicationContext());
                                        flashUtils.startFlashBlink(delayOn, delayOff);

                                        if (i == 2)
                                        {
                                            Log.e("finish", "finish");
                                            isStarted = false;
                                        }
                                    }
                                }
                            }
                        } else
                        {
                            for (int i = 0; i < 3; i++)
                            {
                                if (async_preview != null)
                                {
                                    if (!isCancelled())
                                    {
                                        Log.e("Flash i", i + "");
                                        try
                                        {
                                            // Each cycle opens the camera, lights the torch for
                                            // delayOn ms, turns it off for delayOff ms, then
                                            // releases it; with 100 and 200 ms the three cycles
                                            // last about 900 ms plus camera setup time.
                                            cam = Camera.open();
                                            Camera.Parameters p = cam.getParameters();
                                            // Two parameter copies are prepared up front so
                                            // switching between torch and off is a single
                                            // setParameters call each.
                                            Camera.Parameters p1 = cam.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            p1.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                                            try
                                            {
                                                cam.setParameters(p);
                                                cam.startPreview();

                                                Thread.sleep(delayOn);

                                                cam.setParameters(p1);
                                                cam.stopPreview();

                                                Thread.sleep(delayOff);

                                                // isStarted is cleared after the third cycle, and
                                                // again when the task ends for any reason.
                                                // From then on another preview can start and
                                                // stopFlashPreview does nothing.
                                                if (i == 2)
                                                {
                                                    Log.e("finish", "finish");
                                                    isStarted = false;
                                                }

                                            } catch (InterruptedException e)
                                            {
                                                e.printStackTrace();
                                            } catch (RuntimeException e)
                                            {
                                                e.printStackTrace();
                                            }

                                            // Releasing at the end of each cycle lets the next
                                            // Camera.open succeed; if the camera is held
                                            // elsewhere, open throws a RuntimeException that the
                                            // outer catch logs.
                                            if (cam != null)
                                                cam.release();
                                        } catch (RuntimeException e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                        }

                    }
                }
            }
            // Reached on every exit path, including cancellation and missing flash support.
            isStarted = false;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            // Runs on the UI thread, where a Toast may be shown; AsyncTask does not call it after
            // the task has been cancelled.
            if (!isSupportFlash)
                Toast.makeText(getApplicationContext(), "Your device does not support flash. ", Toast.LENGTH_LONG).show();

        }
    }
}
