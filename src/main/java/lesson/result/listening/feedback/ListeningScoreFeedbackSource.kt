package lesson.result.listening.feedback

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import b1.a.i.b.s
import lesson.result.listening.record.ListeningTrainingItemStudyRecord

interface ListeningScoreFeedbackSource {
    /**
     * Produces one ScoreFeedback wrapped in s from the listening records, the session timing and
     * the per-item timings.
     */
    fun getScoreFeedback(
        identifier: TrainingIdentifier,
        results: List<ListeningTrainingItemStudyRecord>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>
    ): s<ScoreFeedback>
}
