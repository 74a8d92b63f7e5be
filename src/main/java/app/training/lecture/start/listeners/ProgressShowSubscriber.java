/*
 * Calls begin() on the SeldaRixState presenter's view each time accept runs and leaves the
 * argument unused. StartTrainingClickListener passes it to doOnSubscribe, so begin() fires when
 * the session-start chain is subscribed. The view must be assigned first, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.training.lecture.start.listeners;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressShowSubscriber implements Consumer {
    public final SeldaRixState presenter;

    public ProgressShowSubscriber(SeldaRixState presenter) {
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
