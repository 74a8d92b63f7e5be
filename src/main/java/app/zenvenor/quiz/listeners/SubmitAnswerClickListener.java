/*
 * Freezes the quiz item's timers on a click and saves the measured pause. It reads the speaking
 * use case and three PausableTarget holders (countdown, stopwatch, pause state) from the view
 * model, and continues only while each one is non-null. It then pauses the countdown, stops the
 * stopwatch, records the elapsed time and runs two Completables in sequence. The subscription is
 * kept in the view model's composite disposable.
 */
package app.zenvenor.quiz.listeners;

import android.view.View;

import java.time.Duration;

import app.speaking.play.usecase.PlaySpeakingItemUseCase;
import app.training.pause.PausableTarget;
import app.training.session.TrainingSessionId;
import app.ui.handler.CountdownController;
import app.ui.handler.Stopwatch;
import app.ui.handler.StopwatchState;
import training.entity.StringId;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel;

  public final class SubmitAnswerClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemQuizFragment fragment;

    public SubmitAnswerClickListener(ZenveNorTrainingItemQuizFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
      ZenveNorTrainingItemQuizViewModel model = fragment.getViewModel();
      PlaySpeakingItemUseCase useCase = model.useCase;
      // Each lookup below is passed to checkPresence and then tested for null. A missing use case,
      // countdown, stopwatch or pause state ends the click with no timer touched and nothing
      // committed.
      model.checkPresence(useCase);
      if (useCase != null) {
        PausableTarget countdownTarget = model.countdownTarget;
        CountdownController countdown;
        if (countdownTarget == null) {
          countdown = null;
        } else {
          // The holder's target is cast to the type expected here, so a holder carrying another
          // type fails with ClassCastException.
          countdown = (CountdownController) countdownTarget.target;
        }
        model.checkPresence(countdown);
        if (countdown != null) {
          PausableTarget stopwatchTarget = model.stopwatchTarget;
          Stopwatch stopwatch;
          if (stopwatchTarget == null) {
            stopwatch = null;
          } else {
            stopwatch = (Stopwatch) stopwatchTarget.target;
          }
          model.checkPresence(stopwatch);
          if (stopwatch != null) {
            PausableTarget pauseStateTarget = model.pauseStateTarget;
            StopwatchState pauseState;
            if (pauseStateTarget == null) {
              pauseState = null;
            } else {
              pauseState = (StopwatchState) pauseStateTarget.target;
            }
            model.checkPresence(pauseState);
            if (pauseState != null) {
              // The pause length comes from the pause-state stopwatch in milliseconds. For
              // example, 90500 gives a Duration of 90.5 seconds, and that same value goes to both
              // commits.
              Duration pauseDuration = Duration.ofMillis(pauseState.elapsedMillis);
              // The timers are halted before stopwatch.elapsed is read, so the recorded value is
              // taken after the stopwatch has stopped.
              countdown.pause();
              stopwatch.stop();
              useCase.recordElapsed(stopwatch.elapsed);
              // The pause is committed for the item first, then for the whole session
              CompletableSource[] sources = new CompletableSource[2];
              TrainingSessionId sessionId = model.trainingSessionId;
              TrainingItemDescriptor descriptor = model.trainingItemDescriptor;
              StringId itemId = descriptor.itemId;
              sources[0] = useCase.addItemPauseDuration(sessionId, itemId, pauseDuration);
              TrainingSessionId sessionIdAgain = model.trainingSessionId;
              sources[1] = useCase.commitPause(sessionIdAgain, pauseDuration);
              // concatArray subscribes to the session commit only after the item commit completes,
              // and an error in the first skips the second. doOnSubscribe raises the loading flag
              // as the chain starts.
              Completable completable = Completable.concatArray(sources).doOnSubscribe(new QuizLoadingShowConsumer(model));
              Disposable disposable = SubscribersKt.subscribeBy(completable, new PauseCommitErrorHandler(model), new PauseCommitCompleteHandler(model));
              // Adding the subscription to the composite lets a disposal of the composite cancel a
              // commit that is still in flight.
              DisposableKt.addTo(disposable, model.getCompositeDisposable());
            }
          }
        }
      }
    }
  }
