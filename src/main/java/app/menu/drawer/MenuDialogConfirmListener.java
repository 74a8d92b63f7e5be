/*
 * Dialog button listener that calls logout on the view model of the given MenuDrawerFragment.
 */
package app.menu.drawer;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;

public final class MenuDialogConfirmListener implements DialogInterface.OnClickListener {
    public final MenuDrawerFragment fragment;

    public MenuDialogConfirmListener(MenuDrawerFragment menuDrawerFragment) {
        this.fragment = menuDrawerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuDrawerFragment menuDrawerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menuDrawerFragment, "this$0");
        // The dialog and the button index are ignored, so any button wired to this listener
        // triggers logout.
        menuDrawerFragment.getViewModel().logout();
    }
}
