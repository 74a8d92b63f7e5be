/*
 * When the MediaPlayer finishes, sets the MultipleQuestionPresenter's view to the Pausing play
 * state, the same as PauseOnCompletionListener does for the other presenter. An unset view throws
 * an uninitialized-property exception and is not skipped.
 */
package app.training.multiplequestion.playback;

import android.media.MediaPlayer;

public final class CompletionPauseListener implements MediaPlayer.OnCompletionListener {
    public final MultipleQuestionPresenter presenter;

    public CompletionPauseListener(MultipleQuestionPresenter multipleQuestionPresenter) {
        this.presenter = multipleQuestionPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MultipleQuestionPresenter multipleQuestionPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionPresenter, "this$0");
        MultipleQuestionView multipleQuestionView = multipleQuestionPresenter.view;
        if (multipleQuestionView != null) {
            // Only the displayed play state changes; the player itself is not touched.
            multipleQuestionView.setPlayState(MultipleQuestionView.PlayState.Pausing);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
