// Stand-in for Aliyun EMAS APM's remote log component (served only by Aliyun's own repository);
// the app only passes its class to ApmOptions.Builder.addComponent.
package com.aliyun.emas.apm.remote.log;

public final class ApmRemoteLogComponent {
}
