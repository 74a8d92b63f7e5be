package app.course.lesson

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import b1.a.i.b.s
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord

interface LessonResultSource {
    /**
     * Returns a lesson's section contents and its study record together as one pair.
     */
    fun fetchResults(lessonId: LessonId): s<Pair<List<TrainingSectionContent<*>>, LessonStudyRecord>>
}
