/*
 * Bundles a LessonGroupRepository and a TrainingRepository into one object; both are read-only
 * constructor properties.
 */
package t.a.a.a.a2.f.b.lessongroup

import app.curriculum.lessongroup.LessonGroupRepository
import app.curriculum.lessongroup.lesson.training.TrainingRepository

class LessonGroupHolder(
    val lessonGroupRepository: LessonGroupRepository,
    val trainingRepository: TrainingRepository
)
