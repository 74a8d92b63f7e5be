/*
 * Loads one LessonSection for an id as a single RxJava emission.
 */
package app.lesson.section

import io.reactivex.rxjava3.core.Single
import training.entity.IdentifiedEntity

interface SectionLoader{
    fun loadSection(id: SectionId) : Single<LessonSection<IdentifiedEntity<*>>>
}
