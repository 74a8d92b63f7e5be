/*
 * Keeps speech-to-text results in memory, keyed by session and written id, and serves them as a
 * Single.
 */
package app.training.caldenix.holder

import app.training.commentary.CommentaryId.WrittenId
import app.speaking.score.SpeechToTextResult
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single

class CaldenixTrainingCache {
    val memoryStore = hashMapOf<Pair<TrainingSessionId, WrittenId>, List<SpeechToTextResult>>()

    fun loadStudyRecords(
        id: TrainingSessionId,
        frameId: WrittenId
    ): Single<List<SpeechToTextResult>> {
        return Single.fromCallable {
            // The map lookup runs only on subscription, and a missing pair gives an empty list
            // rather than an error.
            memoryStore[id to frameId] ?: emptyList()
        }
    }
}
