/*
 * Click handler that leaves the training start screen. It reads the fragment's presenter and asks
 * the presenter's screen transition to exit training for the presenter's view.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter;
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingScreen;
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingScreenTransition;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.SelriRaBlankTrainingStartFragment;

public final class ExitClickListener implements View.OnClickListener {
    public final SelriRaBlankTrainingStartFragment fragment;

    public ExitClickListener(SelriRaBlankTrainingStartFragment selriRaBlankTrainingStartFragment) {
        this.fragment = selriRaBlankTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelriRaBlankTrainingStartFragment selriRaBlankTrainingStartFragment = this.fragment;
        int i = SelriRaBlankTrainingStartFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(selriRaBlankTrainingStartFragment, "this$0");
        SelriRaBlankPresenter presenter = selriRaBlankTrainingStartFragment.presenter;
        TrainingScreenTransition trainingScreenTransition = presenter.screenTransition;
        // Both screenTransition and view must be set on the presenter before a tap. If either is
        // null, the uninitialized-property helper throws an exception naming the missing field,
        // and no transition happens.
        if (trainingScreenTransition != null) {
            TrainingScreen trainingScreen = presenter.view;
            if (trainingScreen != null) {
                trainingScreenTransition.exitTraining(trainingScreen);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            // screenTransition is checked before view, so when both fields are missing this is the
            // error raised.
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
