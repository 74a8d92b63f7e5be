/*
 * Works like the lesson directory source, except each get emits a new ContentDir.ReviewLessonDir
 * built from the application.
 */
package app.localcontent

import android.app.Application
import app.storage.dir.LessonDirSource
import app.storage.dir.ContentDir
import io.reactivex.rxjava3.core.Single

class ReviewLessonDirProvider(private val application: Application) : LessonDirSource {
    override fun get(): Single<ContentDir> {
        return Single.just(ContentDir.ReviewLessonDir(application))
    }
}
