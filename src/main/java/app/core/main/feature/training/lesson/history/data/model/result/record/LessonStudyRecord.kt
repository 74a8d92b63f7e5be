/*
 * Holds one lesson's study history as an immutable value: its training records, review status,
 * total and latest study times, and whether it is mastered.
 */
package app.core.main.feature.training.lesson.history.data.model.result.record

import app.curriculum.lessongroup.lesson.Lesson
import lesson.result.ReviewRecordStatus
import app.training.study.TrainingStudyRecord

/**
 * The review status may be null, which is separate from the enum's own Unknown entry.
 */
data class LessonStudyRecord(

    /** トレーニング学習記録. */
    val trainingStudyRecords: List<TrainingStudyRecord>,

    /** レビュー記録ステータス. */
    val reviewRecordStatus: ReviewRecordStatus?,

    /** 総経過時間. */
    val totalElapsedTime: Long,

    /** 直近の学習日時. */
    val lastStudiedAt: Long,

    val lesson: Lesson,

    /** マスター済みか. */
    val hasMastered: Boolean
)
