/*
 * Two-argument dialog button callback for a LearningProgressPresenter. Variant 0 calls reload, and
 * variant 1 asks the presenter's screenTransition to navigate back from the presenter's view. Each
 * variant returns Unit.INSTANCE. The dialog argument is cast but never used.
 */
package unnamed;

import android.content.DialogInterface;

import app.learningprogress.ui.listener.LearningProgressPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextBookDialogClick extends Lambda implements Function2 {
    public final Object presenter;
    public final int variant;

    public TextBookDialogClick(int variant, Object presenter) {
        super(2);
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        switch (this.variant) {
            case 0: {
                // The button index `which` is unboxed and ignored; one that is not a Number throws
                // ClassCastException.
                final DialogInterface $receiver = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((LearningProgressPresenter) this.presenter).reload();
                return Unit.INSTANCE;
            }
            case 1: {
                // A dialog that is not a DialogInterface throws ClassCastException before
                // navigation starts; null passes the cast.
                final DialogInterface $receiver2 = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((LearningProgressPresenter) this.presenter).screenTransition.navigateBack(((LearningProgressPresenter) this.presenter).view);
                return Unit.INSTANCE;
            }
            default: {
                // A variant other than 0 or 1 raises NullPointerException from throw null.
                throw null;
            }
        }
    }
}
