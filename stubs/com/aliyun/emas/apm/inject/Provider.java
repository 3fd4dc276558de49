// Stand-in for Aliyun EMAS APM's dependency provider (served only by Aliyun's own repository).
package com.aliyun.emas.apm.inject;

public interface Provider<T> {
    T get();
}
