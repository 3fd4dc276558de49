// Stand-in for the Google Navigation SDK's ListenableResultFuture (the SDK is not served by Maven):
// a pending result whose listener is called on the main thread once the result is known.
package com.google.android.libraries.navigation;

public interface ListenableResultFuture<T> {
    void setOnResultListener(OnResultListener<? super T> listener);

    interface OnResultListener<T> {
        void onResult(T result);
    }
}
