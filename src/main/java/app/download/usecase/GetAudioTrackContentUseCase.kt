package app.download.usecase

import t.a.a.a.training.content.AudioTrackContent
import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.core.Single

/**
 * オーディオコンテンツを取得する API
 */
interface GetAudioTrackContentUseCase {

    /**
     * オーディオファイルを取得する
     *
     * @param audioTrackId オーディオID
     * @return オーディオファイル
     */
    fun getAudioTrackContent(audioTrackId: AudioTrackId): Single<AudioTrackContent>

}
