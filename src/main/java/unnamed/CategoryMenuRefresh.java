/*
 * Zero-argument callback for a CategoryMenuViewModel: variant 0 calls refreshAll and variant 1
 * emits dismissEvent, each returning Unit.INSTANCE.
 */
package unnamed;

import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryMenuRefresh extends Lambda implements Function0 {
    public final Object viewModel;
    public final int variant;

    public CategoryMenuRefresh(int variant, Object viewModel) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The view model is cast on every call, so a value that is not a CategoryMenuViewModel
        // throws ClassCastException. Any variant besides 0 and 1 hits throw null, which raises
        // NullPointerException.
        switch (this.variant) {
            case 0: {
                ((CategoryMenuViewModel) this.viewModel).refreshAll();
                return Unit.INSTANCE;
            }
            case 1: {
                ((CategoryMenuViewModel) this.viewModel).dismissEvent.emit();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
