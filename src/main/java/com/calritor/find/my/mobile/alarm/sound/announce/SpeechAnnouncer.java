/*
 * Queues text-to-speech announcements and reports their progress to callers. The constructor
 * starts the engine asynchronously, and until onInit reports success a request only stores its
 * text in pendingText, which onInit then speaks. Each accepted request is checked against
 * blockedWords and rewritten by replacements. It then gets a fresh numeric utterance id, with
 * optional start, error and done Runnables keyed by that id, and playInternal queues it. The
 * utterance listener looks each id up, posts the matching Runnable to the main thread and drops
 * it. Audio focus changes adjust pitch, and destroying the attached activity shuts the engine
 * down.
 */
package com.calritor.find.my.mobile.alarm.sound.announce;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public class SpeechAnnouncer implements TextToSpeech.OnInitListener {
    static final String logTag = "g";
    private static final float NORMAL_PITCH = 1.0f;
    private static final float DUCKED_PITCH = 0.5f;
    public static final String UTTERANCE_ID_NONE = "-1";
    private final Application application;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private final TextToSpeech tts;
    /**
     * Gap in milliseconds queued after every repetition when repeatCount is not 1.
     */
    private int silenceDurationMs = 800;
    /**
     * Any value below 1 takes the loop branch, and the loop then queues nothing.
     */
    private int repeatCount = 1; // Default: 1 time

    private Activity activity = null;
    private boolean ready = false;
    private boolean paused = false;
    /**
     * Only the latest text submitted before the engine is ready is kept, and each new one
     * overwrites the last.
     */
    private String pendingText = null;
    private int streamType = 0;
    /**
     * Insertion order matters, because replacements are applied one after another in the order
     * they were added.
     */
    private final LinkedHashMap<String, String> replacements = new LinkedHashMap<>();
    private final ArrayList<String> blockedWords = new ArrayList<>();
    private HashMap<String, Runnable> startCallbacks = new HashMap<>();
    private HashMap<String, Runnable> errorCallbacks = new HashMap<>();
    private HashMap<String, Runnable> doneCallbacks = new HashMap<>();
    /**
     * Incremented under the instance lock, so ids run "1", "2" and so on and never equal
     * UTTERANCE_ID_NONE.
     */
    private long utteranceCounter = 0;

    AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Full gain restores normal pitch and a duckable loss halves it. Every other change,
            // such as a full loss, leaves pitch as it is. Both paths replace the pitch set by
            // applySpeakerSettings.
            if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    return;
                }
                tts.setPitch(DUCKED_PITCH);
                return;
            }
            tts.setPitch(NORMAL_PITCH);
        }
    };

    UtteranceProgressListener utteranceListener = new UtteranceProgressListener() {
        @Override
        public void onDone(String utteranceId) {
            synchronized (SpeechAnnouncer.this) {
                // Done and error exclude each other: once the done Runnable has been posted, the
                // error Runnable for the same id is dropped so it can never also run. Each
                // Runnable is removed on first use, so when one id covers several repetitions,
                // only the first item to finish triggers it.
                if (runCallback(utteranceId, doneCallbacks) && errorCallbacks.containsKey(utteranceId)) {
                    errorCallbacks.remove(utteranceId);
                }
            }
        }

        @Override
        public void onError(String utteranceId) {
            synchronized (SpeechAnnouncer.this) {
                // A posted error Runnable likewise removes any pending done Runnable for that id.
                if (runCallback(utteranceId, errorCallbacks) && doneCallbacks.containsKey(utteranceId)) {
                    doneCallbacks.remove(utteranceId);
                }
            }
        }

        @Override
        public void onStart(String utteranceId) {
            // No synchronized block is needed here, because runCallback itself locks the same
            // instance.
            runCallback(utteranceId, startCallbacks);
        }
    };

    public SpeechAnnouncer(Application application) {
        this.application = application;
        // Engine binding completes later through onInit on this object, and speech requested
        // before then is deferred.
        this.tts = new TextToSpeech(application, this);
        this.tts.setOnUtteranceProgressListener(this.utteranceListener);
        this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the activity passed to attachActivity triggers shutdown, and all other
                // activities are ignored.
                if (SpeechAnnouncer.this.activity == activity) {
                    SpeechAnnouncer.this.shutdown();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        };
        // The Application holds this registration, and this instance with it, until shutdown
        // unregisters it.
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    private String applyReplacements(String text) {
        // Each replacement works on the output of earlier ones. If "a" to "b" was added before "b"
        // to "c", the text "a" ends as "c".
        for (String key : this.replacements.keySet()) {
            if (text.contains(key)) {
                text = text.replace(key, this.replacements.get(key));
            }
        }
        return text;
    }

    private synchronized boolean runCallback(String utteranceId, HashMap<String, Runnable> callbacks) {
        if (callbacks.containsKey(utteranceId)) {
            Runnable callback = callbacks.get(utteranceId);
            // Posting to the main looper runs callbacks on the UI thread, whatever thread the
            // engine reports from. The removal that follows means each Runnable is posted at most
            // once.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(callback);
            callbacks.remove(utteranceId);
            return true;
        }
        return false;
    }

    private boolean isAllowed(String str) {
        Iterator<String> it = this.blockedWords.iterator();
        while (it.hasNext()) {
            // The match is by substring, so the blocked word "cat" also rejects "concatenate".
            if (str.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    private void playInternal(String msg, String utteranceId) {
        // Text that arrives while paused is dropped rather than queued, and resume does not replay
        // it.
        if (paused) return;
        if (msg != null) {
            Log.e("TAG", "playInternal----> repeat count==" + repeatCount);
            Log.e("TAG", "Playing......." + msg);
            // English is forced on every play, so a locale set earlier through setLanguage is
            // replaced before speaking.
            setLanguage(Locale.ENGLISH);
            if (repeatCount == 1) {
                tts.speak(msg, TextToSpeech.QUEUE_ADD, null, utteranceId);
            } else {
                // With repeatCount 3 and the default gap, this queues six items under one id:
                // speech, 800 ms of silence, speech, silence, speech, silence.
                for (int i = 0; i < repeatCount; i++) {
                    Log.e("TAG", "Playing---->" + i);
                    tts.speak(msg, TextToSpeech.QUEUE_ADD, null, utteranceId);
                    tts.playSilentUtterance(silenceDurationMs, TextToSpeech.QUEUE_ADD, utteranceId);
                }
            }
        }
    }

    public void attachActivity(Activity activity) {
        // Stored so that its destruction shuts the engine down, and its volume keys are pointed at
        // the music stream.
        this.activity = activity;
        this.setVolumeControlStream(activity);
    }

    public void setLanguage(Locale locale) {
        if (this.tts != null && locale != null) {
            this.tts.setLanguage(locale);
        }
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }

    public void applySpeakerSettings(Context context, int volume, float pitch, float rate) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        Log.e(logTag, "setSpeakerbox: audio service ma aav u ");
        tts.setSpeechRate(rate);
        tts.setPitch(pitch);
    }

    public void shutdown() {
        // The tts field is final and cannot be replaced, so after this the instance can no longer
        // speak.
        this.tts.shutdown();
        this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public void stopSpeaking() {
        this.tts.stop();
    }

    public void resume() {
        this.paused = false;
    }

    public void releaseAudioFocus() {
        ((AudioManager)this.application.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this.focusListener);
    }

    /**
     * USE_DEFAULT_STREAM_TYPE hands the volume keys back to the system.
     */
    public void resetVolumeControlStream(Activity activity) {
        if (activity != null) {
            activity.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        }
    }

    public void addBlockedWord(String word) {
        this.blockedWords.add(word);
    }

    public void setVolumeControlStream(Activity activity) {
        if (activity != null) {
            // Routes the activity's hardware volume keys to the music stream, the same stream that
            // applySpeakerSettings adjusts.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @TargetApi(21)
    public Set<Locale> getAvailableLanguages() {
        return this.tts.getAvailableLanguages();
    }

    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return this.lifecycleCallbacks;
    }

    /**
     * On TextToSpeech.SUCCESS, pending text is spoken with UTTERANCE_ID_NONE, so no
     * start, error or done callback fires for it.
     */
    @Override
    public void onInit(int status) {
        // Any failure leaves ready false, so every later request only replaces pendingText and
        // nothing is spoken.
        if (status == TextToSpeech.SUCCESS) {
            this.ready = true;
            if (this.pendingText != null) {
                Log.e("TAG", "onInit-->");
                playInternal(this.pendingText, UTTERANCE_ID_NONE);
            }
        } else {
            Log.e(logTag, "Initialization failed.");
        }

    }

    public TextToSpeech getTextToSpeech() {
        return tts;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // The flag is set before stopping, so nothing queued afterwards plays until resume.
        this.paused = true;
        if (tts.isSpeaking()) {
            tts.stop();
        }
    }

    public void speakWithRepeat(CharSequence text, int repeatCount) {
        // The count persists, so later speakWithCallbacks calls repeat the same number of times.
        this.setRepeatCount(repeatCount); // Set repeat count before speaking
        this.speakWithCallbacks(text.toString(), null, null, null);
    }

    public void speakWithCallbacks(String msg, Runnable startCallback, Runnable errorCallback, Runnable doneCallback) {
        // Blocked words are checked against the original text, so words introduced by replacements
        // are never rejected.
        if (isAllowed(msg)) {
            String text = applyReplacements(msg);
            if (ready) {
                String utteranceId;
                // Creating the id and registering callbacks share one lock and finish before
                // playInternal queues speech. The listener therefore never sees an id whose
                // Runnables are still missing.
                synchronized (this) {
                    utteranceId = String.valueOf(++utteranceCounter);
                    if (startCallback != null) {
                        startCallbacks.put(utteranceId, startCallback);
                    }
                    if (errorCallback != null) {
                        errorCallbacks.put(utteranceId, errorCallback);
                    }
                    if (doneCallback != null) {
                        doneCallbacks.put(utteranceId, doneCallback);
                    }
                }
                playInternal(text, utteranceId);
            } else {
                // Callbacks passed before the engine is ready are not stored, so they never run
                // for this text.
                pendingText = text;
            }
        }
    }

    public void speakWithErrorCallback(String text, Runnable errorCallback) {
        this.speakWithCallbacks(text, null, errorCallback, null);
    }

    public void speakWithDoneCallback(String text, Runnable doneCallback) {
        this.speakWithCallbacks(text, null, null, doneCallback);
    }

    public void speakWithStartCallback(String text, Runnable startCallback) {
        this.speakWithCallbacks(text, startCallback, null, null);
    }

    public void addReplacement(String replaceString, String replacement) {
        this.replacements.put(replaceString, replacement);
    }

    public void requestAudioFocus2() {
        ((AudioManager)this.application.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

}
