// Stand-in for Aliyun EMAS APM's library version component (served only by Aliyun's own repository).
package com.aliyun.emas.apm.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
