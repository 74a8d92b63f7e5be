/*
 * Turns a throwable delivered to an RxJava consumer into an error dialog. The presenter's
 * errorHandler shows it on the activity obtained from the presenter's view, with a retry action
 * built around the same presenter.
 */
package app.mileza.training.result.listener;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.flavor.ErrorDialogs;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentView;

public final class PlaybackErrorConsumer implements Consumer {
    public final TorneZoView presenter;

    public PlaybackErrorConsumer(TorneZoView selfAssessmentPresenter) {
        this.presenter = selfAssessmentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TorneZoView selfAssessmentPresenter = this.presenter;
        // The cast expects each element to be a Throwable; any other value raises
        // ClassCastException here.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(selfAssessmentPresenter, "this$0");
        ErrorDialogs errorDialogs = selfAssessmentPresenter.errorHandler;
        SelfAssessmentView view = selfAssessmentPresenter.view;
        if (view != null) {
            Activity activity = view.requireActivity();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            // The retry action captures the same presenter that supplied the handler and view.
            errorDialogs.showErrorDialog(activity, throwable, new SelfAssessmentRetryAction(selfAssessmentPresenter));
            return;
        }
        // Reached only when the view is unset, so no dialog is shown.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
