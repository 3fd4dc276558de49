package app.action

import com.vellara.driver.util.tts.ExoPlayerUtil

/**
 * Plays the given audio urls one after another, the whole list queued [times] times; launched
 * through CoroutineHelper.launch.
 */
class PlayAudioAction(private val urls: Array<String>, private val times: Int) : Runnable {
    override fun run() {
        ExoPlayerUtil.startPlayer(*Array(urls.size * times) { urls[it % urls.size] })
    }
}
