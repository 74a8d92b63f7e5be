/*
 * Clears the NormeMex cache by fetching the local movie directory and passing it to
 * ContentListDisposeMapper, whose returned Completable becomes the result; the chain is subscribed
 * on the IO scheduler.
 */
package app.cache.content.dispose

import app.storage.usage.NormeMexCacheCleaner
import app.movie.facade.MovieInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalMovieContentClearer(private val movieLocalClient: MovieInteractor) : NormeMexCacheCleaner {

    override fun clear(): Completable =
        movieLocalClient.getLocalMovieDir()
            .flatMapCompletable(ContentListDisposeMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<app.movie.data.LocalMovieDir, Completable>)
            .subscribeOn(Schedulers.io())

}
