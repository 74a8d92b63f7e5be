package app.training.review.session.source

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import b1.a.i.b.s
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

/**
 * reviewセッションとして出題する単語リストを取り出すAPIインターフェース
 */
interface ReviewWordSource {
    /**
     * @param review 対象のReview
     */
    fun loadReviewWords(
        review: TrainingDescriptorV2.Review,
    ): s<List<Pair<StringId, ResponseTrainingItemStudyRecord>>>
}
