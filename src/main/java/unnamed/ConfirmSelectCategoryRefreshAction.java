/*
 * No-argument callback bound to a ConfirmSelectCategoryViewModel. Kind 0 calls refreshAll, and
 * kind 1 emits the view model's messages event. Both return Unit, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryViewModel;

public final class ConfirmSelectCategoryRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Stored as Object and cast on every call, so a value of the wrong type fails only when the
     * callback runs.
     */
    public final Object viewModel;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((ConfirmSelectCategoryViewModel) this.viewModel).getMessages().emit();
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        } else {
            ((ConfirmSelectCategoryViewModel) this.viewModel).refreshAll();
            return kotlin.Unit.INSTANCE;
        }
    }

    public ConfirmSelectCategoryRefreshAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.viewModel = obj;
    }
}
