package app.network;

import lazy.AppInitializer;

import retrofit2.W_2;

import sync.ThreadSafetyMode;

public final class ApiRepository extends ApiClientBase {

    public static final Object lazyInstance = AppInitializer.create(ThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(0));

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public W_2 service;
}
