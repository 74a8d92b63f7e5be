/*
 * Handles a pair of a loaded item descriptor and a play use case. It sets both titles and shows
 * the item's document. It then records the item start time and continues with MovieLoadAction on
 * the UI scheduler, or with ErrorConsumer if that fails. The subscription joins the presenter's
 * compositeDisposable, so it is disposed with the presenter's other work.
 */
package app.seldarix.presenter

import app.course.lesson.item.ItemDescriptor
import lecture.item.LectureItemId
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase as PlayItemUseCase
import io.reactivex.rxjava3.kotlin.addTo

@Suppress("FunctionName")
internal fun DocumentLoadAction(
    presenter: SeldaRixPresenter
): (Pair<ItemDescriptor<LectureItemId>, PlayItemUseCase>) -> Unit = { (itemDescriptor, playItemsUseCase) ->
    presenter.view.run {
        setCurriculumTitle(itemDescriptor.title)
        setTrainingTitle(itemDescriptor.description)
    }
    val viewModel = playItemsUseCase.getDocument().toViewModel()
    presenter.view.showDocument(viewModel)
    presenter.playItemsUseCase?.recordStartItemTime()?.observeOn(presenter.uiScheduler)?.subscribe(
        MovieLoadAction(viewModel, presenter),
        ErrorConsumer(presenter))?.addTo(presenter.compositeDisposable)
}
