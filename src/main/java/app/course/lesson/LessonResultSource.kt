/*
 * Declares fetching a lesson's results as one Single that pairs the list of section contents with
 * the lesson's study record, so both arrive together.
 */
package app.course.lesson

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import io.reactivex.rxjava3.core.Single
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord

interface LessonResultSource {
    fun fetchResults(lessonId: LessonId): Single<Pair<List<TrainingSectionContent<*>>, LessonStudyRecord>>
}
