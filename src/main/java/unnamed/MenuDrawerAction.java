/*
 * Reacts to a UserAccount on behalf of a MenuDrawerViewModel. Kind 0 emits openContactEvent when
 * the account has any permission in the set from appFlavorProvider, and openFeedbackEvent
 * otherwise. Kind 1 posts Guest or Others to toastEvent, depending on isNoMembership. Any other
 * kind throws a NullPointerException.
 */
package unnamed;

import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

import app.client.android.core.account.domain.model.UserAccount;
import app.client.android.core.ui.menu.UserType;

public final class MenuDrawerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object viewModel;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            // This path has no null check, so a null account throws when isNoMembership is called.
            if (i == 1) {
                ((MenuDrawerViewModel) this.viewModel).toastEvent.postValue(((UserAccount) obj).isNoMembership() ? UserType.Guest : UserType.Others);
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }
        UserAccount it = (UserAccount) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The permission set is taken from the provider again on every call.
        if (it.hasAnyPermissionInSet(((MenuDrawerViewModel) this.viewModel).appFlavorProvider.get())) {
            ((MenuDrawerViewModel) this.viewModel).openContactEvent.emit();
        } else {
            ((MenuDrawerViewModel) this.viewModel).openFeedbackEvent.emit();
        }
        return kotlin.Unit.INSTANCE;
    }

    public MenuDrawerAction(int i, Object obj) {
        super(1);
        this.kind = i;
        this.viewModel = obj;
    }
}
