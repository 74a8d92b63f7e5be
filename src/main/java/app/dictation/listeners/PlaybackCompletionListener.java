/*
 * Completion callback that disables the presenter's keyboard once playback ends. It reads the
 * presenter's view when the callback fires, so the view must be set by then.
 */
package app.dictation.listeners;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final DictationTrainingPresenter owner;


    public PlaybackCompletionListener(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        DictationTrainingPresenter presenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        DictationTrainingFragmentView dictationTrainingView2 = presenter.view;
        // A missing view throws here instead of being skipped, and the keyboard is left as it was.
        if (dictationTrainingView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        dictationTrainingView2.setKeyboardEnabled(false);
    }
}
