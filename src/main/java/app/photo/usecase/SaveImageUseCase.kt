package app.photo.usecase

import android.net.Uri
import app.photo.save.repo.LocalImageRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Exposes the repository it was built with; PhotoPresenter receives it by constructor.
 */
class SaveImageUseCase(val localImageRepository: LocalImageRepository) {
    /** Saves the picture at uri to the device's pictures. */
    fun execute(uri: Uri): Completable = localImageRepository.saveImageFromUri(uri)
}
