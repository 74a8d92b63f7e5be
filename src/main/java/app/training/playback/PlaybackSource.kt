package app.training.playback

import b1.a.i.b.s
import lesson.type.LessonType
import lesson.voice.SpeechSpeed

interface PlaybackSource {
    /**
     * Looks up the speech speed for one lesson type, matching PlaybackAction's input.
     */
    fun fetchPlayback(lessonType: LessonType): s<SpeechSpeed>
}
