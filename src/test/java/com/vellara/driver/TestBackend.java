package com.vellara.driver;

import server.DriverBackend;

/**
 * One backend stand-in for every test in the JVM, started on a free port before the first app
 * starts: the app reads its address and key (-Dvellara.backend, -Dvellara.backend.key) once.
 */
public final class TestBackend {
    private static DriverBackend backend;

    public static synchronized DriverBackend get() throws Exception {
        if (backend == null) {
            backend = DriverBackend.fromDataFile().start(0);
            System.setProperty("vellara.backend", backend.url());
            System.setProperty("vellara.backend.key", backend.publicKey());
        }
        return backend;
    }

    private TestBackend() {
    }
}
