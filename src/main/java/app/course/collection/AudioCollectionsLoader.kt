/*
 * A function object that requests a course's audio collections, with an optional category, through
 * the repository's curriculum service. It maps the response with the collection converter and
 * hands a successful list to a consumer given the repository and course id.
 */
package app.course.collection

import app.course.model.audio.AudioCollection
import app.course.model.category.CategoryId
import app.course.model2.CourseId
import io.reactivex.rxjava3.core.Single

internal class AudioCollectionsLoader(
    private val repository: AudioCollectionRepository,
    private val courseId: CourseId,
    private val categoryId: CategoryId?
) : () -> Single<List<AudioCollection>> {

    /**
     * Each call builds a new Single, and nothing is requested until it is subscribed. A null
     * categoryId is passed to the service as null.
     */
    override fun invoke(): Single<List<AudioCollection>> {
        return (repository.trainingApiClient.audioCollections(courseId.rawValue, categoryId?.rawValue)
            .map(
                CourseListMapper(
                    AudioCollectionConverter
                )
            ) as Single<List<AudioCollection>>)
            .doOnSuccess(CourseListConsumer(repository, courseId))
    }
}
