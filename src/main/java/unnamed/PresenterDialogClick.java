/*
 * Two-argument dialog button callback for a CurriculumTorveRiaPresenter, taking the dialog and the
 * button index. Variant 0 reloads study records through loadStudyRecords. Variant 1 asks the
 * presenter's screenTransition to navigate back from the presenter's view. The dialog and the
 * index are cast but otherwise unused.
 */
package unnamed;

import android.content.DialogInterface;

import app.training.review.list.CurriculumTorveRiaPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PresenterDialogClick extends Lambda implements Function2 {
    public final Object presenter;
    public final int variant;

    public PresenterDialogClick(int variant, Object presenter) {
        super(2);
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        switch (variant) {
            case 0:
                // `which` must be a Number, or the cast throws ClassCastException.
                final DialogInterface $receiver = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((CurriculumTorveRiaPresenter) this.presenter).loadStudyRecords();
                return Unit.INSTANCE;
            case 1:
                // A dialog argument that is not a DialogInterface throws ClassCastException here,
                // before navigation starts; a null dialog passes the cast.
                final DialogInterface $receiver2 = (DialogInterface) dialog;
                ((Number) which).intValue();
                ((CurriculumTorveRiaPresenter) this.presenter).screenTransition.navigateBack(((CurriculumTorveRiaPresenter) this.presenter).view);
                return Unit.INSTANCE;
            default:
                // Any variant besides 0 and 1 reaches throw null, raising NullPointerException.
                throw null;
        }
    }
}
