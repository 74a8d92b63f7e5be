package app.training.config.load

import app.training.playback.PlaybackAction
import b1.a.i.b.a
import lesson.type.LessonType
import lesson.voice.SpeechSpeed
import lesson.voice.SpeedStore

class TrainingConfigRepositoryImpl(private val repository: SpeedStore) :
    PlaybackAction {
    /**
     * Stores the new speed for this lesson type in the speed store and keeps no state of its own.
     */
    override fun execute(trainingConfigType: LessonType, newVoiceSpeed: SpeechSpeed): a =
        repository.updateSpeed(trainingConfigType, newVoiceSpeed)
}
