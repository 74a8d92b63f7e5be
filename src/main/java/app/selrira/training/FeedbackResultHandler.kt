/*
 * Success handler for the item load: it stores the result on the presenter first, because
 * showNextItem returns early while latestResult is null, then shows the title and count and opens
 * the result's current item.
 */
package app.selrira.training

import app.course.lesson.item.ItemSpec
import app.training.sentence.SentenceId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class FeedbackResultHandler(private val presenter: TrainingFeedbackPresenter
) : Function1<ItemSpec<SentenceId>, Unit>
{
    override fun invoke(result: ItemSpec<SentenceId>) {
        presenter.latestResult = result
        presenter.view.showSentence(result.title)
        presenter.view.setScore(result.count)
        presenter.showNextItem(
            TrainingItemDescriptor(
                trainingDescriptor = presenter.trainingDescriptor,
                itemId = result.currentId))
    }
}
