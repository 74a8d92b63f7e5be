/*
 * Creates AudioRecorders, defaulting to AAC audio in an MPEG-4 container.
 */
package app.nav.media

import android.media.MediaRecorder
import app.media.AudioRecorder

class RecorderFactory {
    /**
     * JvmOverloads lets Java callers omit trailing arguments, and the defaults give 44,100 Hz
     * sampling at 96,000 bit/s.
     */
    @JvmOverloads fun createRecorder(
            recordPath: String,
            outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4,
            audioEncoder: Int = MediaRecorder.AudioEncoder.AAC,
            samplingRate: Int = 44100,
            bitRate: Int = 96000
    ): AudioRecorder {
            return AudioRecorder(
                    recordPath,
                    outputFormat,
                    audioEncoder,
                    samplingRate,
                    bitRate
            )
    }
}
