/*
 * Reports that commentary playback has ended when the reset control is clicked. onClick goes from
 * the fragment's view model to its commentary logic. It takes that logic's parentViewModel host
 * and posts Unit to the host's playbackEnded value, the same signal an ended playback would post.
 */
package app.seldarix.ui.readandlookup.commentary;

import android.view.View;

import app.composition.playback.PlaybackViewModel;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryFragment;

public final class CommentaryResetClickListener implements View.OnClickListener {
    public final ReadAndLookUpTrainingCommentaryFragment fragment;

    public CommentaryResetClickListener(ReadAndLookUpTrainingCommentaryFragment readAndLookUpTrainingCommentaryFragment) {
        this.fragment = readAndLookUpTrainingCommentaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadAndLookUpTrainingCommentaryFragment readAndLookUpTrainingCommentaryFragment = this.fragment;
        int i = ReadAndLookUpTrainingCommentaryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingCommentaryFragment, "this$0");
        PlaybackViewModel.Host host = readAndLookUpTrainingCommentaryFragment.getViewModel().getCommentaryLogic().parentViewModel;
        // A null host is treated as an uninitialized property and throws
        // UninitializedPropertyAccessException rather than being ignored. The commentary logic
        // must be bound to its parent host before the control can be clicked.
        if (host != null) {
            host.getPlaybackEnded().postValue(kotlin.Unit.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
            throw null;
        }
    }
}
