/*
 * Holds a synchronized lazy service made by ServiceFactory(1), plus a RetrofitService field.
 */
package com.vellara.driver.model;

import app.util3.CommonUtils;

import kotlin.LazyThreadSafetyMode;

import startup.AppInitializer;

public final class CommonModel extends CommonUtils {
    /**
     * SYNCHRONIZED mode means that if several threads read this at once, only one runs the
     * factory.
     */
    public static final Object serviceLazy = AppInitializer.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(1));
    public CommonModel$RetrofitService retrofitService;
}
