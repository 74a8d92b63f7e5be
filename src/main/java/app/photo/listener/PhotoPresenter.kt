package app.photo.listener

import app.flavor.ErrorDialogs
import app.photo.usecase.SaveImageUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PhotoPresenter(
    private val saveImageUseCase: SaveImageUseCase,
    private val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {

    /**
     * Must be assigned before any save action runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: PhotoView2

    var navigator: PhotoNavigator? = null

    var viewModel: PhotoViewModel? = null

    private val disposables = CompositeDisposable()
}
