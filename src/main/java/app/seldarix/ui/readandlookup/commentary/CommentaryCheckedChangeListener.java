/*
 * Saves the checked state of the current commentary item whenever a compound button is toggled.
 * onCheckedChanged goes from the fragment to its commentary view model. There it takes the
 * commentaryStore and the itemDescriptor, and writes the button's new boolean under the
 * descriptor's item id.
 */
package app.seldarix.ui.readandlookup.commentary;

import android.widget.CompoundButton;

import app.training.session.item.SessionItemStore;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

import lesson.guide.question.QuestionId;

public final class CommentaryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadAndLookUpTrainingCommentaryFragment fragment;

    public CommentaryCheckedChangeListener(ReadAndLookUpTrainingCommentaryFragment readAndLookUpTrainingCommentaryFragment) {
        this.fragment = readAndLookUpTrainingCommentaryFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReadAndLookUpTrainingCommentaryFragment readAndLookUpTrainingCommentaryFragment = this.fragment;
        int i = ReadAndLookUpTrainingCommentaryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingCommentaryFragment, "this$0");
        ReadAndLookUpTrainingCommentaryViewModel viewModel = readAndLookUpTrainingCommentaryFragment.getViewModel();
        SessionItemStore sessionItemStore = viewModel.commentaryStore;
        // requireNotNull is called on the store first. Whether or not that call returns normally
        // for a null store, the write below is guarded by its own null test, so a null store never
        // reaches setChecked.
        viewModel.requireNotNull(sessionItemStore);
        if (sessionItemStore != null) {
            TrainingItemDescriptor itemDescriptor = viewModel.itemDescriptor;
            // An unset itemDescriptor throws UninitializedPropertyAccessException instead of being
            // skipped. The view model must therefore have its descriptor assigned before the
            // button can be toggled.
            if (itemDescriptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemDescriptor");
                throw null;
            }
            // itemId is cast to QuestionId, so a descriptor whose id has any other type fails here
            // with ClassCastException. z is the button's new state: true when it has just become
            // checked.
            sessionItemStore.setChecked((QuestionId) itemDescriptor.itemId, z);
        }
    }
}
