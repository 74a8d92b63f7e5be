package app.course.lesson.item

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import b1.a.i.b.s

interface ItemLoader<T : TrainingSectionContent<*>> {
    /**
     * Typed form of LessonItemResolver.resolveItem: same keys, but yields a concrete section
     * content type.
     */
    fun loadItem(lessonId: LessonId, trainingIdentifier: TrainingIdentifier): s<T>
}
