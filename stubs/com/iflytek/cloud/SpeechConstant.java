// Stand-in for the iFlytek MSC parameter names and values (not served by Maven Central).
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String ENGINE_MODE = "engine_mode";
    public static final String MODE_MSC = "msc";
    public static final String VOLUME = "volume";

    private SpeechConstant() {
    }
}
