/*
 * Base class for API clients: each instance builds a HeaderInterceptor bound to itself, and
 * httpClient is one static field shared by all.
 */
package app.network;

import okhttp3.OkHttpClient;

public abstract class ApiClientBase {
    public static OkHttpClient httpClient;
    public final HeaderInterceptor config;

    public ApiClientBase() {
        this.config = new HeaderInterceptor(this);
    }
}
