package app.training.config.load

import app.training.playback.PlaybackSource
import b1.a.i.b.s
import b1.a.i.e.e.f.p
import lesson.type.LessonType
import lesson.voice.SpeechSpeed
import lesson.voice.SpeedStore

/**
 * A playback source backed by the speed store. The load task is given this finder and the lesson
 * type.
 */
class TrainingConfigFinder(private val repository: SpeedStore) : PlaybackSource {
    // the stored speed is read lazily on subscription
    override fun fetchPlayback(trainingConfigType: LessonType): s<SpeechSpeed> =
        p(ConfigLoadTask(this, trainingConfigType))
}
