package app.mileza.training.result.listener;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The error dialog's retry on the speed read-aloud self-assessment: submits the session's results
 * again through the presenter.
 */
public final class SelfAssessmentRetryAction implements Function2<DialogInterface, Integer, Unit> {
    public final TorneZoView presenter;

    public SelfAssessmentRetryAction(TorneZoView selfAssessmentPresenter) {
        this.presenter = selfAssessmentPresenter;
    }

    @Override
    public final Unit invoke(DialogInterface dialog, Integer which) {
        TorneZoView selfAssessmentPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(selfAssessmentPresenter, "this$0");
        selfAssessmentPresenter.close();
        return Unit.INSTANCE;
    }
}
