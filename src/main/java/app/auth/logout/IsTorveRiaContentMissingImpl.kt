/*
 * Decides in two stages whether TorveRia content is missing. It first asks
 * TorveRiaContentRepository whether the content exists, then hands that answer to a
 * TorveRiaMapper. The mapper is built from this instance and the id, and it returns the final
 * Boolean Single.
 */
package app.auth.logout

import t.a.a.a.training.content.HashFileRepository
import t.a.a.a.training.content.TorveRiaContentId
import t.a.a.a.training.content.TorveRiaContentRepository
import t.a.a.a.training.content.TrainingContentRepository
import app.download.usecase.IsTorveRiaContentMissingUseCase
import io.reactivex.rxjava3.core.Single

/**
 * All three repositories are public because TorveRiaMapper receives this instance together
 * with the ID.
 */
internal class IsTorveRiaContentMissingImpl(val torveRiaContentRepository: TorveRiaContentRepository,
                                                 val hashFileRepository: HashFileRepository,
                                                 val verifyHashService: TrainingContentRepository) : IsTorveRiaContentMissingUseCase {

    /**
     * flatMap rather than map lets TorveRiaMapper return a further Single, so another lookup can
     * follow the first answer before the result is known.
     */
    override fun isTorveRiaContentMissing(torveRiaId: TorveRiaContentId): Single<Boolean> {
        return torveRiaContentRepository.hasTorveRiaContent(torveRiaId)
                .flatMap(TorveRiaMapper(this, torveRiaId))
    }

}
