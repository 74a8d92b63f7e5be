/*
 * Rx consumer that calls begin() on the PrefsLifecycle view held by the SeldaRixState presenter
 * and ignores its argument, so it can be plugged into any Consumer slot. ProgressHideAction calls
 * the matching end(), and an unset view throws UninitializedPropertyAccessException.
 */
package app.training.lecture.start.listeners;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressShowConsumer implements Consumer {
    public final SeldaRixState presenter;

    public ProgressShowConsumer(SeldaRixState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        {
            SeldaRixState this$0 = presenter;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            PrefsLifecycle seldaRixView = this$0.view;
            if (seldaRixView != null) {
                seldaRixView.begin();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
