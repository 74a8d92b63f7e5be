/*
 * Zero-argument callback for a ConfirmSelectCategoryViewModel: variant 0 calls saveCategory and
 * variant 1 emits dismissEvent, each returning Unit.INSTANCE.
 */
package unnamed;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCategoryAction extends Lambda implements Function0 {
    public final Object viewModel;
    public final int variant;

    public ConfirmCategoryAction(int variant, Object viewModel) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The view model field is cast on every call, so a value of another type throws
        // ClassCastException. A variant other than 0 or 1 reaches throw null and raises
        // NullPointerException.
        switch (this.variant) {
            case 0: {
                ((ConfirmSelectCategoryViewModel) this.viewModel).saveCategory();
                return Unit.INSTANCE;
            }
            case 1: {
                ((ConfirmSelectCategoryViewModel) this.viewModel).dismissEvent.emit();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
