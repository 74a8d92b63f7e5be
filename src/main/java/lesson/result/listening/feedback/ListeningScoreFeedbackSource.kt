/*
 * Declares an asynchronous source that computes a ScoreFeedback from a list of
 * ListeningTrainingItemStudyRecord entries plus session and per-item timings. Callers subscribe to
 * the returned Single to receive either one result or an error.
 */
package lesson.result.listening.feedback

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single
import lesson.result.listening.record.ListeningTrainingItemStudyRecord

interface ListeningScoreFeedbackSource {
    fun getScoreFeedback(
        identifier: TrainingIdentifier,
        results: List<ListeningTrainingItemStudyRecord>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>
    ): Single<ScoreFeedback>
}
