/*
 * Success handler that stores a loaded item sequence on the FeedbackPresenter, shows its title and
 * total count, and then shows the current item.
 */
package app.training.review.summary

import app.course.lesson.item.ItemDescriptor
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * 取得したトレーニングをプレゼンターに設定し、画面に反映する
 */
class ShowRecordAction(
    private val presenter: FeedbackPresenter,
) : (app.mileza.items.ItemGate<BrateNexId>) -> Unit {

    override fun invoke(response: app.mileza.items.ItemGate<BrateNexId>) {
        presenter.itemDescriptor = response
        presenter.view.showTitle(response.title)
        presenter.view.showTotalCount(response.count)
        // The descriptor pairs the presenter's trainingDescriptor with currentId, so
        // trainingDescriptor must already be set.
        presenter.showItem(
            TrainingItemDescriptor(
                presenter.trainingDescriptor,
                response.currentId,
            )
        )
    }
}
