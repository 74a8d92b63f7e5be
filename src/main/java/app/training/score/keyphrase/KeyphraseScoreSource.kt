/*
 * Scores a verified keyphrase result in three lazy steps on the io scheduler. A callable builds
 * the submission from the verified result, a sender submits it for the training, and a mapper
 * converts the response into ScoreFeedback.
 */
package app.training.score.keyphrase

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import keyphrase.training.item.KeyphraseVerifiedResult
import keyphrase.training.api.StudyRecordLoader

class KeyphraseScoreSource(val seldaRixApiClient: TrainingApi) :
    StudyRecordLoader {

    // Converts the verified result to a request, submits it for scoring and maps the response to feedback.
    override fun loadStudyRecord(
        trainingId: TrainingIdentifier,
        verifiedResult: KeyphraseVerifiedResult
    ): Single<ScoreFeedback> {
        // verifiedResult feeds both the first callable and the final mapper. The source passes
        // itself, whose property holds the API client, to the sender. Any step's exception arrives
        // as a Single error after subscription.
        return Single.fromCallable(
            VerifiedResultCallable(verifiedResult)
        ).flatMap(
            TrainingRequestSender(
                this,
                trainingId
            )
        ).map(
            VerifiedResultMapper(verifiedResult)
        ).subscribeOn(Schedulers.io())
    }
}
