package unnamed;

import app.client.android.core.common.error.handler.ErrorHandler;
import app.client.android.core.common.view.base.BaseView;
import app.client.android.core.ui.screen.ReloadCallback;
import app.client.android.core.ui.screen.ResumeCallback;
import app.client.android.core.ui.screen.ScreenPresenter;

/**
 * Hands a throwable to the presenter's ErrorHandler together with the screen context. Kind 0
 * passes a ReloadCallback and kind 1 a ResumeCallback; both wrap the same presenter.
 */
public final class ScreenErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                ScreenPresenter presenter = (ScreenPresenter) this.presenter;
                // errorHandler is read without a null check.
                ErrorHandler errorHandler = presenter.errorHandler;
                BaseView view = presenter.view;
                // The presenter's view must be attached when the error arrives. A null view throws
                // instead of dropping the error.
                if (view != null) {
                    errorHandler.handle(view.getScreenContext(), throwable, new ResumeCallback(presenter));
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            throw null;
        }
        Throwable throwable2 = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable2, "throwable");
        ScreenPresenter presenter2 = (ScreenPresenter) this.presenter;
        ErrorHandler errorHandler2 = presenter2.errorHandler;
        BaseView view2 = presenter2.view;
        if (view2 != null) {
            errorHandler2.handle(view2.getScreenContext(), throwable2, new ReloadCallback(presenter2));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public ScreenErrorHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.presenter = obj;
    }
}
