/*
 * Loads one audio track's content by passing the id straight to
 * AudioTrackContentRepository.getContent.
 */
package app.auth.logout

import t.a.a.a.training.content.AudioTrackContent
import t.a.a.a.training.content.AudioTrackContentRepository
import t.a.a.a.training.content.AudioTrackId
import app.download.usecase.GetAudioTrackContentUseCase
import io.reactivex.rxjava3.core.Single

/**
 * オーディオコンテンツを取得する API
 */
internal class GetAudioTrackContentImpl(private val audioTrackContentRepository: AudioTrackContentRepository) : GetAudioTrackContentUseCase {
    /**
     * Success or failure, including a track that cannot be found, is whatever the repository's
     * Single reports, and nothing is caught here.
     */
    override fun getAudioTrackContent(audioTrackId: AudioTrackId): Single<AudioTrackContent> =
            audioTrackContentRepository.getContent(audioTrackId)

}
