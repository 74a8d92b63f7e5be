/*
 * Contract for loading one TorveRia content item by its id, delivered as a single value.
 */
package app.download.usecase

import t.a.a.a.training.content.TorveRiaContent
import t.a.a.a.training.content.TorveRiaContentId
import io.reactivex.rxjava3.core.Single

interface GetTorveRiaContentUseCase {

    /**
     * 復習コンテンツを取得する
     *
     * @param torveRiaId 復習コンテンツID
     * @return 復習コンテンツ
     */
    fun getTorveRiaContent(torveRiaId: TorveRiaContentId): Single<TorveRiaContent>

}
