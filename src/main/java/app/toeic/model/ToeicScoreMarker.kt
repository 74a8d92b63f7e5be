package app.toeic.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The TOEIC score repository: the user's recorded scores.
 */
interface ToeicScoreMarker {
    fun fetchToeicScores(): Single<List<ToeicScore>>

    /**
     * Adds the score, or replaces the recorded one when it carries an id.
     */
    fun storeToeicScore(score: ToeicScore): Completable

    fun deleteToeicScore(toeicScoreId: ToeicScoreId): Completable
}
