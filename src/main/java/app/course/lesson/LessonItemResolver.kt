package app.course.lesson

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import b1.a.i.b.s

interface LessonItemResolver {
    /**
     * Resolves one training section's content by lesson id and training identifier.
     */
    fun resolveItem(lessonId: LessonId, trainingIdentifier: TrainingIdentifier): s<TrainingSectionContent<*>>
}
