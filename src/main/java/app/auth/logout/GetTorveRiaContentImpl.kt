/*
 * Loads TorveRia content for an id by delegating straight to TorveRiaContentRepository and
 * returning its Single unchanged, errors included.
 */
package app.auth.logout

import t.a.a.a.training.content.TorveRiaContent
import t.a.a.a.training.content.TorveRiaContentId
import t.a.a.a.training.content.TorveRiaContentRepository
import app.download.usecase.GetTorveRiaContentUseCase
import io.reactivex.rxjava3.core.Single

internal class GetTorveRiaContentImpl(private val torveRiaContentRepository: TorveRiaContentRepository) : GetTorveRiaContentUseCase {
    override fun getTorveRiaContent(torveRiaId: TorveRiaContentId): Single<TorveRiaContent> =
            torveRiaContentRepository.getTorveRiaContent(torveRiaId)

}
