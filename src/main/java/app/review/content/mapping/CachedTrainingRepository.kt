package app.review.content.mapping

import app.lesson.section.TorveRia
import app.lesson.section.SectionId
import app.lesson.section.SectionLoader
import app.training.download.TrainingContentRepository
import app.training.download.domain.TorveRiaId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.content.mapper.TorveRiaConverter

/**
 * Serves review trainings as sections, converting each one at most once per repository instance
 * after a successful load.
 */
class CachedTrainingRepository(
    val trainingDownloadLocalClient: TrainingContentRepository
) : SectionLoader {

    // Converted trainings, kept after their first load.
    val map = HashMap<SectionId, TorveRia<*>>()

    override fun loadSection(id: SectionId): Single<TorveRia<*>> {
        // Entries are only ever stored non-null, so this lookup never hands null to Single.just.
        return if (map.containsKey(id)) {
            Single.just<TorveRia<*>>(map[id])
        } else {
            trainingDownloadLocalClient.loadTorveRiaContent(
                torveRiaId = TorveRiaId(id.rawValue)
            )
                .map<TorveRia<*>> { torveRiaContent ->
                    val torveRia = TorveRiaConverter.convertToDomainModel(torveRiaContent)
                    // This runs only after a successful load and conversion, so a failure leaves
                    // no entry and the next call loads again. Calls made before the first one
                    // finishes each load and convert separately.
                    map[id] = torveRia
                    torveRia
                }
                .subscribeOn(Schedulers.computation())
        }
    }
}
