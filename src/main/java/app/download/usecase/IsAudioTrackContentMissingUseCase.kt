/*
 * Contract for checking whether an audio track is absent, answered as a Boolean Single.
 */
package app.download.usecase

import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.core.Single

interface IsAudioTrackContentMissingUseCase {

    /**
     * オーディオが存在しないかを判定する
     *
     * @param audioTrackId オーディオID
     */
    fun isAudioTrackContentMissing(audioTrackId: AudioTrackId): Single<Boolean>

}
