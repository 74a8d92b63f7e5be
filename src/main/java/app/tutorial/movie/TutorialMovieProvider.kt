/*
 * Exposes a nullable tutorial movie, so callers must handle its absence.
 */
package app.tutorial.movie

interface TutorialMovieProvider {
    val movie: TrainingTutorialMovie?
}
