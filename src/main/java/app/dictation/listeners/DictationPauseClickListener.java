/*
 * Handles a tap on the pause control by saving timing data and then resuming. It detaches the next
 * button's listener and turns the presenter timer's elapsed count into a Duration. It then runs
 * two use case writes in sequence: first the pause total, then the finish time of the current
 * item. On completion, ResumeAndAdvanceAction runs with the timer and presenter on the UI
 * scheduler; an error goes to ShowErrorAction instead.
 */
package app.dictation.listeners;

import android.view.View;

import java.time.Duration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.databinding.FragmentDictationTrainingBinding;
import app.training.letter.dependencies.LetterTraining;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;


public final class DictationPauseClickListener implements View.OnClickListener {

    public final DictationTrainingFragment fragment;

    public DictationPauseClickListener(DictationTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentDictationTrainingBinding binding = fragment.binding;
        if (binding != null) {
            // From here on, taps on the next button reach no listener until one is set again, so
            // it cannot act while the writes below are pending.
            binding.nextButton.setOnClickListener(null);
            DictationTrainingPresenter presenter = fragment.getPresenter();
            PauseDurationPausable timer = presenter.timer;
            // elapsed is read as milliseconds; for example, 4500 becomes a Duration of 4.5
            // seconds. The same Duration is passed to both writes.
            Duration pauseDuration = Duration.ofMillis(timer.target.elapsed);
            CompletableSource[] sources = new CompletableSource[2];
            LetterTraining playTrainingUseCase = presenter.playTrainingUseCase;
            if (playTrainingUseCase != null) {
                Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
                sources[0] = playTrainingUseCase.commitPauseTotalTime(pauseDuration);
                LetterTraining playTrainingUseCase2 = presenter.playTrainingUseCase;
                if (playTrainingUseCase2 != null) {
                    // current().getId() is evaluated now, while the array is being filled, so the
                    // finish time is recorded for the item that was current at the tap.
                    sources[1] = playTrainingUseCase2.recordFinishItemTime(
                            playTrainingUseCase2.current().getId(),
                            pauseDuration
                    );
                    // concatArray subscribes to the second write only after the first completes.
                    // If the first fails, the second never runs and the error goes to the error
                    // action. observeOn delivers either outcome on uiScheduler.
                    Completable i = Completable.concatArray(sources)
                            .observeOn(presenter.uiScheduler);
                    Intrinsics.checkNotNullExpressionValue(i, "concatArray(\n            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n            playTrainingUseCase.recordFinishItemTime(playTrainingUseCase.current().id, pauseDuration),\n        )\n            .observeOn(uiScheduler)");
                    // RxKotlin's subscribeBy for a Completable takes the error handler first and
                    // the completion handler second.
                    Disposable d = SubscribersKt.subscribeBy(i, new ShowErrorAction(presenter), new ResumeAndAdvanceAction(timer, presenter));
                    // adds the subscription to the presenter's composite disposable
                    presenter.compositeDisposable.add(d);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
