/*
 * Two-argument dialog callback for a DictationTrainingPresenter, typed as DialogInterface and
 * Integer. Variants 0 and 1 run the same code: each passes the presenter's view to
 * screenTransition.bindView and returns Unit.INSTANCE. The dialog is held in a local but never
 * used.
 */
package unnamed;

import android.content.DialogInterface;

import app.dictation.listeners.DictationTrainingPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TrainingScreenDialogClick extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
    public final Object presenter;
    public final int variant;

    public TrainingScreenDialogClick(int variant, Object presenter) {
        super(2);
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(DialogInterface dialog, Integer which) {
        switch (this.variant) {
            case 0: {
                // `which` must be a Number, or the cast throws ClassCastException; its value is
                // ignored.
                final DialogInterface $receiver = dialog;
                ((Number) which).intValue();
                ((DictationTrainingPresenter) this.presenter).screenTransition.bindView(((DictationTrainingPresenter) this.presenter).view);
                return Unit.INSTANCE;
            }
            // Because which is already typed Integer, the Number cast cannot fail for a real
            // value. A null which throws NullPointerException at intValue, before bindView runs.
            case 1: {
                final DialogInterface $receiver2 = dialog;
                ((Number) which).intValue();
                ((DictationTrainingPresenter) this.presenter).screenTransition.bindView(((DictationTrainingPresenter) this.presenter).view);
                return Unit.INSTANCE;
            }
            default: {
                // Any other variant raises NullPointerException from throw null.
                throw null;
            }
        }
    }
}
