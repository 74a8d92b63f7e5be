/*
 * Two-argument dialog callback whose variant picks the action. Variants 0 and 2 both ask the
 * presenter's screenTransition to navigate back from the presenter's view, and variant 1 calls
 * reload. Each variant returns Unit.INSTANCE. Any other variant reaches throw null, which raises
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.training.torveria.home.state.TorveRiaPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button handler for TorveRiaPresenter. The button index is unboxed and ignored, but
 * a `which` that is not a Number throws ClassCastException.
 */
public final class ScreenTransitionDialogClick extends Lambda implements Function2 {
    /**
     * Held as Object and cast to TorveRiaPresenter on each call, so a value of another type fails
     * only when the callback runs.
     */
    public final Object presenter;
    public final int variant;

    public ScreenTransitionDialogClick(int variant, Object presenter) {
        super(2);
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        switch (this.variant) {
            case 0: {
                // The dialog is cast but never used. An argument that is not a DialogInterface
                // throws ClassCastException, while null passes the cast.
                final DialogInterface $receiver = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((TorveRiaPresenter) this.presenter).screenTransition.navigateBack(((TorveRiaPresenter) this.presenter).view);
                return Unit.INSTANCE;
            }
            case 1: {
                final DialogInterface $receiver2 = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((TorveRiaPresenter) this.presenter).reload();
                return Unit.INSTANCE;
            }
            case 2: {
                final DialogInterface $receiver3 = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((TorveRiaPresenter) this.presenter).screenTransition.navigateBack(((TorveRiaPresenter) this.presenter).view);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
