package app.training.review.session.source

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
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
    ): Single<List<Pair<StringId, ResponseTrainingItemStudyRecord>>>
}
