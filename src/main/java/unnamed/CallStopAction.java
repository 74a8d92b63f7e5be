/*
 * Zero-argument callback bound to a CallViewModel. Variant 0 and variant 1 run the same code: each
 * emits the view model's dismissEvent and returns Unit.INSTANCE. The view model is held as Object
 * and cast on each call, so a value of another type throws ClassCastException only when the
 * callback runs.
 */
package unnamed;

import jp.prideno.ecp.android.communication.ui.call.CallViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallStopAction extends Lambda implements Function0 {
    public final Object viewModel;
    public final int variant;

    public CallStopAction(int variant, Object viewModel) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ((CallViewModel) this.viewModel).dismissEvent.emit();
                return Unit.INSTANCE;
            }
            case 1: {
                ((CallViewModel) this.viewModel).dismissEvent.emit();
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0 or 1 reaches throw null, which raises
                // NullPointerException.
                throw null;
            }
        }
    }
}
