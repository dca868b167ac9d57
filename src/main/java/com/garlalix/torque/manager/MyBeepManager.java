package com.garlalix.torque.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Plays the dashboard's status beeps and vibrations. The play methods are called from a
 * background thread about 200 times a second, so a new sound or vibration starts only after the
 * previous one's duration has passed.
 */
public class MyBeepManager {
    public enum SoundType {
        SIMTOOLKIT_POSITIVE_ACK(ToneGenerator.TONE_PROP_ACK, 300),
        TINK(ToneGenerator.TONE_PROP_BEEP, 100);

        private final int toneType;
        private final int durationMs;

        SoundType(int toneType, int durationMs) {
            this.toneType = toneType;
            this.durationMs = durationMs;
        }
    }

    private final ToneGenerator toneGenerator;
    private final Vibrator vibrator;
    private volatile boolean beepEnabled = false;
    private volatile boolean vibrateEnabled = false;
    /**
     * Uptime in ms before which nothing new starts. Guarded by this.
     */
    private long busyUntil = 0;

    public MyBeepManager(Context context) {
        toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void playBeepSoundAndVibrate(SoundType soundType) {
        play(soundType, true);
    }

    public void playBeepSound(SoundType soundType) {
        play(soundType, false);
    }

    private synchronized void play(SoundType soundType, boolean withVibrate) {
        long now = SystemClock.uptimeMillis();
        if (now < busyUntil) return;
        boolean started = false;
        if (beepEnabled) {
            toneGenerator.startTone(soundType.toneType, soundType.durationMs);
            started = true;
        }
        if (withVibrate && vibrateEnabled) {
            vibrator.vibrate(VibrationEffect.createOneShot(soundType.durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
            started = true;
        }
        if (started) {
            busyUntil = now + soundType.durationMs;
        }
    }
}
