package app.facecheck

import java.io.Serializable

// The face verification request passed to the face SDK in its start bundle under "inputData".
data class FaceVerifyInput(
    val faceId: String?,
    val orderNo: String?,
    val appId: String?,
    val version: String?,
    val nonce: String?,
    val userId: String?,
    val sign: String?,
    val licence: String?,
    val secret: String?
) : Serializable
