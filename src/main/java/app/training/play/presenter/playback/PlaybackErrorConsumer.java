/*
 * Receives a Throwable from an RxJava stream of the self-assessment presenter and passes it to the
 * presenter's ErrorDialogs through handleError, together with the view's activity and a
 * PlaybackErrorHandler bound to the same presenter.
 */
package app.training.play.presenter.playback;

import android.app.Activity;
import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ShadowingSelfAssessmentPresenter presenter;

    public PlaybackErrorConsumer(ShadowingSelfAssessmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ShadowingSelfAssessmentPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.getErrorDialogs();
        ActivityContextProvider view = presenter.view;
        if (view != null) {
            // The activity is read only after the view field is known to be set. When the field is
            // unset, the code below throws UninitializedPropertyAccessException and no error
            // handling takes place.
            Activity activity = view.getActivity2();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            errorDialogs.handleError(activity, throwable, new PlaybackErrorHandler(presenter));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
