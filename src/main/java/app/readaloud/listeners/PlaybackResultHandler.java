/*
 * Receives the pair emitted when the training items are loaded, and uses it to set up the
 * presenter and show the first item. The item descriptor and the play use case are stored on the
 * presenter, and the current item id is read from the descriptor. The current item's view model is
 * built, and its text, progress, count, item, time limit and manner mode are pushed to the view.
 * The media player is then prepared, the view is told the transition is finished and given the
 * playing state, and training is marked as started. Every view call rechecks the view field, so
 * the view must be attached before the stream emits.
 */
package app.readaloud.listeners;

import app.course.lesson.item.ItemDescriptor;
import app.course.lesson.item.ItemSpec;
import app.mileza.training.result.model.MileZaTrainingItemViewModel;
import app.mileza.usecase.PlayMileZaItemsUseCase;
import app.lesson.speedread.item.MileZaItemId;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackResultHandler implements io.reactivex.rxjava3.functions.Consumer {

    public final MileZaPresenter owner;

    public PlaybackResultHandler(MileZaPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        MileZaPresenter owner = this.owner;
        kotlin.Pair pair = (kotlin.Pair) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The first element is cast to ItemSpec and the second to PlayMileZaItemsUseCase.
        // A value of another type throws ClassCastException here.
        ItemDescriptor itemDescriptor = (ItemSpec) pair.getFirst();
        PlayMileZaItemsUseCase playItemsUseCase = (PlayMileZaItemsUseCase) pair.getSecond();
        // Both values are saved, and currentItemId is derived from the descriptor, before
        // buildCurrentItemViewModel runs on the following lines.
        owner.pauseRecorder = itemDescriptor;
        owner.playSession = playItemsUseCase;
        // The id from the descriptor is cast to MileZaItemId; any other id type throws
        // ClassCastException.
        owner.currentItemId = (MileZaItemId) itemDescriptor.getCurrentId();
        MileZaTrainingItemViewModel viewModel = owner.buildCurrentItemViewModel();
        TrainingView view = owner.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showMessage(itemDescriptor.getTitle());
        TrainingView view1 = owner.view;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view1.showTitle(itemDescriptor.getDescription());
        TrainingView view2 = owner.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The first item always shows progress 1; the start task later shows indexOf + 1, so the
        // item at index 0 also shows 1.
        view2.setProgress(1);
        TrainingView view3 = owner.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view3.showScore(itemDescriptor.getCount());
        TrainingView view4 = owner.view;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The first item is shown with false as the autoPlay argument, whereas the start task
        // passes its own autoPlay flag.
        view4.showItem(viewModel, false);
        TrainingView view5 = owner.view;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view5.setElapsedTime(viewModel.getLimitMills());
        TrainingView view6 = owner.view;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view6.setMannerMode(viewModel.isMannerMode());
        owner.prepareMediaPlayer2(viewModel);
        TrainingView view7 = owner.view;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view7.onTransitionFinished();
        TrainingView view8 = owner.view;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // setPlaying receives the presenter's manner-mode flag.
        view8.setPlaying(owner.isMannerMode);
        // This is set only after every view call succeeds; an unset view throws earlier and leaves
        // trainingStarted unchanged.
        owner.trainingStarted = true;
    }
}
