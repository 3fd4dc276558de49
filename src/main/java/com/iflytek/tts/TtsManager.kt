/*
 * Wraps a speech synthesizer in a lazily created singleton that speaks text and relays playback
 * callbacks. initTts must run first: it sets up the speech utility with the app ID and creates the
 * synthesizer, whose init callback decides whether speaking is enabled. Each startSpeaking call
 * stops any current speech, stores the caller's listener and starts the new text. The SDK reports
 * progress through one internal listener, which records the percentages and forwards each event to
 * the stored listener.
 */
package com.iflytek.tts

import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import android.content.Context
import android.os.Bundle
import android.util.Log

class TtsManager private constructor() {

    /**
     * Assigned only in initTts, so calling isSpeaking, startSpeaking or destroy before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTts: SpeechSynthesizer
    private var ttsEnable = false

    /**
     * Listener for the current utterance; each startSpeaking call replaces it, so the earlier
     * caller stops receiving events.
     */
    private var mUserTtsListener: SynthesizerListener? = null

    val mTtsInitListener: InitListener = InitListener { code ->
        Log.e(TAG, "InitListener init() code = $code")
        // Speaking is enabled only when the synthesizer reports SUCCESS; any other code leaves it
        // disabled.
        ttsEnable = code == ErrorCode.SUCCESS
    }

    /**
     * Passed to every startSpeaking call; each callback forwards to the stored caller listener
     * when one is set.
     */
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            mUserTtsListener?.onSpeakBegin()
        }

        override fun onSpeakPaused() {
            mUserTtsListener?.onSpeakPaused()
        }

        override fun onSpeakResumed() {
            mUserTtsListener?.onSpeakResumed()
        }

        override fun onBufferProgress(
            percent: Int,
            beginPos: Int,
            endPos: Int,
            info: String
        ) {
            // Keeps the last buffering percentage before passing it on.
            mPercentForBuffering = percent
            mUserTtsListener?.onBufferProgress(percent, beginPos, endPos, info)
        }

        override fun onSpeakProgress(
            percent: Int,
            beginPos: Int,
            endPos: Int
        ) {
            mPercentForPlaying = percent
            mUserTtsListener?.onSpeakProgress(percent, beginPos, endPos)
        }

        override fun onCompleted(error: SpeechError?) {
            error?.apply { Log.d(TAG, getPlainDescription(true)) }
            mUserTtsListener?.onCompleted(error)
        }

        override fun onEvent(
            eventType: Int,
            arg1: Int,
            arg2: Int,
            obj: Bundle?
        ) {
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                Log.d(TAG, "session id =" + obj!!.getString(SpeechEvent.KEY_EVENT_SESSION_ID))
            }
            mUserTtsListener?.onEvent(eventType, arg1, arg2, obj)
        }
    }
    private var mPercentForBuffering = 0
    private var mPercentForPlaying = 0

    fun initTts(
        context: Context,
        appId: String
    ) {
        // Builds comma-separated key=value parameters for the speech utility, which is created
        // here before the synthesizer.
        val param = StringBuffer()
            .append("appid=$appId")
            .append("," + "engine_mode=" + SpeechConstant.MODE_MSC + "," + "force_login=true}")
        SpeechUtility.createUtility(context, param.toString())
        Log.d(TAG, "当前科大讯飞appId$appId}")
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener)
    }

    fun isSpeaking(): Boolean {
        return mTts.isSpeaking
    }

    fun startSpeaking(
        text: String,
        listener: SynthesizerListener? = null
    ) {
        // Until the init callback has reported success, nothing is spoken; a non-null listener
        // gets onCompleted with a "not init" error, so the caller still learns the request ended.
        if (!ttsEnable) {
            Log.d(TAG, "not init $ttsEnable")
            listener?.onCompleted(SpeechError(Exception("not init")))
            return
        }
        // Stops any current utterance so the new text replaces it.
        mTts.stopSpeaking()
        this.mUserTtsListener = listener

        // Volume is set to 100 before every utterance.
        mTts.setParameter(SpeechConstant.VOLUME, "100")
        mTts.startSpeaking(text, mTtsListener)
    }


    fun destroy() {
        mTts.destroy()
    }

    companion object {
        const val TAG = "TtsManager"

        /**
         * The first getInstance call builds the single instance under a lock, and later calls
         * return that same instance.
         */
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TtsManager()
        }

        @JvmStatic
        fun getInstance(): TtsManager = holder
    }

}
