/*
 * Holds one curriculum's study summary as a value; as a data class, its equality and copy cover
 * all six fields, including the lessonStudyRecords list.
 */
package app.learning.mobile.core.data.study.record.model.curriculum

import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord
import app.curriculum.CurriculumId

data class CurriculumStudyRecord(val curriculumId: CurriculumId,
                                 val masterLessonCount: Int,
                                 val lessonCount: Int,
                                 val totalElapsedTime: Long,
                                 val isReviewEnabled: Boolean,
                                 val lessonStudyRecords: List<LessonStudyRecord>)
