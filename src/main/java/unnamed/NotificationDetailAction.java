/*
 * Zero-argument callback for a NotificationDetailViewModel: variant 0 calls reload and variant 1
 * emits dismissEvent, each returning Unit.INSTANCE.
 */
package unnamed;

import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationDetailAction extends Lambda implements Function0 {
    public final Object viewModel;
    public final int variant;

    public NotificationDetailAction(int variant, Object viewModel) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The cast runs on each call, so a view model of another type throws ClassCastException. A
        // variant besides 0 and 1 raises NullPointerException from throw null.
        switch (this.variant) {
            case 0: {
                ((NotificationDetailViewModel) this.viewModel).reload();
                return Unit.INSTANCE;
            }
            case 1: {
                ((NotificationDetailViewModel) this.viewModel).dismissEvent.emit();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
