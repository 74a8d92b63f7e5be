package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.listeners

import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReviewStatePresenter(
    uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs
) {
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: ReviewStateDialog

    private val compositeDisposable = CompositeDisposable()
}
