/*
 * Implements the download-URL use case by returning the DownloadUrlService's Single unchanged,
 * adding no caching, retries or scheduling.
 */
package app.movie.usecase.impl

import app.movie.data.DownloadUrlService
import app.movie.data.MovieId
import app.movie.usecase.GetDownloadUrlUseCase
import io.reactivex.rxjava3.core.Single

class DownloadUrlUseCaseImpl(private val getDownloadUrlService: DownloadUrlService) : GetDownloadUrlUseCase {
    override fun getDownloadUrl(movieReferenceId: MovieId): Single<String> {
        return getDownloadUrlService.getDownloadUrl(movieReferenceId);
    }
}
