package unnamed;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;

import app.dratavia.daily.model.AllReportsState;

/**
 * Actions on the daily report fragment's view model: 0 reloads, 1 checks the user profile, 2 fires
 * the pending event, and 3 toasts the current report's comment.
 */
public final class DrataViaDailyActionHandler extends d1.n.c.k implements d1.n.b.a {
    public final int kind;
    public final Object fragment;

    @Override
    public final Object a() {
        int i = this.kind;
        if (i != 0) {
            AllReportsState allReportsState = null;
            if (i == 1) {
                ((DrataViaDailyFragment) this.fragment).getViewModel().checkUserProfile();
                return d1.h.a;
            } else if (i == 2) {
                // The view model is fetched from the fragment on each call.
                DrataViaDailyViewModel drataViaDailyViewModel = ((DrataViaDailyFragment) this.fragment).getViewModel();
                drataViaDailyViewModel.pendingEvent.call();
                return d1.h.a;
            } else if (i == 3) {
                DrataViaDailyViewModel drataViaDailyViewModel2 = ((DrataViaDailyFragment) this.fragment).getViewModel();
                // The toast is shown only while the current UI state is an AllReportsState. Any
                // other state, or a null one, does nothing.
                Object state = drataViaDailyViewModel2.uiState.d();
                if (state instanceof AllReportsState) {
                    allReportsState = (AllReportsState) state;
                }
                if (allReportsState != null) {
                    drataViaDailyViewModel2.toastMessage.j(allReportsState.comment.message);
                }
                return d1.h.a;
            } else {
                throw null;
            }
        }
        ((DrataViaDailyFragment) this.fragment).getViewModel().reload();
        return d1.h.a;
    }

    public DrataViaDailyActionHandler(int i, Object obj) {
        super(0);
        this.kind = i;
        this.fragment = obj;
    }
}
