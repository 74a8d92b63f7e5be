package app.ui.screen

/**
 * Which kind of screen a training activity shows; only the result screen names itself so far.
 */
enum class TrainingScreenType {
    Result
}
