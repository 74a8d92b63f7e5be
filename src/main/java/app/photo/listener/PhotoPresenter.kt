package app.photo.listener

import app.flavor.ErrorDialogs
import app.photo.usecase.SaveImageUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class PhotoPresenter(
    private val saveImageUseCase: SaveImageUseCase,
    private val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {

    /**
     * Must be assigned before any save action runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: PhotoScreenView

    var navigator: PhotoNavigator? = null

    var viewModel: PhotoViewModel? = null

    private val disposables = CompositeDisposable()

    /**
     * Saves the shown picture: progress while it runs, the screen closes once it is saved, and a failure
     * shows the write-error dialog.
     */
    fun save() {
        val uri = viewModel?.uri ?: return
        saveImageUseCase.execute(uri)
            .observeOn(uiScheduler)
            .doOnSubscribe(SuccessObserver(this))
            .doOnError(ErrorObserver(this))
            .subscribeBy(onError = SaveErrorAction(this), onComplete = SaveSuccessAction(this))
            .addTo(disposables)
    }

    fun onDestroy() {
        disposables.clear()
    }
}
