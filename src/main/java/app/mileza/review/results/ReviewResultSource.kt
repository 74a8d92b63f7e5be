/*
 * Contract that loads a review training's per-item results as StringId and
 * MultipleQuestionTrainingItemStudyRecord pairs, all in one list from a single emission, without
 * any session id.
 */
package app.mileza.review.results

import training.entity.StringId
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import kotlin.Pair
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ReviewResultSource {
    fun loadReviewResults(
        training: TrainingDescriptorV2.Review,
    ): Single<List<Pair<StringId, MultipleQuestionTrainingItemStudyRecord>>>
}
