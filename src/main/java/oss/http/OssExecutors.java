/*
 * Shared fixed pool of five threads at normal priority, created when the class loads.
 */
package oss.http;

import app.camera.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OssExecutors {

    public static final ExecutorService executor =
            Executors.newFixedThreadPool(5, new NamedThreadFactory(Thread.NORM_PRIORITY));
}
