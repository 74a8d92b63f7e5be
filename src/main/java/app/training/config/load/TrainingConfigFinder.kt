/*
 * Supplies the stored speech speed for a lesson type as a Single. The read is deferred to a
 * ConfigLoadTask, which receives this finder and its public repository.
 */
package app.training.config.load

import app.training.playback.PlaybackSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import lesson.type.LessonType
import lesson.voice.SpeechSpeed
import lesson.voice.SpeedStore

class TrainingConfigFinder(@JvmField val repository: SpeedStore) : PlaybackSource {
    // the stored speed is read lazily on subscription
    override fun fetchPlayback(trainingConfigType: LessonType): Single<SpeechSpeed> =
        SingleFromCallable(ConfigLoadTask(this, trainingConfigType))
}
