// Stand-in for the iFlytek MSC SpeechSynthesizer (not served by Maven Central; the real engine is
// native). It does not make sound: it records each text it is asked to speak in SPOKEN_TEXTS and
// reports onSpeakBegin and onCompleted on the main thread, as a finished utterance would.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    /** Every text passed to startSpeaking, oldest first. */
    public static final List<String> SPOKEN_TEXTS = Collections.synchronizedList(new ArrayList<>());

    private static SpeechSynthesizer synthesizer;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Runnable pending;
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    /** The engine is ready at once; listener hears ErrorCode.SUCCESS on the main thread. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mainHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        synchronized (parameters) {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        synchronized (parameters) {
            return parameters.get(key);
        }
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        SPOKEN_TEXTS.add(text);
        Runnable utterance = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSpeakBegin();
                }
                synchronized (SpeechSynthesizer.this) {
                    if (pending != this) {
                        return;
                    }
                    pending = null;
                    speaking = false;
                }
                if (listener != null) {
                    listener.onCompleted(null);
                }
            }
        };
        synchronized (this) {
            pending = utterance;
            speaking = true;
        }
        mainHandler.post(utterance);
        return ErrorCode.SUCCESS;
    }

    /** Ends the current utterance; its listener hears nothing more. */
    public synchronized void stopSpeaking() {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
            pending = null;
        }
        speaking = false;
    }

    public synchronized boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }
}
