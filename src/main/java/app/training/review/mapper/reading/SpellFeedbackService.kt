/*
 * Builds ScoreFeedback for SpeakingReviewSource in the same way as SelriRaBlankFeedbackService.
 * The session result is loaded by id, then ReadingReviewMapper turns it into a Single of
 * ScoreFeedback.
 */
package app.training.review.mapper.reading

import app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.result.TorveRiaReadingResultLoader
import app.training.review.speaking.source.SpeakingReviewSource
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class SpellFeedbackService(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackSpellTorveRiaService: TorveRiaReadingResultLoader
) : SpeakingReviewSource {

    /**
     * The mapper's own Single is subscribed inside flatMap, so its errors also end the returned
     * Single.
     */
    override fun loadSpeakingSession(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<ScoreFeedback> {
        // The session result loads first; a failed load ends the Single with that error, so
        // ReadingReviewMapper is never called.
        return collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap { ReadingReviewMapper(this, trainingDescriptor).apply(it) as Single<ScoreFeedback> }
    }

}
