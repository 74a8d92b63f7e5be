/*
 * Refers to a movie by MovieId; as a data class, equality follows that id.
 */
package lecture.resource

import app.movie.data.MovieId

data class MovieResource(
    val referenceId: MovieId
) {

}
