/*
 * Data class linking a tutorial title to a MovieId; equality uses both.
 */
package app.tutorial.movie

import app.movie.data.MovieId

data class TrainingTutorialMovie(val title: String, val movieReferenceId: MovieId)
