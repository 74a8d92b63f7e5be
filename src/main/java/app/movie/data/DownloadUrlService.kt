/*
 * Declares the asynchronous lookup that turns a movie id into a download URL string.
 */
package app.movie.data

import io.reactivex.rxjava3.core.Single

interface DownloadUrlService {
    fun getDownloadUrl(movieReferenceId: MovieId): Single<String>
}
