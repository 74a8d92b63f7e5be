package app.toeic.usecase

interface ScoreResultUseCase {

    /**
     * Result carrying only whether a score counts as the best one.
     */
    data class Response(val isBestScore: Boolean)

}
