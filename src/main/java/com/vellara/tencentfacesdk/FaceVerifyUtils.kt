package com.vellara.tencentfacesdk

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk

/**
 * In-house helper around the face verification SDK: whether a face check is under way, and the
 * release of the SDK when the screen that started it goes away.
 */
object FaceVerifyUtils {
    /** Raised while a face check runs; the result listener lowers it when the check finishes. */
    @JvmField
    var faceVerifyInService: Boolean = false

    @JvmStatic
    fun isFaceVerifyInService(): Boolean = faceVerifyInService

    @JvmStatic
    fun release() {
        WbCloudFaceVerifySdk.getInstance().release()
        faceVerifyInService = false
    }
}
