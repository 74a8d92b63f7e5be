/*
 * Declares applying a SpeechSpeed to a lesson type as a Completable.
 */
package app.training.playback

import lesson.type.LessonType
import lesson.voice.SpeechSpeed

interface PlaybackAction {
    fun execute(lessonType: LessonType, speechSpeed: SpeechSpeed): io.reactivex.rxjava3.core.Completable
}
