package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment

import app.mileza.training.result.listener.TorneZoView

/**
 * A failed load shows the error dialog; its button closes the self-assessment screen.
 */
class ResultErrorHandler(private val presenter: TorneZoView) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), error) { _, _ ->
            presenter.screenTransition.closeSelfAssessment(presenter.view)
        }
    }
}
