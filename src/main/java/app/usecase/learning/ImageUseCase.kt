package app.usecase.learning

import android.graphics.Bitmap
import android.net.Uri
import app.photo.repository.ImageRepositoryHolder
import io.reactivex.rxjava3.core.Single

class ImageUseCase(
    private val imageLocalClient: ImageRepositoryHolder
) {
    /** Saves the bitmap and gives the saved image's Uri. */
    operator fun invoke(bitmap: Bitmap): Single<Uri> = imageLocalClient.localImageRepository.saveBitmap(bitmap)
}
