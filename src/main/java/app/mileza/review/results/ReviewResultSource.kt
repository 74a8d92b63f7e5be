package app.mileza.review.results

import training.entity.StringId
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import b1.a.i.b.s
import d1.c
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal interface ReviewResultSource {
    /**
     * Same shape as NormalReviewResultSource, but entries carry
     * MultipleQuestionTrainingItemStudyRecord; no SessionId is needed.
     */
    fun loadReviewResults(
        training: TrainingDescriptorV2.Review,
    ): s<List<c<StringId, MultipleQuestionTrainingItemStudyRecord>>>
}
