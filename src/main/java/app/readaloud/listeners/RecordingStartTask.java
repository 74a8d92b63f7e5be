/*
 * Prepares and starts one training item. It releases the current player and, unless manner mode is
 * on, creates and prepares a recorder that writes into the cache directory. If the recorder fails,
 * it shows an error dialog and stops. If the media player then prepares, it sets up the item's
 * timer and a fresh stopwatch and updates progress, item and time limit on the view. Last, it
 * starts the recorder and the stopwatch and resumes the timer.
 */
package app.readaloud.listeners;

import app.course.lesson.item.ItemDescriptor;
import app.flavor.ErrorDialogs;
import app.lesson.speedread.item.MileZaItemId;
import app.media.AudioRecorder;
import app.nav.media.RecorderFactory;
import app.mileza.training.result.model.MileZaTrainingItemViewModel;
import app.training.pause.PausableTarget;
import app.training.pause.StopWatchPausable;
import app.ui.base2.ActivityContextProvider;
import app.ui.handler.CountdownController;
import app.ui.handler.StopwatchState;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.studysapurienglish.everyday.R;

import java.io.File;
import java.io.IOException;

public final class RecordingStartTask implements Action {

    public final MileZaPresenter owner;
    public final MileZaTrainingItemViewModel viewModel;
    public final ItemDescriptor playUseCase;
    public final MileZaItemId currentItemId;
    public final boolean autoPlay;

    public RecordingStartTask(MileZaPresenter owner, MileZaTrainingItemViewModel viewModel, ItemDescriptor playUseCase, MileZaItemId currentItemId, boolean autoPlay) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.playUseCase = playUseCase;
        this.currentItemId = currentItemId;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void run() {
        MileZaPresenter owner = this.owner;
        MileZaTrainingItemViewModel viewModel = this.viewModel;
        ItemDescriptor playUseCase = this.playUseCase;
        MileZaItemId currentItemId = this.currentItemId;
        boolean autoPlay = this.autoPlay;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(playUseCase, "$playUseCase");
        Intrinsics.checkNotNullParameter(currentItemId, "$currentItemId");
        // The old player is released on every path, including when recorder preparation fails
        // below.
        owner.releaseMediaPlayer();
        boolean isMannerMode = owner.isMannerMode;
        StopwatchState stopwatchState = null;
        // In manner mode nothing is recorded: no file path, no recorder, and the later recorder
        // start is skipped too.
        if (!isMannerMode) {
            ActivityContextProvider view = owner.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // The file is named from the item's raw id, so an id "a1" gives "<cacheDir>/a1.mp4"; a
            // retake of the same item reuses the same path.
            String str = new File(view.requireContext().getCacheDir(), Intrinsics.stringPlus(viewModel.getMileZaTrainingItemId().getRawValue(), ".mp4")).getAbsolutePath();
            // The path and the recorder are stored on the presenter before prepare, so both stay
            // set even when prepare fails.
            owner.sessionId = str;
            RecorderFactory recorderFactory = owner.mediaRecorderFactory;
            Intrinsics.checkNotNullExpressionValue(str, "recorderPath");
            AudioRecorder audioRecorder = owner.mediaRecorder = recorderFactory.createRecorder(str);
            // Stays 1 only if prepare() returned normally; the catch sets 0, and the check after
            // the try ends the task.
            int prepared;
            try {
                audioRecorder.prepare();
                prepared = 1;
            } catch (IOException exception) {
                ErrorDialogs errorDialogs = owner.errorHandler;
                ActivityContextProvider view1 = owner.view;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Unlike the playback listeners' dialogs, this one gets a ScreenReturnDialogAction
                // bound to the presenter in place of null.
                errorDialogs.showMessageDialog(view1.requireActivity(), R.string.error__media_recorder_invalid, new ScreenReturnDialogAction(owner));
                prepared = 0;
            }
            if (prepared == 0) {
                return;
            }
        }
        // If the player cannot be prepared, nothing after this runs: no timer, stopwatch or view
        // update, and a recorder prepared above is never started.
        if (owner.prepareMediaPlayer2(viewModel)) {
            owner.prepareTimer(viewModel);
            // A new stopwatch is made for each item, wrapped as a pausable, added to
            // mediaPlayerPool and kept as answerStopWatch.
            StopwatchState stopwatchState2 = owner.stopWatchFactory.create();
            StopWatchPausable stopWatchPausable = new StopWatchPausable(stopwatchState2);
            owner.mediaPlayerPool.add(stopWatchPausable);
            owner.answerStopWatch = stopWatchPausable;
            TrainingView view2 = owner.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // indexOf is zero-based, so the first item shows 1 and the third shows 3.
            view2.setProgress(playUseCase.indexOf(currentItemId) + 1);
            TrainingView view3 = owner.view;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view3.showItem(viewModel, autoPlay);
            TrainingView view4 = owner.view;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view4.setElapsedTime(viewModel.getLimitMills());
            // The flag is read again from the presenter here, not taken from the local copy made
            // at the top.
            if (!owner.isMannerMode) {
                AudioRecorder recorder = owner.mediaRecorder;
                if (recorder != null) {
                    recorder.start();
                }
            }
            // The stopwatch is read back from answerStopWatch and started after the recorder. The
            // timer is resumed last, once recording and timing are running.
            PausableTarget answerTarget = owner.answerStopWatch;
            if (answerTarget != null) {
                stopwatchState = (StopwatchState) answerTarget.target;
            }
            if (stopwatchState != null) {
                stopwatchState.start();
            }
            CountdownController timer = owner.timer;
            if (timer != null) {
                timer.resume();
            }
        }
    }
}
