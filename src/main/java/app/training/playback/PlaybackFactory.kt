/*
 * Builds VoiceSettings for a lesson type and voice path; displayName and description may be null.
 */
package app.training.playback

import lesson.type.LessonType
import lesson.voice.VoiceSettings

interface PlaybackFactory {
    fun createState(lessonType: LessonType, voicePath: String, displayName: String?, description: String?): VoiceSettings
}
