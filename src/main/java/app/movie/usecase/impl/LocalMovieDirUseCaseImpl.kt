/*
 * Implements the local-directory use case by returning the LocalMovieDirService's Single
 * unchanged, with nothing added.
 */
package app.movie.usecase.impl

import app.movie.data.LocalMovieDir
import app.movie.data.LocalMovieDirService
import app.movie.usecase.GetLocalMovieDirUseCase
import io.reactivex.rxjava3.core.Single

class LocalMovieDirUseCaseImpl(private val getLocalMovieDirService: LocalMovieDirService) : GetLocalMovieDirUseCase {
    override fun execute(): Single<LocalMovieDir> {
        return getLocalMovieDirService.get();
    }
}
