package app.learning.mobile.core.data.study.record.model.torveria.curriculum

import lesson.result.ReviewRecordStatus
import app.lesson.section.SectionId

/**
 * torveRiaId is a SectionId, so each review training is identified as a lesson section.
 */
data class TorveRiaStudyRecord(val torveRiaId: SectionId,
                                     val name: String,
                                     val reviewItemCount: Int,
                                     val reviewRecordStatus: ReviewRecordStatus)
