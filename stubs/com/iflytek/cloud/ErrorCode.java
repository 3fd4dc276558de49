// Stand-in for the iFlytek MSC error codes (not served by Maven Central).
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
