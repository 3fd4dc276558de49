/*
 * API client whose single shared instance is created lazily, under synchronized initialization, by
 * ServiceFactory(0).
 */
package app.network;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import retrofit2.Retrofit;

public final class ApiRepository extends ApiClientBase {

    public static final Object lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(0));

    /**
     * Starts as null; ServiceFactory(0) assigns it.
     */
    public Retrofit service;
}
