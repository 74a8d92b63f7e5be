/*
 * Declares a contract that turns a Uri into a File, delivered as a Single.
 */
package app.file.uri

import android.net.Uri
import io.reactivex.rxjava3.core.Single
import java.io.File

interface UriToFileConverter {

    fun toFile(uri: Uri): Single<File>
}
