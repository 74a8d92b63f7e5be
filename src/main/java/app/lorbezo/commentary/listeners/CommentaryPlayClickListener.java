/*
 * Records how long the current item has been paused when the commentary screen is clicked, then
 * finishes the item. It takes the fragment's presenter and reads the elapsed milliseconds from the
 * target of the presenter's cached pausable. It passes them as a Duration to pauseSession and
 * observes the result on the presenter's UI scheduler. Completion runs ItemFinishAction, and an
 * error runs PlayErrorConsumer.
 */
package app.lorbezo.commentary.listeners;

import android.view.View;

import java.time.Duration;

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment;

public final class CommentaryPlayClickListener implements View.OnClickListener {
    public final LorbeZoTrainingItemCommentaryFragment fragment;

    @Override
    public void onClick(View view) {
        LorbeZoTrainingItemCommentaryFragment fragment2 = this.fragment;
        int requestCode = LorbeZoTrainingItemCommentaryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        LorbeZoResultPresenter resultPresenter = fragment2.getPresenter();
        PauseDurationPausable trainingItem = resultPresenter.sentenceCache;
        // With no cached pausable the click does nothing: no duration is sent and no subscription
        // is made.
        if (trainingItem != null) {
            // The elapsed value is read as milliseconds, so 4500 becomes a Duration of 4.5
            // seconds.
            Duration pauseDuration = Duration.ofMillis(trainingItem.target.elapsed);
            PlayItemUseCase playItemUseCase = resultPresenter.playItemUseCase;
            if (playItemUseCase != null) {
                Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
                io.reactivex.rxjava3.disposables.Disposable disposable = playItemUseCase.pauseSession(pauseDuration).observeOn(resultPresenter.uiScheduler).subscribe(new ItemFinishAction(trainingItem, resultPresenter), new PlayErrorConsumer(resultPresenter));
                Intrinsics.checkNotNullExpressionValue(disposable, "playItemUseCase.recordFinishItemTime(pauseDuration)\n            .observeOn(uiScheduler).subscribe({\n                trainingPausablePauseDurationRecorder.get().reset()\n                view.finishItemCommentary()\n            }, { throwable -> errorHandler.showDialog(view.requireActivity(), throwable) { _, _ -> screenTransition.finish(view) } })");
                // adds the subscription to the presenter's composite disposable
                resultPresenter.disposables.add(disposable);
                return;
            }
            // This is reached only when the pausable exists but playItemUseCase was never set, and
            // the Kotlin helper then throws instead of skipping the finish.
            Intrinsics.throwUninitializedPropertyAccessException("playItemUseCase");
            throw null;
        }
    }

    public CommentaryPlayClickListener(LorbeZoTrainingItemCommentaryFragment fragment) {
        this.fragment = fragment;
    }
}
