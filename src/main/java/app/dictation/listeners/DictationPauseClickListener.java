package app.dictation.listeners;

import android.view.View;

import j$.time.Duration;

import b1.a.i.b.Completable;
import b1.a.i.b.CompletableSource;
import b1.a.i.c.Disposable;
import b1.a.i.f.SubscribersKt;

import d1.n.c.Intrinsics;

import app.databinding.QuizScreenBinding;
import app.training.letter.dependencies.LetterTraining;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;

import app.ui.helpers.GeneratedOutlineSupport;

/**
 * Click handler that records the pause time for the current item and then hands off to
 * PlayTrainingAction.
 */
public final class DictationPauseClickListener implements View.OnClickListener {

    public final DictationTrainingFragment fragment;

    public DictationPauseClickListener(DictationTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment companion = DictationTrainingFragment.Companion;
        Intrinsics.e(fragment, "this$0");
        QuizScreenBinding binding = fragment.binding;
        if (binding != null) {
            // The next button's listener is cleared first, so a tap on it does nothing while the
            // recordings run.
            binding.nextButton.setOnClickListener(null);
            DictationTrainingPresenter presenter = fragment.getPresenter();
            PauseDurationPausable timer = presenter.timer;
            // The stopwatch's paused milliseconds become the pause duration, e.g. 2500 ms gives
            // 2.5 s. timer.state must be a Stopwatch, or the cast fails.
            Duration pauseDuration = Duration.ofMillis(((Stopwatch) timer.state).pausedMillis);
            // As the message text shows, both recordings run in order and use the same duration:
            // the pause total first, then the current item's finish time.
            CompletableSource[] sources = new CompletableSource[2];
            LetterTraining playTrainingUseCase = presenter.playTrainingUseCase;
            if (playTrainingUseCase != null) {
                Intrinsics.d(pauseDuration, "pauseDuration");
                sources[0] = playTrainingUseCase.commitPauseTotalTime(pauseDuration);
                LetterTraining playTrainingUseCase2 = presenter.playTrainingUseCase;
                if (playTrainingUseCase2 != null) {
                    sources[1] = playTrainingUseCase2.recordFinishItemTime(
                            playTrainingUseCase2.current().id,
                            pauseDuration
                    );
                    Completable i = Completable.i(sources)
                            .r(presenter.uiScheduler);
                    Intrinsics.d(i, "concatArray(\n            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n            playTrainingUseCase.recordFinishItemTime(playTrainingUseCase.current().id, pauseDuration),\n        )\n            .observeOn(uiScheduler)");
                    Disposable d = SubscribersKt.d(i, new ErrorReporter(presenter), new PlayTrainingAction(timer, presenter));
                    // adds the subscription to the presenter's composite disposable
                    GeneratedOutlineSupport.o0(d, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", d);
                    return;
                }
                Intrinsics.l("playTrainingUseCase");
                throw null;
            }
            Intrinsics.l("playTrainingUseCase");
            throw null;
        }
        // Without binding, nothing changes and the method ends in throw null. A missing
        // playTrainingUseCase fails only after the next button's listener is cleared.
        Intrinsics.l("binding");
        throw null;
    }
}
