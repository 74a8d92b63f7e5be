/*
 * Records audio for one frame into a fixed cache file named after the frame id plus ".mp4" and
 * times each take. startRecording first stops any take in progress, then creates, prepares and
 * starts a new recorder. stopRecording releases the recorder and returns the elapsed time, and
 * every take reuses the same path.
 */
package app.stt.frame

import app.analytics2.AnalyticsTracker
import app.nav.media.CacheFileProvider
import app.nav.media.StopWatchFactory
import app.nav.media.RecorderFactory
import app.training.commentary.CommentaryId
import app.ui.handler.StopwatchState
import java.time.Duration
import app.media.AudioRecorder

class SpeechRecorder(
    private val recorderFactory: RecorderFactory,
    stopWatchFactory: StopWatchFactory,
    temporaryFileFactory: CacheFileProvider,
    private val tracker: AnalyticsTracker,
    frameId: CommentaryId
) {

    private var recorder: AudioRecorder? = null
    private val tempFilePath: String = temporaryFileFactory.getCacheFile(frameId.rawValue + ".mp4").absolutePath
    private val stopWatch = StopwatchState()


    /** Path of the file the current (or last) recording is written to. */
    val recordFilePath: String get() = tempFilePath

    /** Starts writing the microphone to the frame's cache file and starts timing it. */
    fun startRecording() {
        // Ends and releases any earlier recorder and resets the stopwatch, so each take is timed
        // from zero.
        stopRecording()
        recorder = recorderFactory.createRecorder(tempFilePath).also {
            recorder = it
            it.prepare()
            it.start()
        }
        stopWatch.start()
    }

    fun stopRecording(): Duration {
        recorder?.let {
            // stop() is called only while recording; a RuntimeException from it is swallowed so
            // that release and the stopwatch reset still run.
            if (it.recording) {
                try {
                    it.stop() // 録音を停止する
                } catch (e: RuntimeException) {
                }
            }
            it.release() // レコーダーを解放する
        }
        recorder = null
        stopWatch.stop()
        // Read before reset(), which clears the stopwatch for the next take; for example, 2500
        // accumulated ms becomes a 2.5 s Duration.
        val recordedTime = stopWatch.accumulated
        stopWatch.reset()
        return Duration.ofMillis(recordedTime)
    }
}
