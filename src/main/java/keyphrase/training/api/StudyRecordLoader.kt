/*
 * Contract that turns a verified keyphrase result for a given training into score feedback,
 * emitted once through an RxJava Single or failing with an error.
 */
package keyphrase.training.api

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single
import keyphrase.training.item.KeyphraseVerifiedResult

interface StudyRecordLoader {
    fun loadStudyRecord(
        identifier: TrainingIdentifier,
        verifiedResult: KeyphraseVerifiedResult,
    ): Single<ScoreFeedback>
}
