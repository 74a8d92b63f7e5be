/*
 * Sealed set of movie-module errors: a missing movie carries its id as the message, and any other
 * failure carries the wrapped throwable's message.
 */
package jp.prideno.ecp.android.movie.domain

import app.movie.data.MovieId
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class MovieModuleException(message: String?) : EcpException(message) {

  class NotFoundMovie(movieReferenceId: MovieId) : MovieModuleException(movieReferenceId.toString())

  class Unknown(throwable: Throwable) : MovieModuleException(throwable.message)
}
