/*
 * Clears the review cache by fetching the lesson content directory and passing it to
 * DownloadDisposeMapper, whose returned Completable becomes the result; the whole chain is
 * subscribed on the IO scheduler.
 */
package app.cache.content.dispose

import app.storage.dir.LessonDirSource
import app.storage.usage.ReviewCacheCleaner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalLessonContentClearer(
    private val lessonContentDirService: LessonDirSource
) : ReviewCacheCleaner {

    override fun clear(): Completable =
        lessonContentDirService.get()
            .flatMapCompletable(DownloadDisposeMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<app.storage.dir.ContentDir, Completable>)
            .subscribeOn(Schedulers.io())

}
