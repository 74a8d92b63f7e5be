/*
 * Serves sections through SectionLoader by loading downloaded training content, converting it with
 * TorveRiaConverter and keeping each converted section in an in-memory map keyed by section id. A
 * later request for an id already in the map is answered from it without loading again.
 */
package app.review.content.mapping

import app.lesson.section.TorveRia
import app.lesson.section.SectionId
import app.lesson.section.SectionLoader
import app.training.download.TrainingContentRepository
import t.a.a.a.training.content.TorveRiaContentId
import app.lesson.section.LessonSection
import training.entity.IdentifiedEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.content.mapper.TorveRiaConverter

class CachedTrainingRepository(
    val trainingDownloadLocalClient: TrainingContentRepository
) : SectionLoader {

    // Converted trainings, kept after their first load.
    val map = HashMap<SectionId, TorveRia<*>>()

    override fun loadSection(id: SectionId): Single<LessonSection<IdentifiedEntity<*>>> {
        return if (synchronized(map) { map.containsKey(id) }) {
            Single.just(synchronized(map) { map[id] } as LessonSection<IdentifiedEntity<*>>)
        } else {
            // On a cache miss the load runs on the computation scheduler. The map entry is written
            // only after the content converts without throwing, so content that fails to convert
            // is not cached.
            trainingDownloadLocalClient.loadTorveRiaContent(
                torveRiaId = TorveRiaContentId(id.rawValue)
            )
                .map<LessonSection<IdentifiedEntity<*>>> { torveRiaContent ->
                    val torveRia = TorveRiaConverter.convertToDomainModel(torveRiaContent)
                    synchronized(map) { map[id] = torveRia }
                    torveRia as LessonSection<IdentifiedEntity<*>>
                }
                .subscribeOn(Schedulers.computation())
        }
    }
}
