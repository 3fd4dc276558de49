/*
 * Outcome of a retry decision for a failed request.
 */
package oss.http;

public enum RetryType {

    /**不应重试.*/
    OSSRetryTypeShouldNotRetry,
    /**应重试.*/
    OSSRetryTypeShouldRetry,
    /**应重试并且校准错误时间.*/
    OSSRetryTypeShouldFixedTimeSkewedAndRetry
}
