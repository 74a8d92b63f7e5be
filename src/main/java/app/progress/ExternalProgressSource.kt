/*
 * Declares an Observable of Progress values for one movie, keyed by MovieId.
 */
package app.progress

import app.movie.data.MovieId
import io.reactivex.rxjava3.core.Observable

interface ExternalProgressSource {

    fun getProgress(movieId: MovieId): Observable<Progress>
}
