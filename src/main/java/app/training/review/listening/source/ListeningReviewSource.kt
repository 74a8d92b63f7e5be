package app.training.review.listening.source

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * reviewセッションに含まれる学習ログを取り出す取り出しAPIインターフェース
 */
interface ListeningReviewSource {

    /**
     * ReviewTrainingセッションに含まれる学習ログを取り出す
     *
     * @param sessionId 取り出すセッションID
     * @param review 対象のReview
     */
    fun loadListeningSession(
        sessionId: TrainingSessionId,
        review: TrainingDescriptorV2.Review,
    ): Single<ScoreFeedback>
}
