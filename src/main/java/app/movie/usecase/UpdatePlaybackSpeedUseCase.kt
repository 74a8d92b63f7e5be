/*
 * Declares the use case that saves a new playback speed, completing with no value.
 */
package app.movie.usecase

import app.movie.data.PlaybackSpeed
import io.reactivex.rxjava3.core.Completable

interface UpdatePlaybackSpeedUseCase {
    fun updatePlaybackSpeed(playbackSpeed: PlaybackSpeed): Completable;
}
