/*
 * Runs when an item finishes, for the item id it was created with. It first resets the stopwatch
 * held by the presenter's pause-duration holder. If the descriptor reports that item as locked, it
 * moves the presenter to the next item id and starts that item. Otherwise it asks the
 * screen-transition target to hide the recording screen for the current view.
 */
package app.readaloud.listeners;

import app.course.lesson.item.ItemDescriptor;
import app.lesson.speedread.item.MileZaItemId;
import app.training.pause.PausableTarget;
import app.ui.handler.Stopwatch;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * The descriptor and item id are captured at creation, so the task acts on the item that was
 * current then, not on whatever the presenter holds when it runs.
 */
public final class PlaybackResumeTask implements Action {

    public final MileZaPresenter owner;
    public final ItemDescriptor playUseCase;
    public final MileZaItemId currentItemId;

    public PlaybackResumeTask(MileZaPresenter owner, ItemDescriptor playUseCase, MileZaItemId currentItemId) {
        this.owner = owner;
        this.playUseCase = playUseCase;
        this.currentItemId = currentItemId;
    }

    @Override
    public final void run() {
        MileZaPresenter owner = this.owner;
        ItemDescriptor playUseCase = this.playUseCase;
        MileZaItemId currentItemId = this.currentItemId;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(playUseCase, "$playUseCase");
        Intrinsics.checkNotNullParameter(currentItemId, "$currentItemId");
        PausableTarget pausableTarget = owner.pauseDurationHolder;
        // Either the holder or its target may be null; in both cases the reset is skipped and the
        // rest still runs.
        if (pausableTarget != null) {
            Stopwatch stopwatch = (Stopwatch) pausableTarget.target;
            if (stopwatch != null) {
                stopwatch.reset();
            }
        }
        if (playUseCase.isLocked(currentItemId)) {
            // The next id is cast to MileZaItemId and stored before the view model is built, so
            // buildCurrentItemViewModel sees the new item.
            owner.currentItemId = (MileZaItemId) playUseCase.nextItemId(currentItemId);
            owner.startTrainingItem(owner.buildCurrentItemViewModel(), true);
        } else {
            // This branch needs both screenTransition and view assigned on the presenter, or it
            // throws an uninitialized-property exception.
            RecordingScreenNavigator screenTransition = owner.screenTransition;
            if (screenTransition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            TrainingView view = owner.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            screenTransition.hideRecording(view);
        }
    }
}
