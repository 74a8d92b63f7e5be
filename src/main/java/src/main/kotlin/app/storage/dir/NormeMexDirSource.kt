package app.storage.dir

import b1.a.i.b.s

/**
 * Kept apart from LessonDirSource because LocalNormeMexContentDir is not a ContentDir.
 */
interface NormeMexDirSource {

    fun get(): s<LocalNormeMexContentDir>
}
