/*
 * Installs a newly loaded item and play session on the presenter, then builds the view for it. The
 * presenter's item, session and current item id are set first. If both the session and the id
 * exist, the checked state comes from the matching study record or, failing that, from the item's
 * default. The view is then filled in a fixed order, the player is prepared, and the item's start
 * time is recorded. The recording's disposable joins the presenter's composite disposable.
 */
package app.training.play.presenter;

import java.util.Iterator;

import app.course.lesson.item.ItemDescriptor;
import app.training.session.filtered.filter.PlaySession;
import app.training.shadowing.ShadowingTrainingItemViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import lesson.result.listening.record.ListeningTrainingItemStudyRecord;
import lesson.sequence.item.SequenceItemId;

public final class ItemLoadConsumer implements Consumer {
    public final ShadowingPlayer presenter;

    public ItemLoadConsumer(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // The value must be a kotlin Pair of ItemDescriptor and PlaySession; any other shape
        // throws ClassCastException here.
        Pair pair = (Pair) o;
        ItemDescriptor item = (ItemDescriptor) pair.getFirst();
        PlaySession playSession = (PlaySession) pair.getSecond();
        // These fields are set before anything else, so the getPlayUseCase and getCurrentItemId
        // calls below see the new session and item.
        presenter.item = item;
        presenter.playUseCase = playSession;
        presenter.currentItemId = (SequenceItemId) item.getItemId();

        // Built once and reused for binding, duration, voice speed and preparePlayer, so all of
        // them describe the same request.
        ShadowingTrainingItemViewModel itemViewModel = presenter.buildPlaybackRequest();

        PlaySession playUseCase = presenter.getPlayUseCase();
        if (playUseCase != null) {
            SequenceItemId currentItemId = presenter.getCurrentItemId();
            if (currentItemId != null) {
                // An async session marks the view model as toggled before initChecked runs.
                if (playUseCase.isAsync) {
                    presenter.getViewModel().toggled = true;
                }
                ShadowingViewModel viewModel = presenter.getViewModel();
                // Look up the study record of the current item
                Iterator<ListeningTrainingItemStudyRecord> iterator = playUseCase.getStudyRecords().iterator();
                ListeningTrainingItemStudyRecord record = null;
                while (iterator.hasNext()) {
                    ListeningTrainingItemStudyRecord candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.itemId, currentItemId)) {
                        record = candidate;
                        break;
                    }
                }
                Boolean recordedChecked;
                if (record == null) {
                    recordedChecked = null;
                } else {
                    // The record's flag counts only for async sessions. For example, a record with
                    // checked true in a session where isAsync is false gives false, not the item
                    // default.
                    recordedChecked = playUseCase.isAsync && record.checked;
                }
                // A null here means no record matched the current id, so the session's item
                // default decides the state.
                viewModel.initChecked(recordedChecked == null
                        ? playUseCase.findItem(currentItemId).checkedByDefault
                        : recordedChecked.booleanValue());

                // An unset view throws UninitializedPropertyAccessException naming "view", so the
                // throw null after it is never reached; every view read below follows the same
                // rule.
                ShadowingView view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.hidePlayer(presenter.getViewModel());
            }
        }

        // This part runs even when the session or item id is missing, so the player, text and
        // controls are always bound for the loaded item.
        ShadowingView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showPlayer(presenter.getViewModel());
        ShadowingView view1 = presenter.view;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view1.bindVoiceState(presenter.getViewModel().voiceState);
        ShadowingView view2 = presenter.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.setLoopEnabled(item.isLoopEnabled());
        ShadowingView view3 = presenter.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view3.showText(item.getDescription());
        ShadowingView view4 = presenter.view;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The count always starts at 1 for a freshly loaded item.
        view4.setCount(1);
        ShadowingView view5 = presenter.view;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view5.setProgress(item.getProgress());
        ShadowingView view6 = presenter.view;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view6.bindItem(itemViewModel);
        ShadowingView view7 = presenter.view;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view7.setDuration(itemViewModel.duration);
        ShadowingView view8 = presenter.view;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view8.setVoiceSpeed(itemViewModel.voiceSetting.speed);

        // The player is prepared only after every view binding has succeeded, since a missing view
        // throws before this line is reached.
        presenter.preparePlayer(itemViewModel);

        PlaySession startUseCase = presenter.getPlayUseCase();
        if (startUseCase != null) {
            SequenceItemId startItemId = presenter.getCurrentItemId();
            if (startItemId != null) {
                // The start time is recorded only when both a session and a current item id exist.
                // The result goes through r with the UI scheduler, and t receives a
                // ViewReadyAction and a PlaybackErrorConsumer.
                Disposable disposable = startUseCase.recordStartItemTime(startItemId)
                        .r(presenter.getUiScheduler())
                        .t(new ViewReadyAction(presenter), new PlaybackErrorConsumer(presenter));
                // Adding the subscription to the presenter's composite disposable ties its
                // lifetime to the others held there; a null disposable or composite throws first.
                Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.getCompositeDisposable(), "compositeDisposable"); presenter.getCompositeDisposable().add(disposable);
            }
        }
    }
}
