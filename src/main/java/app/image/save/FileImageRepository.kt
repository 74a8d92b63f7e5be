/*
 * Saves images behind the LocalImageRepository contract with RxJava. A Uri goes through
 * UriLoadSubscriber to a Picasso RequestCreator, is fetched as a Bitmap on the computation
 * scheduler and is handed to BitmapMapper, while a Bitmap is saved by SaveBitmapCallable on the io
 * scheduler. Two public helpers write a JPEG file and describe it for MediaStore.
 */
package app.image.save

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.photo.save.repo.LocalImageRepository
import com.squareup.picasso.RequestCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class FileImageRepository(
    val application: Application
) : LocalImageRepository {
    /**
     * observeOn must come before map because RequestCreator.get loads synchronously and Picasso
     * refuses to run it on the main thread.
     */
    override fun saveImageFromUri(uri: Uri): Completable {
        return Single.create(
            UriLoadSubscriber(
                this,
                uri
            )
        ).observeOn(Schedulers.computation()).map(RequestCreator::get).flatMapCompletable(
            BitmapMapper(
                this
            )
        )
    }

    override fun saveBitmap(bitmap: Bitmap): Single<Uri> {
        return Single.fromCallable(
            SaveBitmapCallable(
                this,
                bitmap
            )
        ).subscribeOn(Schedulers.io())
    }

    fun createContentValues(file: File) = ContentValues().also { values ->
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
    }

    /**
     * @throws IOException
     */
    @Throws(java.io.IOException::class)
    fun saveFile2(
        file: File,
        bitmap: Bitmap,
    ) {
        // Quality 100 keeps the most detail, and use closes the stream even when compress throws.
        file.outputStream().use { ostream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)
            ostream.flush()
        }
    }
}
