/*
 * Configures a MediaRecorder for voice recognition input at construction and tracks whether it is
 * recording by hooking start, stop, pause and resume.
 */
package app.media

import android.media.MediaRecorder

class AudioRecorder(
    recordFilePath: String,
    outputFormat: Int,
    audioEncoder: Int,
    samplingRate: Int,
    bitRate: Int
) : MediaRecorder() {
    /**
     * Set only after the platform call returns, so a call that throws leaves the flag unchanged.
     */
    var recording = false
        private set

    /**
     * MediaRecorder needs this order: the source before the output format, and the format before
     * the encoder and output file.
     */
    init {
        setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
        setOutputFormat(outputFormat)
        setAudioEncoder(audioEncoder)
        setAudioSamplingRate(samplingRate)
        setAudioEncodingBitRate(bitRate)
        setOutputFile(recordFilePath)
    }

    override fun pause() {
        super.pause()
        recording = false
    }

    override fun resume() {
        super.resume()
        recording = true
    }

    override fun start() {
        super.start()
        recording = true
    }

    override fun stop() {
        super.stop()
        recording = false
    }
}
