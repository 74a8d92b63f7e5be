/*
 * Success handler for the training load. It stores the loaded repository on the view model, builds
 * the current item's commentary rows and publishes them to the host. When the item has a label, it
 * then loads that movie, handing it to PrepareMovieHandler, or to ShowMovieInvalidError on
 * failure.
 */
package app.composition.playback

import app.commentary.section.CompositionCommentaryModel
import app.course.lesson.item.ItemRepository
import app.exercise.common.ExerciseItemId
import app.speaking.feedback.ui.ItemMapper
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadItemsHandler<ItemId : ExerciseItemId, PlayTrainingUseCase : ItemRepository<ItemId, *>>(
    private val viewModel: PlaybackViewModel<ItemId, PlayTrainingUseCase>
) : ((PlayTrainingUseCase) -> Unit) {
    override fun invoke(useCase: PlayTrainingUseCase) {
        viewModel.itemRepository = useCase

        val headings = useCase.getItem(viewModel.itemDescriptor.itemId).commentarySections
        val item = useCase.getItemStatus(viewModel.itemDescriptor.itemId)
        val detail = useCase.getItemDetail(viewModel.itemDescriptor.itemId)

        // Sections, status and detail are all looked up by the same item id from the descriptor,
        // and the mapper combines them into one list.
        val builtItems = ItemMapper.buildItems(headings, item, detail)

        viewModel.parentViewModel.getSections().value = CompositionCommentaryModel(builtItems)

        // With no label, no movie is loaded and only the commentary is shown. The subscription
        // joins the view model's disposable, so it is cleared together with the others.
        useCase.getItem(viewModel.itemDescriptor.itemId).label?.let { movieId ->
            viewModel.movieLocalClient.getMovie(movieId).subscribeBy(
                ShowMovieInvalidError(viewModel), PrepareMovieHandler(viewModel)
            ).addTo(viewModel.compositeDisposable)
        }
    }
}
