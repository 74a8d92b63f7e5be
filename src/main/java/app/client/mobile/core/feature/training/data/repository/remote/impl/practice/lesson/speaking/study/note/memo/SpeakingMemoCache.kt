/*
 * Holds speaking item results in memory for the length of this object's life. `saveResult` and
 * `observeResult` pass this instance, with its shared map, to `SpeakingItemSaver` and
 * `SpeakingItemLookup`, which `Completable.create` and `Maybe.create` run on each subscription, on
 * the io scheduler.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note.memo

import app.lesson.question.QuestionId
import skit.quiz.training.speaking.item.SpeakingItemResult
import skit.quiz.training.speaking.item.repository.SpeakingItemStore
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class SpeakingMemoCache : SpeakingItemStore {

    /**
     * The key pairs the session id with the question id, so the same question in two sessions
     * keeps two separate entries.
     */
    @JvmField val cache = mutableMapOf<Pair<TrainingSessionId, QuestionId>, SpeakingItemResult>()

    override fun saveResult(
            trainingSessionId: TrainingSessionId,
            speakingTrainingItemMemo: SpeakingItemResult
    ): Completable {
        // Nothing is written until the returned `Completable` is subscribed; calling `saveResult`
        // alone changes nothing.
        return Completable.create(
                SpeakingItemSaver(
                        this,
                        trainingSessionId,
                        speakingTrainingItemMemo
                )
        ).subscribeOn(Schedulers.io())
    }

    override fun observeResult(
            trainingSessionId: TrainingSessionId,
            speakingTrainingItemId: QuestionId
    ): Maybe<SpeakingItemResult> {
        // A `Maybe` can complete with no value, so callers must handle the case where no result is
        // found for the pair.
        return Maybe.create(
                SpeakingItemLookup(
                        this,
                        trainingSessionId,
                        speakingTrainingItemId
                )
        ).subscribeOn(Schedulers.io())
    }
}
