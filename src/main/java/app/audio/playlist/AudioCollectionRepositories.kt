/*
 * Bundles the session, result, voice speed and repeat mode repositories into one object, exposing
 * each constructor argument unchanged under a shorter property name.
 */
package app.audio.playlist

import app.course.audiocollection.result.AudioCollectionCache as AudioCollectionResultRepository
import app.settings.repeat.AudioPreferenceHolder as NormeMexRepeatModeRepository
import app.settings.voicespeed.StudyPreferenceHolder as PrefetchVoiceSpeedRepository
import app.course.audiocollection.session.AudioCollectionSessionRepository

/**
 * Only stores references and adds no behaviour, so every caller works with the same repository
 * instances that were passed in.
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
