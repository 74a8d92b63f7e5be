package app.core.main.feature.training.lesson.history.data.model.result.record

import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Single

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
    fun loadStudyRecords(lessonId: LessonId): Single<LessonStudyRecord>
}
