package app.curriculum.detail

import app.course.data.curriculum.CurriculumDataSource
import app.curriculum.CurriculumId
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CurriculumDetailPresenter(
    val appFlavorProvider: ModelProvider,
    private val getCurriculumUseCase: CurriculumDataSource,
    private val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * lateinit: assign before close() or either callback runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: CurriculumDetailView

    private val disposables: CompositeDisposable = CompositeDisposable()

    var curriculum: CurriculumId? = null

    fun close() {
        view.dismiss()
    }
}
