package app.photo.listener

import app.flavor.ErrorDialogs
import app.photo.usecase.SaveImageUseCase
import b1.a.i.b.r
import b1.a.i.c.a

class PhotoPresenter(
    private val saveImageUseCase: SaveImageUseCase,
    private val uiScheduler: r,
    val errorHandler: ErrorDialogs
) {

    /**
     * Must be assigned before any save action runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: PhotoView2

    var navigator: PhotoNavigator? = null

    var viewModel: PhotoViewModel? = null

    private val disposables = a()
}
