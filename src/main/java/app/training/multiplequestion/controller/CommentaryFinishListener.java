/*
 * Handles the result sent when the commentary screen for a multiple-question training item
 * finishes. It reads the current item descriptor from the bundle and asks the presenter's
 * playTrainingUseCase whether that item is locked. If it is locked, the presenter moves straight
 * to the next item. Otherwise, if a pause recorder exists, a delay step and a completion step run
 * one after the other, with progress shown on subscribe and the outcome sent to an error action or
 * a start action. The subscription goes into the presenter's compositeDisposable, so it is
 * disposed along with the presenter's other work.
 */
package app.training.multiplequestion.controller;

import android.os.Bundle;
import android.os.Parcelable;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;
import app.course.lesson.item.ItemDescriptor;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingFragment;

import androidx.fragment.app.FragmentResultListener;

public final class CommentaryFinishListener implements FragmentResultListener {
    /**
     * Kept only to reach the presenter, which is fetched again through getPresenter on every
     * result.
     */
    public final MultipleQuestionTrainingFragment fragment;


    public CommentaryFinishListener(MultipleQuestionTrainingFragment multipleQuestionTrainingFragment) {
        this.fragment = multipleQuestionTrainingFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Results under any other request key fall through this check and do nothing.
        if (Intrinsics.areEqual((Object) str, (Object) "requestKeyMultipleQuestionTrainingItemCommentaryFragmentFinishCommentary")) {
            TrainingPresenter presenter = this.fragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // The descriptor is required; if it is missing, an IllegalArgumentException is thrown
            // instead of carrying on with null.
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
            Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
            ItemDescriptor playTrainingUseCase = presenter.playTrainingUseCase;
            // playTrainingUseCase is a late-initialized property, so reading it before it is set
            // throws UninitializedPropertyAccessException; the throw null after that call is never
            // reached.
            if (playTrainingUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                throw null;
            }
            // For a locked item, a descriptor is built with the same training descriptor and the
            // id from nextItemId, and passed to showNextItem. Pause time and completion are not
            // touched.
            if (playTrainingUseCase.isLocked(trainingItemDescriptor.itemId)) {
                ItemDescriptor playTrainingUseCase2 = presenter.playTrainingUseCase;
                if (playTrainingUseCase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                    throw null;
                }
                presenter.showNextItem(new TrainingItemDescriptor(trainingItemDescriptor.getTrainingDescriptor(), playTrainingUseCase2.nextItemId(trainingItemDescriptor.itemId)));
                return;
            }
            PauseDurationPausable pauseDurationPausable = presenter.pauseDurationPausable;
            // With no pause recorder, an unlocked item leads to nothing at all: no delay, no
            // completion, no progress and no navigation.
            if (pauseDurationPausable != null) {
                // elapsed is read as milliseconds; for example, an elapsed of 1500 becomes a 1.5 s
                // Duration for delayCompletion.
                Duration ofMillis = Duration.ofMillis(pauseDurationPausable.getPauseDurationRecorder().elapsed);
                // Slot order matters: concatArray subscribes to completeAction only after
                // delayCompletion completes, and an error in the delay skips completion entirely.
                CompletableSource[] sources = new CompletableSource[2];
                ItemDescriptor playTrainingUseCase3 = presenter.playTrainingUseCase;
                if (playTrainingUseCase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(ofMillis, "pauseDuration");
                sources[0] = playTrainingUseCase3.delayCompletion(ofMillis);
                ItemDescriptor playTrainingUseCase4 = presenter.playTrainingUseCase;
                if (playTrainingUseCase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                    throw null;
                }
                sources[1] = playTrainingUseCase4.completeAction();
                // observeOn moves the terminal callbacks onto uiScheduler, and doOnSubscribe shows
                // progress as soon as the chain is subscribed.
                Completable completable = Completable.concatArray(sources).observeOn(presenter.uiScheduler).doOnSubscribe(new ShowProgressConsumer(presenter));
                // subscribeBy takes the error handler first and the completion handler second, so
                // StartTrainingAction runs only after both steps succeed.
                Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ShowTrainingErrorAction(presenter), new StartTrainingAction(pauseDurationPausable, presenter));
                // Adding the subscription to compositeDisposable ties its lifetime to the
                // presenter; clearing or disposing that container cancels a chain that is still
                // pending.
                Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(disposable);
            }
        }
    }
}
