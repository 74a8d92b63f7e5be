package app.storage.dir

import io.reactivex.rxjava3.core.Single

/**
 * Kept apart from LessonDirSource because LocalNormeMexContentDir is not a ContentDir.
 */
interface NormeMexDirSource {

    fun get(): Single<LocalNormeMexContentDir>
}
