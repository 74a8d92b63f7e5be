/*
 * Handles the tap that ends an item's recording. It first detaches the click listener from the
 * right confirm button, then asks the presenter to stop its player. It records the paused duration
 * through the item use case, observing the result on the UI scheduler. Errors go to
 * PresenterErrorHandler and completion goes to StopVoiceAndFinish. The subscription is kept in the
 * presenter's composite disposable.
 */
package app.bratenex.training.listeners;

import android.view.View;

import app.course.lesson.item.usecase.play.PlayItemUseCase;
import app.databinding.TrainingItemLayoutBinding;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;

public final class PauseRecordClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public PauseRecordClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TrainingItemLayoutBinding trainingItemLayoutBinding = fragment.binding;
    // An unset binding throws UninitializedPropertyAccessException before any state changes.
    if (trainingItemLayoutBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Clearing the listener first means a second tap on the right confirm button does nothing, so
    // one finish record is started per tap. This holds even when the checks below skip the rest.
    trainingItemLayoutBinding.rightConfirmButton.setOnClickListener(null);
    BrateNexPresenter presenter = fragment.getPresenter();
    PlayItemUseCase playItemUseCase = presenter.brateNexItem;
    // If the item use case or the voice player is missing, the method returns silently; the button
    // stays without a listener.
    if (playItemUseCase != null) {
      PauseDurationPausable pausableDurationRecorder = presenter.voicePlayer;
      if (pausableDurationRecorder != null) {
        // The player is stopped before elapsed is read, so the recorded duration is the value at
        // this moment.
        presenter.stopPlayer();
        // elapsed is read as milliseconds; for example, 2500 gives a Duration of 2.5 seconds.
        Duration pauseDuration = Duration.ofMillis(pausableDurationRecorder.target.elapsed);
        Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
        // observeOn moves the completion and error callbacks onto the presenter's UI scheduler, so
        // the handlers can touch views.
        io.reactivex.rxjava3.core.Completable disposable = playItemUseCase.recordFinishItemTime(pauseDuration).observeOn(presenter.uiScheduler);
        Intrinsics.checkNotNullExpressionValue(disposable, "playItemUseCase.recordFinishItemTime(pauseDuration)\n            .observeOn(uiScheduler)");
        // subscribeBy takes the error handler first and the completion handler second; both
        // receive the presenter, and the completion handler also gets the voice player.
        Disposable value = SubscribersKt.subscribeBy(disposable, new PresenterErrorHandler(presenter), new StopVoiceAndFinish(pausableDurationRecorder, presenter));
        // adds the subscription to the presenter's composite disposable
        Intrinsics.checkNotNullParameter(value, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(value);
      }
    }
  }
}
