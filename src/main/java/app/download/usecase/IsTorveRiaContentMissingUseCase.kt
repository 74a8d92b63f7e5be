package app.download.usecase

import t.a.a.a.training.content.TorveRiaContentId
import io.reactivex.rxjava3.core.Single

/**
 * The check begins with whether the review content exists at all.
 */
interface IsTorveRiaContentMissingUseCase {

    /**
     * 復習コンテンツが不足しているかを確認します
     *
     * @param torveRiaId 復習 Id
     * @return コンテンツが不足しているか
     */
    fun isTorveRiaContentMissing(torveRiaId: TorveRiaContentId): Single<Boolean>

}
