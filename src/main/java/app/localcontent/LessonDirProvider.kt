/*
 * Supplies the lesson content directory as an already completed Single, building a new
 * ContentDir.LessonDir from the application on every get call.
 */
package app.localcontent

import android.app.Application
import app.storage.dir.LessonDirSource
import app.storage.dir.ContentDir
import io.reactivex.rxjava3.core.Single

class LessonDirProvider(private val application: Application) : LessonDirSource {
    override fun get(): Single<ContentDir> {
        return Single.just(ContentDir.LessonDir(application))
    }

}
