/*
 * Starts the current writing item when its view is tapped, by reading writingTrainingItemId from
 * the fragment's view model and handing it to startWritingItem. The view model is fetched on each
 * click rather than kept, so the listener acts on whatever view model the fragment returns at that
 * moment.
 */
package app.seldarix.writing.commentary;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.exercise.writing.item.WritingItemId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

public final class PlayItemClickListener implements View.OnClickListener {
    public final WritingTrainingCommentaryFragment fragment;

    public PlayItemClickListener(WritingTrainingCommentaryFragment writingTrainingCommentaryFragment) {
        this.fragment = writingTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        WritingTrainingCommentaryFragment fragment = this.fragment;
        int i = WritingTrainingCommentaryFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WritingTrainingCommentaryViewModel viewModel = fragment.getViewModel();
        WritingItemId writingItemId = viewModel.writingTrainingItemId;
        if (writingItemId != null) {
            viewModel.startWritingItem(writingItemId);
            return;
        }
        // Tapping before the id has been assigned throws UninitializedPropertyAccessException
        // instead of silently ignoring the click.
        Intrinsics.throwUninitializedPropertyAccessException("writingTrainingItemId");
        throw null;
    }
}
