/*
 * Holds the dependencies that CurriculumLoadedCallback and ErrorCallback read through their
 * presenter reference, plus the screen's view and curriculum id.
 */
package app.curriculum.detail

import app.course.data.curriculum.CurriculumDataSource
import app.curriculum.CurriculumId
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CurriculumDetailPresenter(
    val appFlavorProvider: ModelProvider,
    val getCurriculumUseCase: CurriculumDataSource,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * Must be assigned before close() or either callback runs, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: CurriculumDetailView

    val disposables: CompositeDisposable = CompositeDisposable()

    lateinit var curriculumId: CurriculumId

    fun close() {
        view.dismiss()
    }
}
