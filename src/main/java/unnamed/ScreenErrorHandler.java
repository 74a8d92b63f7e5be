package unnamed;

import app.counseling.CounselingPresenter;
import app.counseling.DialogConfirmHandler;
import app.counseling.DialogDismissHandler;
import app.counseling.LoadingView;

/**
 * Shows the error in a confirm dialog on the presenter's view. Kind 0 answers with a
 * DialogConfirmHandler and kind 1 with a DialogDismissHandler; both close the screen.
 */
public final class ScreenErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        CounselingPresenter presenter = (CounselingPresenter) this.presenter;
        // The presenter's view must be attached when the error arrives; reading it unset throws.
        LoadingView view = presenter.getView();
        if (i == 0) {
            presenter.getErrorHandler().showConfirmDialog(view.requireActivity(), throwable, new DialogConfirmHandler(presenter));
            return kotlin.Unit.INSTANCE;
        }
        if (i == 1) {
            presenter.getErrorHandler().showConfirmDialog(view.requireActivity(), throwable, new DialogDismissHandler(presenter));
            return kotlin.Unit.INSTANCE;
        }
        throw null;
    }

    public ScreenErrorHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.presenter = obj;
    }
}
