package com.vellara.driver.service

import android.media.MediaRecorder
import android.util.Log
import app.log.LogUtil
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.util.VellaraDriverHelper
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shared recorder state for one order at a time; use the lazy `instance` rather than constructing
 * new managers.
 */
class AudioRecordManager {
    var recorder: MediaRecorder? = null
    var isRecording = false//判断是否正在进行录音
    var currentFile: String? = null
    var driverOrderId: Long = 0L
    var timer: Timer? = null
    val uploadingFiles = CopyOnWriteArrayList<String>()

companion object {
    private const val TAG = "AudioRecordManager"
    val audioDir = VellaraDriverHelper.application.getExternalFilesDir(null).toString() + "/audio/"
    val instance: AudioRecordManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudioRecordManager() }
    var countDownTimer: RecordStopTimer? =null
}
    /**
     * The order id is stored even when a recording is already running, so a second call only swaps
     * the id and keeps the existing timer.
     */
    fun startRecord(order: Long) {
        driverOrderId = order

        Log.d(TAG, "startRecord mStartRecording $isRecording")
        if (isRecording) {
            return
        }
        isRecording = true

        timer?.cancel()
        timer = Timer()
        // Runs at once, then every 300000 ms (5 × 60 × 1000).
        timer?.schedule(object : TimerTask() {
            override fun run() {
                rotateRecorder()
            }
        }, 0, 5 * 60 * 1000)
    }

    /**
     * Closes (and uploads) the current file and goes on recording into a new one named
     * "<orderId>_<millis>.m4a" in audioDir.
     */
    fun rotateRecorder() {
        releaseRecorder()
        try {
            File(audioDir).mkdirs()
            val path = audioDir + driverOrderId + "_" + System.currentTimeMillis() + ".m4a"
            @Suppress("DEPRECATION")
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
                start()
            }
            currentFile = path
        } catch (e: Exception) {
            e.printStackTrace()
            recorder = null
        }
    }

    /**
     * Uploads the recordings an earlier upload left in audioDir, except the file still being
     * written. Called with every heartbeat.
     */
    fun tryUploadFailRecord() {
        File(audioDir).listFiles()?.forEach {
            if (it.absolutePath != currentFile) {
                uploadAudioFile(it.absolutePath)
            }
        }
    }

    fun releaseRecorder() {
        try {
            recorder?.apply {
                stop()
                reset()
                release()
            }
            recorder = null
            // Upload happens only after stop() has finished the file; any exception is logged and
            // swallowed.
            uploadAudioFile(currentFile)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.setTag("AudioRecordManager").error(e.message.toString())
        }
    }

    fun stopRecord() {
        LogUtil.setTag(TAG).log(3,"stopRecord")
        releaseRecorder()
        driverOrderId = 0L
        // Must stay after releaseRecorder(), which still reads currentFile to upload it.
        currentFile = null
        isRecording = false
        timer?.cancel()
        timer = null
    }
    /**
     * File names must be "<orderId>_<rest>": "12345_a.m4a" gives 12345. A name with no underscore
     * or several underscores, or a non-numeric prefix, is deleted.
     */
    fun uploadAudioFile(recordPath: String?) {
        if (recordPath.isNullOrEmpty()) {
            Log.d(TAG, "uploadAudioFile $recordPath 该录音文件路径为空")
            return
        }
        if (uploadingFiles.contains(recordPath)) {
            Log.d(TAG, "uploadAudioFile $recordPath 该录音文件已经在上传中")
            return
        }
        val audioFile = File(recordPath)
        if (!audioFile.exists()) {
            Log.d(TAG, "uploadAudioFile $recordPath 录音文件不存在")
            return
        }

        var orderId = 0L
        if (audioFile.exists()) {
            val fileName = audioFile.name
            val list = fileName.split("_")
            if (list.size == 2) {
                orderId = try {
                    list[0].toLong()
                } catch (e: NumberFormatException) {
                    Log.d(TAG, "name error $list")
                    audioFile.delete()
                    0
                }
            } else {
                audioFile.delete()
            }
        }
        if (orderId == 0L) {
            Log.d(TAG, "uploadAudioFile $recordPath 该录音文件不存在或者订单id为0")
            return
        }
        if (!recordPath.contains(orderId.toString())) {
            Log.d(TAG, "uploadAudioFile $recordPath $orderId 当前订单和文件不匹配")
            return
        }
        Log.d(TAG, "uploadAudioFile 当前文件大小：" + audioFile.length())
        // Marked before the request and cleared on success and failure, so a failed file can be
        // sent again.
        uploadingFiles.add(recordPath)
        Log.d(TAG, "uploadAudioFile 开始上传录音文件：$orderId $recordPath")
        BusinessRepository.instance.uploadAudioFile(
            orderId,
            recordPath,
            object : UploadAudioCallback() {
                override fun onSucceed(data: Boolean?) {
                    uploadingFiles.remove(recordPath)
                    // The server has the file now, so the retry in tryUploadFailRecord skips it.
                    File(recordPath).delete()
                    Log.d(TAG, "uploadAudioFile 上传录音文件成功：$orderId $recordPath")
                }

                override fun onFailure(error: String?, code: Int) {
                    uploadingFiles.remove(recordPath)
                    Log.d(TAG, "uploadAudioFile error$error $recordPath")
                }
            })
    }



}
