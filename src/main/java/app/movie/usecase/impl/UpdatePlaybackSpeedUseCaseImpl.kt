/*
 * Implements the playback-speed update by writing the value into PlaybackSpeedPreference inside a
 * Completable.
 */
package app.movie.usecase.impl

import app.movie.data.PlaybackSpeed
import app.movie.preference.PlaybackSpeedPreference
import app.movie.usecase.UpdatePlaybackSpeedUseCase
import io.reactivex.rxjava3.core.Completable

class UpdatePlaybackSpeedUseCaseImpl(@JvmField val playbackSpeedPreference: PlaybackSpeedPreference) : UpdatePlaybackSpeedUseCase {
    override fun updatePlaybackSpeed(playbackSpeed: PlaybackSpeed): Completable {
        // fromAction delays the write until subscription, runs it again on each subscription, and
        // passes any exception from the setter to the subscriber.
        return Completable.fromAction {
            playbackSpeedPreference.playbackSpeed = playbackSpeed
        }
    }
}
