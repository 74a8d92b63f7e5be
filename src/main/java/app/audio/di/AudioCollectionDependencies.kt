package app.audio.di

import app.course.model.audio.AudioCollection
import app.course.model.audio.AudioCollectionMarker
import app.course.model.category.CategoryProvider
import app.course.model2.CourseRepository
import io.reactivex.rxjava3.core.Single

/**
 * Holds three repositories for injection. Invoked, it loads the audio collections of the user's
 * course in the selected category, or of the whole course when no category is selected.
 */
class AudioCollectionDependencies(
    val myCourseRepository: CourseRepository,
    val myCategoryRepository: CategoryProvider,
    val audioCollectionRepository: AudioCollectionMarker
) {

    operator fun invoke(): Single<List<AudioCollection>> =
        myCourseRepository.observeCourses().flatMap { course ->
            myCategoryRepository.observeCategoryProvider(course.id)
                .flatMapSingle { category -> audioCollectionRepository.findAll(course.id, category.id) }
                .switchIfEmpty(Single.defer { audioCollectionRepository.findAll(course.id, null) })
        }
}
