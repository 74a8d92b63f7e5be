/*
 * Builds VoiceSettings for a lesson type from the stored speed and the training voice path, plus
 * two optional extra paths that are kept only when they pass the check.
 */
package app.training.config.load

import app.training.playback.PlaybackFactory
import lesson.type.LessonType
import lesson.voice.SpeedStore
import lesson.voice.VoiceSettings
import java.io.File

class TrainingSettingsBuilder(private val repository: SpeedStore) :
    PlaybackFactory {
    override fun createState(
        trainingConfigType: LessonType,
        trainingVoicePath: String,
        newestSpeedFilePath: String?,
        newestSpeedDirectoryPath: String?
    ): VoiceSettings {
        // an extra path only counts when it differs from the training voice and exists on disk
        val enableAutoPlay = newestSpeedFilePath != null &&
                trainingVoicePath != newestSpeedFilePath &&
                File(newestSpeedFilePath).exists()
        // The directory path follows the same rule as the file path. For example, a null path, or
        // one equal to trainingVoicePath, gives false without touching the disk.
        val enableAutoLoop = newestSpeedDirectoryPath != null &&
                trainingVoicePath != newestSpeedDirectoryPath &&
                File(newestSpeedDirectoryPath).exists()

        // Each optional path is set to null whenever its flag is false, so the settings never
        // carry a path that failed the check. The speed is read synchronously from the store here.
        return VoiceSettings(
            repository.loadSpeed(trainingConfigType),
            enableAutoPlay,
            enableAutoLoop,
            trainingVoicePath,
            if (enableAutoPlay) newestSpeedFilePath else null,
            if (enableAutoLoop) newestSpeedDirectoryPath else null,
        )
    }
}
