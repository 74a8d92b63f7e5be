/*
 * Implements LocalImageRepository: a Uri is loaded by RetryUriLoadSubscriber, fetched as a Bitmap
 * on the computation scheduler and mapped by BitmapToSingle, and ignoreElement drops that value so
 * only completion or error remains.
 */
package app.image.save

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import app.photo.save.repo.LocalImageRepository
import com.squareup.picasso.RequestCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class MediaStoreImageRepository(
    val application: Application
) : LocalImageRepository {
    override fun saveImageFromUri(uri: Uri): Completable {
        return Single.create(
            RetryUriLoadSubscriber(
                this,
                uri
            )
        ).observeOn(Schedulers.computation()).map(RequestCreator::get).flatMap(
            BitmapToSingle(
                this
            )
        ).ignoreElement()
    }

    /**
     * There is no subscribeOn here, so the callable runs on the subscribing thread.
     */
    override fun saveBitmap(bitmap: Bitmap): Single<Uri> {
        return Single.fromCallable(
            SaveBitmapToGalleryCallable(
                this,
                bitmap
            )
        )
    }
}
