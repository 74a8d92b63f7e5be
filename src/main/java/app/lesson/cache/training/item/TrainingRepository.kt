/*
 * Serves training items from the locally downloaded content and keeps each descriptor's item list
 * in an in-memory map after its first successful load. loadItems checks that map first. On a miss
 * it picks a loader by descriptor kind: a Normal descriptor loads the whole lesson and keeps only
 * the matching training, and a Review descriptor loads TorveRia content. loadItem is built on
 * loadItems and picks one item out of the list by id.
 */
package app.lesson.cache.training.item

import app.lesson.cache.training.TrainingContentMapper
import app.lesson.section.LessonSection
import app.training.download.TrainingContentRepository
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import t.a.a.a.training.content.LessonId
import t.a.a.a.training.content.TorveRiaContentId
import training.content.mapper.TorveRiaConverter as TorveRiaContentMapper
import training.entity.IdentifiedEntity
import training.entity.TrainingCatalog

/**
 * Loads training items from the locally downloaded contents and caches them per training descriptor.
 */
class TrainingRepository(trainingDownloadLocalClient: TrainingContentRepository) : TrainingCatalog {

    private val localClient: TrainingContentRepository = trainingDownloadLocalClient

    /**
     * The cache has the lifetime synchronized with the instance.
     */
    @JvmField val cache = hashMapOf<TrainingDescriptorV2, List<IdentifiedEntity<*>>>()

    /**
     * items.single throws if no item has the id or if several do, and inside map that exception
     * becomes an error of the returned Single.
     */
    override fun loadItem(trainingItemDescriptor: TrainingItemDescriptor<*>):
            Single<IdentifiedEntity<*>> =
        loadItems(trainingDescriptor = trainingItemDescriptor.trainingDescriptor)
            .map { items -> items.single { item -> item.id == trainingItemDescriptor.itemId } }


    /**
     * The cache lookup runs when this method is called, not when the Single is subscribed. A
     * Single built before another load finishes therefore still reads storage. Entries are written
     * only in doOnSuccess, so a failed load caches nothing and the next call retries.
     */
    override fun loadItems(trainingDescriptor: TrainingDescriptorV2):
            Single<List<IdentifiedEntity<*>>> =
        if (cache.containsKey(trainingDescriptor)) {
            // containsKey was checked just above and values are non-null lists, so !! only fails
            // if the map changes between the two lookups.
            Single.just(cache[trainingDescriptor]!!)
        } else {
            // Used as an expression without else, this when must cover every descriptor subtype,
            // so a new subtype does not compile until it gets a branch.
            when (trainingDescriptor) {
                is TrainingDescriptorV2.Normal ->
                    localClient
                        .loadLessonContent(
                            lessonId = LessonId(trainingDescriptor.parentDescriptor.lessonId.rawValue),
                        )
                        .map(TrainingContentMapper::mapContents)
                        .map { trainings ->
                            trainings
                                .single { training -> training.id.rawValue == trainingDescriptor.trainingId.rawValue }
                                .getItems()
                        }
                        .doOnSuccess { cache[trainingDescriptor] = it }

                is TrainingDescriptorV2.Review ->
                    localClient
                        .loadTorveRiaContent(
                            torveRiaId = TorveRiaContentId(trainingDescriptor.trainingId.rawValue)
                        )
                        .map(TorveRiaContentMapper::convertToDomainModel)
                        .map(LessonSection<*>::getItems)
                        .doOnSuccess { cache[trainingDescriptor] = it }
            }
        }

}
