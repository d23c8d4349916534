/*
 * Runs the alert shown after a clap is detected. It stops ClapFlashService, plays a looping tone
 * at full music volume and vibrates in a repeating pattern. When the clap-flash preference is on,
 * it also blinks the camera flash on a background thread. onCreate must call getCamera before
 * startFlash, because getCamera is what obtains the shared FlashBlinkRunner that startFlash
 * configures and starts. setMediaPlayer fills mp, startAlertTone starts it and stopMP releases it.
 * A tap on iv_play stops vibration, sound and flash and finishes the activity, and onDestroy
 * releases the player and cancels vibration again.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.service.ClapFlashService;
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinkRunner;

import java.io.File;

public class StopClapAlertActivity extends AppCompatActivity {
    Activity activity;
    ImageView iv_play;
    private Context mContext = null;
    MediaPlayer mp;
    Camera camera;
    boolean hasFlash = false;
    /**
     * Bundled fallback tones. Only index 0 is read here, when no tone was saved or no saved tone
     * name matches a file.
     */
    private final int[] toneMusic = {R.raw.crossing_bell, R.raw.loud_lovely, R.raw.loud_step, R.raw.siren_one,
            R.raw.siren_two,R.raw.siren_three, R.raw.siren_four, R.raw.siren_five};

    File toneDir;

    /**
     * Shared runner from FlashBlinkRunner.getInstance, set only by getCamera when the preference
     * is on and the device reports a flash. startFlash and stopFlash both act on it.
     */
    private FlashBlinkRunner runner;
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactivate_alarm);

        activity = this;
        mContext = this;

        iv_play = (ImageView)findViewById(R.id.iv_play);

        stopService(new Intent(activity,ClapFlashService.class));

        getCamera();

        setMediaPlayer();

        // Tone start and flash start share one catch, so an exception from the flash setup is
        // printed and onCreate carries on to vibration and the button listener.
        try {
            startAlertTone();
            if(SharedPrefs.contain(mContext,SharedPrefs.IS_CLAP_FLASH)) {
                if(SharedPrefs.getBoolean(mContext,SharedPrefs.IS_CLAP_FLASH)) {
                    startFlash();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        final Vibrator vibrate = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern {0, 1000, 1000} with repeat index 0 means no initial wait, 1000 ms on, 1000 ms
        // off, then back to the start. It buzzes every other second until cancel is called.
        vibrate.vibrate(new long[] { 0, 1000, 1000  }, 0);

        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibration is cancelled before the try, so it ends even if stopping sound or
                // flash throws. finish runs after the catch in every case.
                vibrate.cancel();
                try {
                    stopMP();

                    if(SharedPrefs.contain(mContext,SharedPrefs.IS_CLAP_FLASH)) {
                        if(SharedPrefs.getBoolean(mContext,SharedPrefs.IS_CLAP_FLASH)) {

                            stopFlash();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                finish();
            }
        });
    }

    private void setMediaPlayer() {
        // Both the tone index and the tone name must be stored, or the first bundled tone is used.
        if (SharedPrefs.contain(this, SharedPrefs.CLAP_SELECTED_TONE) && SharedPrefs.contain(this, SharedPrefs.CLAP_SELECTED_TONE_NAME)) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolumeInt = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float tempVol = (float) 1.0;
            // Volume is the maximum times 1.0, cast to int, so a stream maximum of 15 sets volume
            // 15. Flag 0 asks for no volume UI.
            float maxVolume = (int) (maxVolumeInt * tempVol);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,(int)maxVolume,0);

            try {
                SharedPrefs.getInt(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE);
                String TONE_NAME = SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME);
                toneDir = new File(Share.CLAP_TONE_DIR_PATH);
                // Creates the tone directory when absent, so the listing below reads an existing
                // directory.
                if (!toneDir.exists()) {
                    toneDir.mkdir();
                }
                if (toneDir.list().length > 0) {
                    // Each file name is passed through Share.removeExt and compared with the saved
                    // tone name. The first match wins, and the return skips the bundled fallback.
                    for (File f : toneDir.listFiles()) {
                        if (Share.removeExt(this, f.getName().toString()).equals(TONE_NAME)) {
                            Uri alert_uri = Uri.fromFile(f);
                            mp = MediaPlayer.create(getApplicationContext(), alert_uri);
                            return;
                        }
                    }
                }
                // no saved tone matches: fall back to the bundled default
                mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);
        }
    }

    private void startAlertTone() {
        try {
            // MediaPlayer.create returns null when the source can't be prepared, so mp may be null
            // here and the tone is then skipped.
            if (mp != null) {
                mp.setLooping(true);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mp is nulled after release, so the second call does nothing when the button has already
     * stopped the player and onDestroy follows.
     */
    private void stopMP() {
        if (mp != null) {
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        try {
            stopMP();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).cancel();
        super.onDestroy();
    }

    private void startFlash() {
        Log.e("Flash","Start");

        // Requires runner to have been set by getCamera. Each saved delay overrides the runner's
        // value only when present, otherwise delayon and delayoff keep what the runner already
        // holds.
        if(SharedPrefs.contain(mContext,SharedPrefs.CLAP_FLASH_ON_DELAY)) {
            runner.delayon = SharedPrefs.getInt(mContext, SharedPrefs.CLAP_FLASH_ON_DELAY);
        }
        if(SharedPrefs.contain(mContext,SharedPrefs.CLAP_FLASH_OFF_DELAY)) {
            runner.delayoff = SharedPrefs.getInt(mContext,SharedPrefs.CLAP_FLASH_OFF_DELAY);
        }
        thread = new Thread(runner);
        thread.start();
    }

    /**
     * Only sets requestStop on the shared runner. The blinking thread is neither joined nor
     * interrupted here.
     */
    private void stopFlash() {
        if (runner != null) {
            runner.requestStop = true;
        }
    }

    private void getCamera() {
        if(SharedPrefs.contain(mContext,SharedPrefs.IS_CLAP_FLASH)) {
            if(SharedPrefs.getBoolean(mContext,SharedPrefs.IS_CLAP_FLASH)) {
                // Flash work is set up only when the preference is stored, true, and the device
                // reports a camera flash.
                hasFlash = mContext.getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH);
                Log.e("hasFlash", "" + hasFlash);
                if (hasFlash) {
                    if (runner == null) {
                        runner = FlashBlinkRunner.getInstance(getApplicationContext());
                    }
                    // When the shared runner isn't already running, the camera is opened and
                    // released at once to check it can be reached. A failure only shows a toast,
                    // and runner stays set.
                    if (!runner.isRunning) {
                        try {
                            camera = Camera.open();
                            if (camera == null) {
                                return;
                            }
                            camera.release();
                        } catch (Exception e) {
                            Toast.makeText(this, "Can't connect to Camera. Flash will not Blink!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

}
