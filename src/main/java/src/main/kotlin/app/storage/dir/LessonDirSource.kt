package app.storage.dir

import b1.a.i.b.s

/**
 * Typed as the sealed ContentDir, so LessonDir or ReviewLessonDir may come back.
 */
interface LessonDirSource {

    fun get(): s<ContentDir>
}
