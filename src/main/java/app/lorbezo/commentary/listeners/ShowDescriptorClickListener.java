/*
 * Opens the monologue dialog for the current training item on click. It takes the fragment's
 * presenter and hands that presenter's trainingItem descriptor to showMonologueDialog on the
 * presenter's view.
 */
package app.lorbezo.commentary.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment;
import lorbezo.item.LorbeZoItemId;

public final class ShowDescriptorClickListener implements View.OnClickListener {
    public final LorbeZoTrainingItemCommentaryFragment fragment;

    @Override
    public void onClick(View view) {
        LorbeZoTrainingItemCommentaryFragment fragment2 = this.fragment;
        int requestCode = LorbeZoTrainingItemCommentaryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        LorbeZoResultPresenter resultPresenter = fragment2.getPresenter();
        TrainingResultView view2 = resultPresenter.view;
        // The view is checked before the descriptor, so when both are unset the reported property
        // is view.
        if (view2 != null) {
            TrainingItemDescriptor<LorbeZoItemId> trainingItemDescriptor = resultPresenter.trainingItem;
            if (trainingItemDescriptor != null) {
                view2.showMonologueDialog(trainingItemDescriptor);
            } else {
                // The error names trainingItemDescriptor, not the field name trainingItem, so
                // search for that string when tracing this failure.
                Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ShowDescriptorClickListener(LorbeZoTrainingItemCommentaryFragment fragment) {
        this.fragment = fragment;
    }
}
