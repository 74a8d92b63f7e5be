/*
 * Passes a curriculum id unchanged to the study record source's review-training lookup.
 */
package app.training.session.repository

import app.learning.mobile.core.data.study.record.model.torveria.curriculum.CurriculumTorveRiaStudyRecordSource

class CurriculumReviewHolder(
  private val curriculumTorveRiaStudyRecordRepository: CurriculumTorveRiaStudyRecordSource
) {
  /**
   * The return type is inferred from the source method, whatever it returns.
   */
  fun execute(curriculumId: app.curriculum.CurriculumId) =
    curriculumTorveRiaStudyRecordRepository.loadCurriculumReviewTrainings(curriculumId)
}
