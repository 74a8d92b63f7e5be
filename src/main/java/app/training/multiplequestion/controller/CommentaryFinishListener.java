package app.training.multiplequestion.controller;

import android.os.Bundle;
import android.os.Parcelable;

import j$.time.Duration;

import d1.n.c.Intrinsics;
import app.course.lesson.item.ItemDescriptor;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import b1.a.i.b.Completable;
import b1.a.i.b.CompletableSource;
import b1.a.i.c.Disposable;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingFragment;

import y0.n.c.FragmentResultListener;

/**
 * Runs when an item's commentary finishes. It moves on to the next item, or after the last item it
 * saves the timing totals and starts the finishing step.
 */
public final class CommentaryFinishListener implements FragmentResultListener {
    public final MultipleQuestionTrainingFragment fragment;


    public CommentaryFinishListener(MultipleQuestionTrainingFragment multipleQuestionTrainingFragment) {
        this.fragment = multipleQuestionTrainingFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.e(str, "requestKey");
        Intrinsics.e(bundle, "bundle");
        if (Intrinsics.areEqual((Object) str, (Object) "requestKeyMultipleQuestionTrainingItemCommentaryFragmentFinishCommentary")) {
            TrainingPresenter presenter = this.fragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // The descriptor is required, and a bundle without it throws IllegalArgumentException.
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
            Intrinsics.e(trainingItemDescriptor, "currentItemDescriptor");
            ItemDescriptor playTrainingUseCase = presenter.playTrainingUseCase;
            if (playTrainingUseCase == null) {
                Intrinsics.l("playTrainingUseCase");
                throw null;
            }
            // While a next item exists, the descriptor is copied with only its position replaced
            // by the next one, and the timing branch is skipped.
            if (playTrainingUseCase.hasNext(trainingItemDescriptor.current)) {
                ItemDescriptor playTrainingUseCase2 = presenter.playTrainingUseCase;
                if (playTrainingUseCase2 == null) {
                    Intrinsics.l("playTrainingUseCase");
                    throw null;
                }
                presenter.showNextItem(TrainingItemDescriptor.copy$default(trainingItemDescriptor, null, playTrainingUseCase2.next(trainingItemDescriptor.current), 1));
                return;
            }
            PauseDurationPausable pauseDurationPausable = presenter.trainingHandle;
            // Without a training handle, finishing the last item has no further effect.
            if (pauseDurationPausable != null) {
                // The pause total is the handle stopwatch's elapsed milliseconds. For example,
                // 4500 ms becomes a 4.5 s Duration.
                Duration ofMillis = Duration.ofMillis(((Stopwatch) pauseDurationPausable.stopwatch).elapsedMillis);
                // concatArray runs the sources in array order. The pause total is committed first,
                // and the finish time is recorded only if that commit completes.
                CompletableSource[] sources = new CompletableSource[2];
                ItemDescriptor playTrainingUseCase3 = presenter.playTrainingUseCase;
                if (playTrainingUseCase3 == null) {
                    Intrinsics.l("playTrainingUseCase");
                    throw null;
                }
                Intrinsics.d(ofMillis, "pauseDuration");
                sources[0] = playTrainingUseCase3.commitPauseTotalTime(ofMillis);
                ItemDescriptor playTrainingUseCase4 = presenter.playTrainingUseCase;
                if (playTrainingUseCase4 == null) {
                    Intrinsics.l("playTrainingUseCase");
                    throw null;
                }
                sources[1] = playTrainingUseCase4.recordFinishTotalTime();
                // Progress is shown on subscription. The outcome is delivered on uiScheduler to
                // ShowTrainingErrorAction or StartTrainingAction.
                Completable completable = Completable.concatArray(sources).observeOn(presenter.uiScheduler).doOnSubscribe(new ShowProgressConsumer(presenter));
                Disposable disposable = b1.a.i.f.c.d(completable, new ShowTrainingErrorAction(presenter), new StartTrainingAction(pauseDurationPausable, presenter));
                z0.c.c.a.a.o0(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
            }
        }
    }
}
