/*
 * Clears the lesson cache by fetching the NormeMex content directory and handing it to
 * CacheEntryDisposeMapper, whose returned Completable becomes the result; the chain is subscribed
 * on the IO scheduler.
 */
package app.cache.content.dispose

import app.storage.dir.NormeMexDirSource
import app.storage.usage.LessonCacheCleaner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalNormeMexClearer(
    private val normeMexContentDirService: NormeMexDirSource
) : LessonCacheCleaner {

    override fun clear(): Completable =
        normeMexContentDirService.get()
            .flatMapCompletable(CacheEntryDisposeMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<app.storage.dir.LocalNormeMexContentDir, Completable>)
            .subscribeOn(Schedulers.io())

}
