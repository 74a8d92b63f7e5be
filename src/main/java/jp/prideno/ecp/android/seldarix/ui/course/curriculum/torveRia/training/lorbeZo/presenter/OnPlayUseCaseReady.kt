/*
 * Runs once the item gate is ready: it stores the gate on TorveRiaPresenter, shows the gate's
 * title and total count, and then shows the gate's current item.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter

import app.course.lesson.item.ItemDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId

class OnPlayUseCaseReady(
    private val presenter: TorveRiaPresenter
) : (app.mileza.items.ItemGate<LorbeZoItemId>) -> Unit {
    override fun invoke(playTrainingUseCase: app.mileza.items.ItemGate<LorbeZoItemId>) {
        // This must be stored first, because showNextItem reads playTrainingUseCase to find the
        // item's index.
        presenter.playTrainingUseCase = playTrainingUseCase

        presenter.view.showTitle(playTrainingUseCase.title)
        presenter.view.showTotalCount(playTrainingUseCase.count)

        val trainingDescriptor = presenter.trainingDescriptor
        val currentId = playTrainingUseCase.currentId

        presenter.showNextItem(TrainingItemDescriptor(trainingDescriptor, currentId))
    }
}
