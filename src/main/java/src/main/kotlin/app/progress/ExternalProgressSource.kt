package app.progress

import app.movie.data.MovieId
import b1.a.i.b.m

/**
 * Progress keyed by MovieId instead of a training content id.
 */
interface ExternalProgressSource {

    fun getProgress(movieId: MovieId): m<Progress>
}
