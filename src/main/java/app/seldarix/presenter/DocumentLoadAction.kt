package app.seldarix.presenter

import app.study.client.android.seldarix.usecase.course.curriculum.lessongroup.lesson.item.SeldaRixContent
import app.study.client.android.seldarix.usecase.course.curriculum.lessongroup.lesson.item.play.lecture.PlayItemUseCase
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Titles and the document are shown before the start-time recording is subscribed.
 */
@Suppress("FunctionName")
internal fun DocumentLoadAction(
    presenter: SeldaRixPresenter
) = { (itemDescriptor, playItemsUseCase) : Pair<SeldaRixContent, PlayItemUseCase> ->
    presenter.view.run {
        // The curriculum title comes from getTitle and the training title from getDescription.
        setCurriculumTitle(itemDescriptor.getTitle())
        setTrainingTitle(itemDescriptor.getDescription())
    }
    val viewModel = playItemsUseCase.getDocument().toViewModel()
    presenter.view.showDocument(viewModel)
    presenter.playItemsUseCase?.recordStartItemTime()?.observeOn(presenter.uiScheduler)?.subscribe(
        MovieLoadAction(viewModel, presenter),
        ErrorConsumer(presenter))?.addTo(presenter.compositeDisposable)
}
