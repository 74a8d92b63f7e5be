/*
 * Routes bitmaps to be saved into a PublishSubject and holds the view that SaveSuccessCallback and
 * SaveErrorCallback report to. attachView must run before either callback fires, because view is
 * lateinit.
 */
package app.lesson.listener

import android.graphics.Bitmap

import io.reactivex.rxjava3.core.Scheduler

import app.bitmap.storage.ImageSaver

/**
 * Holds the view responsible for handling the saved bitmap
 */
class BitmapSavePresenter(
    @JvmField val saveBitmapUseCase: ImageSaver,
    private val uiScheduler: Scheduler,
) {
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    val bitmapSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Bitmap>()

    lateinit var view: BitmapFileCallback

    fun requestSave(bitmap: Bitmap) {
        // A PublishSubject delivers this bitmap only to observers subscribed at this moment.
        bitmapSubject.onNext(bitmap)
    }

    fun attachView(view: BitmapFileCallback) {
        this.view = view
    }
}
