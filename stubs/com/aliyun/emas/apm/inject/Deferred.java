// Stand-in for Aliyun EMAS APM's deferred dependency (served only by Aliyun's own repository).
package com.aliyun.emas.apm.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
