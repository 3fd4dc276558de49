// Stand-in for Aliyun EMAS APM's registrar processor (served only by Aliyun's own repository).
package com.aliyun.emas.apm.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
