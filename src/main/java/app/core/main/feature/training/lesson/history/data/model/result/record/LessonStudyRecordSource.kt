package app.core.main.feature.training.lesson.history.data.model.result.record

import app.curriculum.lessongroup.lesson.LessonId
import b1.a.i.b.s

/**
 * 学習結果リポジトリ.
 */
interface LessonStudyRecordSource {

    /**
     * 指定のLesson Idの学習記録を Load する.
     *
     * 学習記録を Load する.
     *
     * @param lessonId Lesson Id
     *
     * @return [Lesson] に紐づく学習情報
     */
    fun loadStudyRecords(lessonId: LessonId): s<LessonStudyRecord>
}
