/*
 * Saves a new speech speed for a lesson type by passing both values straight to the speed store
 * and returning the store's Completable as is.
 */
package app.training.config.load

import app.training.playback.PlaybackAction
import io.reactivex.rxjava3.core.Completable
import lesson.type.LessonType
import lesson.voice.SpeechSpeed
import lesson.voice.SpeedStore

class TrainingConfigRepositoryImpl(private val repository: SpeedStore) :
    PlaybackAction {
    override fun execute(trainingConfigType: LessonType, newVoiceSpeed: SpeechSpeed): Completable =
        repository.updateSpeed(trainingConfigType, newVoiceSpeed)
}
