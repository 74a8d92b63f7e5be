package app.audio.playlist

import app.course.audiocollection.result.AudioCollectionResultRepository
import app.settings.repeat.NormeMexRepeatModeRepository
import app.settings.voicespeed.PrefetchVoiceSpeedRepository
import app.training.audiocollection.session.AudioCollectionSessionRepository

/**
 * Bundles four repositories into one value. Each property returns its constructor argument
 * unchanged under a shorter name.
 */
class AudioCollectionRepositories(
    audioCollectionSessionRepository: AudioCollectionSessionRepository,
    audioCollectionResultRepository: AudioCollectionResultRepository,
    normeMexVoiceSpeedRepository: PrefetchVoiceSpeedRepository,
    normeMexRepeatModeRepository: NormeMexRepeatModeRepository,
) {
    val sessionRepository = audioCollectionSessionRepository
    val resultRepository = audioCollectionResultRepository
    val voiceSpeedRepository = normeMexVoiceSpeedRepository
    val repeatModeRepository = normeMexRepeatModeRepository
}
