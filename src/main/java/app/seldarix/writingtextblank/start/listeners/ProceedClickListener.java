/*
 * On a tap, opens the training detail screen for the training id of the presenter's Normal
 * descriptor. It goes through the presenter's screen transition and uses its view. All values are
 * read from the presenter at click time.
 */
package app.seldarix.writingtextblank.start.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartFragment;

public final class ProceedClickListener implements View.OnClickListener {

    public final WritingTextBlankTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        WritingTextBlankTrainingStartFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CommentaryPresenter presenter = fragment.getPresenter();
        // The presenter fields are checked in the order screenTransition, view,
        // trainingDescriptor. The first unset one raises UninitializedPropertyAccessException with
        // its name, and nothing is shown.
        ScreenTransition screenTransition = presenter.screenTransition;
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        CommentaryView commentaryView = presenter.view;
        if (commentaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        TrainingDescriptorV2.Normal normal = presenter.trainingDescriptor;
        if (normal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        screenTransition.showTrainingDetail(commentaryView, normal.getTrainingId());
    }

    public ProceedClickListener(WritingTextBlankTrainingStartFragment writingTextBlankTrainingStartFragment) {
        this.fragment = writingTextBlankTrainingStartFragment;
    }
}
