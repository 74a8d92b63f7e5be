/*
 * Dialog button callback that receives a DialogInterface and a button index and acts on the bound
 * ReportPresenter. Kind 0 calls retry. Kind 1 exits through the presenter's screenTransition,
 * passing the presenter's view. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.client.android.core.trial.report.navigation.ReportPresenter;
import app.client.android.core.trial.report.navigation.ReportScreenTransition;
import app.client.android.core.trial.report.navigation.ReportView;

public final class ScreenTransitionConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Cast to ReportPresenter only when a button is clicked.
     */
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Number) obj2).intValue();
                // The dialog argument is only checked for null; a null index would already have
                // thrown on the unboxing just above.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "$noName_0");
                ReportPresenter onConfirmed = (ReportPresenter) this.owner;
                ReportScreenTransition screenTransition = onConfirmed.screenTransition;
                // Before a kind 1 click, both screenTransition and view must be set on the
                // presenter. If either is null, an UninitializedPropertyAccessException naming
                // that property is thrown.
                if (screenTransition != null) {
                    ReportView view = onConfirmed.view;
                    if (view != null) {
                        screenTransition.exit(view);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            DialogInterface dialogInterface2 = (DialogInterface) obj;
            ((Number) obj2).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface2, "$noName_0");
            ((ReportPresenter) this.owner).retry();
        }
        // Both handled kinds reach this point and return Unit.
        return kotlin.Unit.INSTANCE;
    }

    public ScreenTransitionConfirmAction(int i, Object obj) {
        super(2);
        this.kind = i;
        this.owner = obj;
    }
}
