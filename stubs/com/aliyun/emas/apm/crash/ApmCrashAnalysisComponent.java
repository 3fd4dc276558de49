// Stand-in for Aliyun EMAS APM's crash analysis component (served only by Aliyun's own repository);
// the app only passes its class to ApmOptions.Builder.addComponent.
package com.aliyun.emas.apm.crash;

public final class ApmCrashAnalysisComponent {
}
