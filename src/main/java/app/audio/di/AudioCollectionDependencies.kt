package app.audio.di

import app.course.model.audio.AudioCollectionMarker
import app.course.model.category.CategoryProvider
import app.course.model2.CourseRepository

/**
 * Holds three repositories for injection and defines no behaviour of its own.
 */
class AudioCollectionDependencies(
    val myCourseRepository: CourseRepository,
    val myCategoryRepository: CategoryProvider,
    val audioCollectionRepository: AudioCollectionMarker
) {

}
