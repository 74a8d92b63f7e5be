/*
 * Data pairing a how-to movie's MovieId with its display title.
 */
package app.training.start.howtomovie

import app.movie.data.MovieId

data class TrainingStartHowToMovieModel(
        @JvmField val movieReferenceId: MovieId,
        val title: String,
)
