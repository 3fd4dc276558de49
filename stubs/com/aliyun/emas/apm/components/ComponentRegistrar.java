// Stand-in for Aliyun EMAS APM's component registrar (served only by Aliyun's own repository).
package com.aliyun.emas.apm.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
