/*
 * Maps each movie id to a path inside a "movie" folder under the app's private files directory,
 * one entry per id.
 */
package app.movie.data

import android.content.Context
import java.io.File

data class LocalMovieDir(val context: Context) {
    /**
     * Returns true only if something already exists at the id's path, and it never creates the
     * folder.
     */
    fun isDownloaded(movieReferenceId: MovieId): Boolean {
        val ret = File(context.filesDir.toString() + File.separator + "movie" + File.separator + movieReferenceId.rawValue)
        return ret.exists()
    }

    /**
     * Creates the folder first so the caller can write to the returned file, but the file itself
     * is not created here.
     */
    fun getMovieFile(movieReferenceId: MovieId): File {
        val directory = File(context.filesDir.toString() + File.separator + "movie")
        if (!directory.exists()) {
            directory.mkdirs()
        }

        return File(context.filesDir.toString() + File.separator + "movie" + File.separator + movieReferenceId.rawValue)
    }

    /**
     * Same folder as the paths above, created on demand.
     */
    fun getDirectory(): File {
        val directory = File(context.filesDir.toString() + File.separator + "movie")
        if (!directory.exists()) {
            directory.mkdirs()
        }

        return directory
    }
}
