/*
 * Decides the best-score flag from previously recorded scores, then stores the new score.
 */
package app.toeic.usecase

import app.toeic.model.ToeicScore
import app.toeic.model.ToeicScoreMarker
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Saves through the repository; the best-score flag compares against the scores recorded before.
 */
class ToeicScoreUseCaseImpl @Inject constructor(val toeicScoreRepository: ToeicScoreMarker) : ScoreResultUseCase {

    /**
     * Records sharing the new score's id are ignored. An empty remainder gives true, and a tie
     * such as 800 against 800 gives false.
     */
    override fun execute(score: ToeicScore): Single<ScoreResultUseCase.Response> =
        toeicScoreRepository.fetchToeicScores()
            .flatMap { recorded ->
                val isBestScore = recorded
                    .filter { it.toeicScoreId != score.toeicScoreId }
                    .all { it.totalScore < score.totalScore }
                // The flag is emitted only after storing completes, and a store error fails the
                // Single.
                toeicScoreRepository.storeToeicScore(score)
                    .andThen(Single.just(ScoreResultUseCase.Response(isBestScore)))
            }

}
