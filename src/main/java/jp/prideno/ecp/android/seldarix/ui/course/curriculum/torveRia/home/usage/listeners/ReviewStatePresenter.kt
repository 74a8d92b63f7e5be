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
    lateinit var dialog: ReviewStateDialog

    val compositeDisposable = CompositeDisposable()

    // The usage dialog shows fixed content: there is nothing to load on start and nothing to hold
    // across pause and resume.
    fun start() {}

    fun onPause() {}

    fun onResume() {}
}
