/*
 * Declares fetching a lesson type's SpeechSpeed as a Single.
 */
package app.training.playback

import io.reactivex.rxjava3.core.Single
import lesson.type.LessonType
import lesson.voice.SpeechSpeed

interface PlaybackSource {
    fun fetchPlayback(lessonType: LessonType): Single<SpeechSpeed>
}
