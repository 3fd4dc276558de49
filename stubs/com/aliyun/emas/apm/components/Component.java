// Stand-in for Aliyun EMAS APM's component description (served only by Aliyun's own repository).
package com.aliyun.emas.apm.components;

public final class Component<T> {
    private final Class<T> type;

    public Component(Class<T> type) {
        this.type = type;
    }

    public Class<T> getType() {
        return type;
    }
}
