/*
 * Runs as a foreground service that speaks text handed to it through start intents. A start
 * carrying a "speech" string and a "repeat" count passes them to a SpeechAnnouncer, while a start
 * carrying "cancel" stops speech instead. onCreate moves the service to the foreground, loads
 * PreferenceStore and builds the announcer, so settings and speakerBox are set before any
 * onStartCommand runs. Volume, pitch and speed are read from preferences and pushed to the
 * announcer before each announcement, and onDestroy stops and shuts the announcer down.
 */
package com.calritor.find.my.mobile.alarm.sound.announce

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.core.app.NotificationCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import java.util.HashMap

class AnnounceService() : Service(), TextToSpeech.OnInitListener {




    private var context: Context? = null
		 var settings: PreferenceStore? = null

    /**
     * Defaults used until applySettings replaces them with the stored preference values.
     */
    var pitch = 1.5f
		var speed = 1f
    var ttsReady = false
    /**
     * Stays 0 until a start intent supplies "repeat", so speakRepeated loops zero times before
     * then.
     */
    var repeatCount = 0
    var volume = 10
    var speechText: String? = ""
    var notificationChannelId : String = "ForegroundServiceChannel"
    var speakerBox: SpeechAnnouncer? = null


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {



        if (speakerBox != null) {
            speakerBox!!.speakWithRepeat("", 1)
        }
        Log.e(LOG_TAG, "onStartCommand")
        // Any exception thrown while reading the extras is printed and treated the same as an
        // intent with no extras.
        val extras = if (intent != null) {
            try {
                intent.extras
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null

        // With START_STICKY the system can recreate the service and call this with a null intent;
        // that case lands here and nothing is spoken.
        if (extras == null) {

            Log.e(LOG_TAG, "service null")

        } else {
            Log.e(LOG_TAG, "service not null")

            // The cancel path needs an existing announcer; otherwise a cancel intent falls to the
            // else branch, where an absent "speech" yields null and startSpeak speaks nothing.
            if (intent!!.hasExtra("cancel") && speakerBox != null) {
                Log.e(LOG_TAG, "is cancel")
                if (speakerBox != null) {
                    speakerBox!!.stopSpeaking()

                }
            } else {
                Log.e(LOG_TAG, "is not cancel")

                // The cast requires "speech" to be a String or absent; a missing "repeat" defaults
                // to 1.
                speechText = extras["speech"] as String?
                repeatCount = extras.getInt("repeat", 1)
                Log.e(LOG_TAG, "speech-->$speechText")
                Log.e(LOG_TAG, "repeat-->$repeatCount")
                startSpeak(speechText, repeatCount)
            }
        }


        // Asks the system to recreate the service after it is killed, which leads to the
        // null-intent case above.
        return START_STICKY
    }

    override fun onDestroy() {
        if (speakerBox != null) {
            // Speech is stopped before shutdown so the announcer is not released mid-utterance.
            speakerBox!!.stopSpeaking()
            speakerBox!!.shutdown()
        }
        super.onDestroy()

    }

    /**
     * On success the service marks itself ready, applies the stored settings and runs the repeat
     * loop; on failure a new announcer is built through initTts.
     */
    override fun onInit(i: Int) {

        if (i == TextToSpeech.SUCCESS) {
            Log.e(LOG_TAG, "tts init success....")
            ttsReady = true

            applySettings()

            speakRepeated()
        } else {
            initTts()

            ttsReady = false
            Log.e(LOG_TAG, "tts init fail....")
            // Initialization failed.
            Log.e(LOG_TAG, "Could not initialize TextToSpeech.")
        }

    }


    private fun initTts() {
        Log.e(LOG_TAG, "INIT TTS")

        // The announcer is bound to the application context, and the new instance replaces
        // whatever speakerBox held before.
        speakerBox = SpeechAnnouncer(application)
        speakerBox!!.speakWithRepeat("",1)

        speakerBox!!.speakWithRepeat("", 1)
    }

    /**
     * Uses settings with !!, so it can only run after onCreate has set it; when speakerBox is null
     * the values are stored but not applied. Defaults are volume 10, pitch 1.5 and speed 1.0.
     */
    private fun applySettings() {

        volume = settings!!.getIntWithDefault("speaker_volume", 10)
        pitch = settings!!.getFloat("pitch_sound", 1.5f)
        speed = settings!!.getFloat("speed_control", 1.0f)
        Log.e("setUpMedia: ", "CallerNameAnnouncerActivity.speakerbox --> " + speakerBox)
        if (speakerBox != null) {
            speakerBox!!.applySpeakerSettings(applicationContext, volume, pitch, speed)
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        settings = PreferenceStore(this)
        // On Android O and later a service started with startForegroundService must call
        // startForeground promptly, so this comes first in onCreate; older versions get an empty
        // Notification with ID 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundNotification()
        else
            startForeground(1, Notification())
        // Settings are created before the announcer so the applySettings calls that follow can
        // read preferences.
        initTts()
        Log.e(LOG_TAG, "oncreate_service")

        Log.e(LOG_TAG, "onCreate")
    }


    override fun onStart(intent: Intent?, startId: Int) {
        Log.d(LOG_TAG, "onStart")
        super.onStart(intent, startId)
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun speakOnce(speech: String?) {
    }


    private fun buildUtteranceParams(utteranceId: String) {
        val params = HashMap<String, String>()
        params["utteranceId"] = "MessageId"
    }




    /**
     * Applies settings, then stops current speech so the new volume takes effect before the loop
     * runs repeatCount times.
     */
    private fun speakRepeated() {


        applySettings()

        Log.e(LOG_TAG, "media set up complete...")
        //	FLUSH SOUNDS AFTER SET VOLUME
        if (speakerBox != null) {
            speakerBox!!.stopSpeaking()
            Log.e(LOG_TAG, "tts stop...")
        }
        for (i in 0 until repeatCount) {
            speakOnce(speechText)
        }
    }


    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private const val LOG_TAG = "TAG"
    }


    /**
     * Settings are applied first so each announcement uses the current preferences; a null speech
     * is skipped, and speakerBox must already exist because of the !!.
     */
    private fun startSpeak(speech: String?, repeat: Int) {
        Log.e(LOG_TAG, "startSpeak.......")
        applySettings()
        if (speech != null) {
            speakerBox!!.speakWithRepeat(speech, repeat)
        }
    }
    /**
     * Creates the notification channel and moves the service to the foreground.
     */
    private fun startForegroundNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_NONE together with PRIORITY_MIN below keeps the notification as
            // unobtrusive as the system allows.
            val importance =
                NotificationManager.IMPORTANCE_NONE
            val channel =
                NotificationChannel("my_service", "My Background Service", importance);
            channel.lightColor = Color.BLUE;
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE;
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
            notificationManager.createNotificationChannel(channel);

            // The builder's channel ID must match the ID of the channel created above,
            // "my_service".
            val notification = NotificationCompat.Builder(this, "my_service")
                .setContentTitle("Clap To Find")
                .setContentText("Service running in background...")
                .setCategory(Notification.CATEGORY_SERVICE)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
            // From API 34 a foreground service type must be passed, and it has to match a type
            // declared for this service in the manifest.
            if (Build.VERSION.SDK_INT >= 34){
                startForeground(111,notification,ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            }else {
                startForeground(111,notification)
            }

        }
    }
}
