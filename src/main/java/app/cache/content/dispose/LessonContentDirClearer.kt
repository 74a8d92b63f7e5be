/*
 * Clears the lesson content cache by deleting the whole lesson content directory, with all its
 * files and subdirectories, once the directory source emits it.
 */
package app.cache.content.dispose

import app.storage.dir.LessonDirSource
import app.storage.usage.CacheCleaner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LessonContentDirClearer(
    private val getLocalLessonContentDirService: LessonDirSource
) : CacheCleaner {
    override fun clear(): Completable {
        // Subscribing on the io scheduler keeps the directory lookup off the caller's thread.
        return getLocalLessonContentDirService.get()
            .flatMapCompletable { contentDir ->
                Completable.fromAction { contentDir.directory.deleteRecursively() }
            }
            .subscribeOn(Schedulers.io())
    }
}
