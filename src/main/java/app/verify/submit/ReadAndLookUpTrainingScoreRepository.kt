/*
 * Scores a verified read-and-look-up result. A callable built from the result runs at subscription
 * on the io scheduler, and a mapper given this repository and the training id turns its value into
 * the next Single. The response is then mapped to feedback.
 */
package app.verify.submit

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import study.readlookup.source.ReadAndLookUpSource
import study.readlookup.source.ReadAndLookUpVerifiedResult
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import app.training.json.TrainingResultResponse
import io.reactivex.rxjava3.schedulers.Schedulers

class ReadAndLookUpTrainingScoreRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : ReadAndLookUpSource {

    /**
     * The same verified result feeds both the callable and the response mapper, so both steps see
     * the same input.
     */
    override fun lookUp(trainingId: TrainingIdentifier, verifiedResult: ReadAndLookUpVerifiedResult): Single<ScoreFeedback> =
        Single.fromCallable(VerifiedResultCallable(verifiedResult))
            .flatMap(ResultRequestMapper(this, trainingId))
            .map(VerifiedResponseMapper(verifiedResult))
            .subscribeOn(Schedulers.io())

}
