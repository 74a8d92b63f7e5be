/*
 * Contract for saving images, either from a Uri as a Completable or from a Bitmap yielding a Uri.
 */
package app.photo.save.repo

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface LocalImageRepository {
    fun saveImageFromUri(uri: Uri): Completable
    fun saveBitmap(bitmap: Bitmap): Single<Uri>
}
