/*
 * Wraps one AudioTrackPlaybackApi instance so it can be passed as a single holder.
 */
package app.course.audiocollection.result

import app.audio.track.api.AudioTrackPlaybackApi

class TrainingApiHolder(val trainingNormeMexApiClient: AudioTrackPlaybackApi)
