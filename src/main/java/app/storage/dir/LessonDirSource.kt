/*
 * Declares an RxJava Single that yields the ContentDir to use for lessons.
 */
package app.storage.dir

import io.reactivex.rxjava3.core.Single

interface LessonDirSource {

    fun get(): Single<ContentDir>
}
