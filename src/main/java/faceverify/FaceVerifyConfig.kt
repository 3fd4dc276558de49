package faceverify

/**
 * Settings and run state of the face-verify SDK. appId and licence come from
 * VellaraDriverHelper.initFaceVerify; the rest is filled and read by the face recognition callbacks.
 */
object FaceVerifyConfig {
    var appId: String = ""
    var licence: String = ""
    var secret: String = ""
    var appKey: String = ""
    var productId: String = ""

    // True once the SDK has been initialised with the settings above.
    var sdkInitialized = false

    // True while a verification is in progress.
    var isRunning = false

    /** Face verify can only run when an app id and a licence were given. */
    val isConfigured: Boolean
        get() = appId.isNotEmpty() && licence.isNotEmpty()

    /** Ends the current verification so a new one can start. */
    fun reset() {
        isRunning = false
    }

    /** Forgets the SDK initialisation (the next verification initialises it again). */
    fun release() {
        isRunning = false
        sdkInitialized = false
    }
}
