/*
 * Declares two reactive lookups: a course's audio collections, optionally narrowed by category,
 * and a single collection loaded with its tracks.
 */
package app.course.model.audio

import app.course.model.category.CategoryId
import app.course.model2.CourseId
import io.reactivex.rxjava3.core.Single

interface AudioCollectionMarker {
    fun findAll(courseId: CourseId, categoryId: CategoryId?): Single<List<AudioCollection>>
    fun findWithTracks(audioCollectionId: AudioCollectionId): Single<AudioCollectionWithTracks>
}
