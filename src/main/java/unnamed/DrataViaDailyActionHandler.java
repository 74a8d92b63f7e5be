/*
 * No-argument actions on the view model of the bound DrataViaDailyFragment, which is fetched
 * through getViewModel on every call. Kind 0 refreshes everything, kind 1 checks the user profile,
 * and kind 2 emits the pending event. Kind 3 copies the comment text of an All reports state into
 * toastMessage. Any other kind throws a NullPointerException.
 */
package unnamed;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;

import app.dratavia.daily.model.ReportsState.All;

public final class DrataViaDailyActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object fragment;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            // Remains null unless kind 3 finds an All state.
            All allReportsState = null;
            if (i == 1) {
                ((DrataViaDailyFragment) this.fragment).getViewModel().checkUserProfile();
                return kotlin.Unit.INSTANCE;
            } else if (i == 2) {
                DrataViaDailyViewModel drataViaDailyViewModel = ((DrataViaDailyFragment) this.fragment).getViewModel();
                drataViaDailyViewModel.getPendingEvent().emit();
                return kotlin.Unit.INSTANCE;
            } else if (i == 3) {
                DrataViaDailyViewModel drataViaDailyViewModel2 = ((DrataViaDailyFragment) this.fragment).getViewModel();
                // The current UI state is read once, so the check and the copy below both use the
                // same value.
                Object state = drataViaDailyViewModel2.getUiState().getValue();
                // Any other state, or a null value, leaves this null, so kind 3 changes nothing.
                if (state instanceof All) {
                    allReportsState = (All) state;
                }
                if (allReportsState != null) {
                    drataViaDailyViewModel2.getToastMessage().setValue(allReportsState.getComment().getComment());
                }
                return kotlin.Unit.INSTANCE;
            } else {
                throw null;
            }
        }
        ((DrataViaDailyFragment) this.fragment).getViewModel().refreshAll();
        // Kind 0 path: refreshAll has already been called on the fragment's view model.
        return kotlin.Unit.INSTANCE;
    }

    public DrataViaDailyActionHandler(int i, Object obj) {
        super(0);
        this.kind = i;
        this.fragment = obj;
    }
}
