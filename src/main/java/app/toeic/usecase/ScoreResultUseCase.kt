package app.toeic.usecase

import app.toeic.model.ToeicScore
import io.reactivex.rxjava3.core.Single

interface ScoreResultUseCase {

    /**
     * Saves the score and tells whether it beats every other recorded score.
     */
    fun execute(score: ToeicScore): Single<Response>

    /**
     * Result carrying only whether a score counts as the best one.
     */
    data class Response(val isBestScore: Boolean)

}
