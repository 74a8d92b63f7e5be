/*
 * Receives a Disposable and responds by showing the loading indicator on the view of the
 * CounselingPresenter it holds; the Disposable is not used beyond the cast.
 */
package app.counseling;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLoadedConsumer implements Consumer {

    public final CounselingPresenter presenter;

    public SettingsLoadedConsumer(CounselingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        final CounselingPresenter presenter = this.presenter;
        // The cast fails with ClassCastException for anything other than a Disposable.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        LoadingView view = presenter.view;
        // An unassigned view raises UninitializedPropertyAccessException instead of showing
        // loading.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showLoading();
    }
}
