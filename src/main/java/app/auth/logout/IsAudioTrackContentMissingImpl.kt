/*
 * Answers whether an audio track is missing by calling AudioTrackContentRepository.hasAudioTrack
 * and passing the Boolean result through NegateBooleanMapper.
 */
package app.auth.logout

import t.a.a.a.training.content.AudioTrackContentRepository
import t.a.a.a.training.content.AudioTrackId
import app.download.usecase.IsAudioTrackContentMissingUseCase
import io.reactivex.rxjava3.core.Single

internal class IsAudioTrackContentMissingImpl(private val audioTrackContentRepository: AudioTrackContentRepository) : IsAudioTrackContentMissingUseCase {
    override fun isAudioTrackContentMissing(audioTrackId: AudioTrackId): Single<Boolean> {
        // No other check is made, and map passes any repository error to the caller unchanged.
        return audioTrackContentRepository.hasAudioTrack(audioTrackId)
                .map(NegateBooleanMapper.INSTANCE)
    }

}
