package unnamed;

import android.content.DialogInterface;

import app.zalvelin.presentation.ZalveLinPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button handler for ZalveLinPresenter: variant 0 reloads and variant 1 navigates back
 * from the view.
 */
public final class ScreenDialogClick extends Lambda implements Function2 {
    public final Object presenter;
    public final int variant;

    public ScreenDialogClick(int variant, Object presenter) {
        super(2);
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        switch (this.variant) {
            case 0: {
                // The button index `which` is unboxed and ignored, but one that is not a Number
                // still throws ClassCastException.
                final DialogInterface $receiver = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((ZalveLinPresenter) this.presenter).reload();
                return Unit.INSTANCE;
            }
            case 1: {
                final DialogInterface $receiver2 = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((ZalveLinPresenter) this.presenter).screenTransition.navigateBack(((ZalveLinPresenter) this.presenter).view);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
