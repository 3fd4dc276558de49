// Stand-in for the iFlytek MSC error object (not served by Maven Central).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode) {
        super("error code " + errorCode);
        this.errorCode = errorCode;
    }

    public SpeechError(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorCode = -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPlainDescription(boolean withCode) {
        String description = getErrorDescription();
        return withCode ? description + " (error code " + errorCode + ")" : description;
    }
}
