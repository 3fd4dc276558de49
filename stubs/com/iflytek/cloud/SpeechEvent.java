// Stand-in for the iFlytek MSC event types and event-bundle keys (not served by Maven Central).
package com.iflytek.cloud;

public final class SpeechEvent {
    public static final int EVENT_SESSION_ID = 20001;
    public static final String KEY_EVENT_SESSION_ID = "session_id";
    public static final String KEY_EVENT_AUDIO_URL = "audio_url";

    private SpeechEvent() {
    }
}
