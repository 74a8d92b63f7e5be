package lesson.result

import app.curriculum.lessongroup.lesson.LessonId

/**
 * レッスン結果.
 *
 * @property lessonId          Lesson Id
 * @property lessonName        レッスン名
 * @property isMaster          マスターしたか
 * @property nextLessonId      次のレッスン Id
 * @property trainingStudyRecordSummaries 統計情報の集計結果
 */
data class LessonResult(
    val lessonId: LessonId,
    val lessonName: String,
    val isMaster: Boolean,
    val nextLessonId: LessonId?,
    val trainingStudyRecordSummaries: List<TrainingStudyRecordSummary>
) {
    /**
     * トレーニング統計集計クラス
     *
     * @property trainingName   トレーニング名
     * @property studyCount     トレーニング学習回数
     * @property bestCorrectAnswerRate 最高正解率
     */
    data class TrainingStudyRecordSummary(
        val trainingName: String,
        val studyCount: Int,
        val bestCorrectAnswerRate: Double
    )

}
