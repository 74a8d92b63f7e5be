package unnamed;

import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

import app.client.android.core.account.domain.model.UserAccount;
import app.client.android.core.ui.menu.UserType;

public final class MenuDrawerAction extends d1.n.c.k implements d1.n.b.l {
    public final int kind;
    public final Object viewModel;

    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        if (i != 0) {
            // Accounts with no membership post Guest, and all others post Others. A null account
            // throws.
            if (i == 1) {
                ((MenuDrawerViewModel) this.viewModel).toastEvent.j(((UserAccount) obj).isNoMembership() ? UserType.Guest : UserType.Others);
                return d1.h.a;
            }
            throw null;
        }
        // An account holding any permission in the app flavor's set fires openContactEvent;
        // otherwise openFeedbackEvent fires.
        UserAccount it = (UserAccount) obj;
        d1.n.c.j.e(it, "it");
        if (it.hasAnyPermissionInSet(((MenuDrawerViewModel) this.viewModel).appFlavorProvider.get())) {
            ((MenuDrawerViewModel) this.viewModel).openContactEvent.call();
        } else {
            ((MenuDrawerViewModel) this.viewModel).openFeedbackEvent.call();
        }
        return d1.h.a;
    }

    public MenuDrawerAction(int i, Object obj) {
        super(1);
        this.kind = i;
        this.viewModel = obj;
    }
}
