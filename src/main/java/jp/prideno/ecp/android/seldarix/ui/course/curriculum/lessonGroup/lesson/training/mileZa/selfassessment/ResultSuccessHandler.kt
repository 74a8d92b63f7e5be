package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment

import app.course.lesson.item.ItemSpec
import app.lesson.speedread.item.MileZaItemId
import app.mileza.training.result.listener.TorneZoView
import app.mileza.usecase.PlayMileZaItemsUseCase

/**
 * Keeps the loaded training and items on the presenter, then shows the recorded answers.
 */
class ResultSuccessHandler(private val presenter: TorneZoView) :
    (Pair<ItemSpec<MileZaItemId>, PlayMileZaItemsUseCase>) -> Unit {
    override fun invoke(loaded: Pair<ItemSpec<MileZaItemId>, PlayMileZaItemsUseCase>) {
        presenter.playUseCase = loaded.first
        presenter.playItemsUseCase = loaded.second
        presenter.loadResults()
    }
}
