/*
 * Builds a no-argument callback that resumes the pausable timer, then either moves to the next
 * item or goes to the result. It shows the next item when the current item is locked and a play
 * use case exists. When the item is not locked, it hands off to moveToResult.
 */
package app.seldarix.presenter

import lecture.item.LectureItemId
import app.training.pause.PauseDurationPausable
import app.course.lesson.item.ItemDescriptor

@Suppress("FunctionName")
internal fun CheckAnswerAction(
    itemDescriptor: ItemDescriptor<LectureItemId>,
    presenter: SeldaRixPresenter,
    pausable: PauseDurationPausable
) =
    {
        val isLocked = itemDescriptor.isLocked(presenter.trainingItemDescriptor.itemId)
        pausable.resume()
        if (isLocked) {
            // If playTrainingUseCase is null, the locked branch shows nothing further.
            presenter.playTrainingUseCase?.let { playTrainingUseCase ->
                val nextDescriptor = presenter.trainingItemDescriptor.let {
                    // Keeps the training descriptor and swaps only the item id for the one the use
                    // case reports as next.
                    it.copy(itemId = playTrainingUseCase.nextItemId(it.itemId))
                }
                presenter.screenTransition.showNextItem(presenter.view, nextDescriptor)
            }
        } else {
            SeldaRixPresenter.moveToResult(presenter)
        }
    }
