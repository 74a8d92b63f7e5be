/*
 * Dialog button listener whose only effect is checking that the fragment's view model is present.
 */
package app.menu.drawer;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;

import java.util.Objects;

public final class MenuDrawerLogoutListener implements DialogInterface.OnClickListener {
    public final MenuDrawerFragment fragment;

    public MenuDrawerLogoutListener(MenuDrawerFragment menuDrawerFragment) {
        this.fragment = menuDrawerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuDrawerFragment menuDrawerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menuDrawerFragment, "this$0");
        // requireNonNull throws NullPointerException if getViewModel returns null. Otherwise the
        // click changes nothing, and the dialog and button index are ignored.
        Objects.requireNonNull(menuDrawerFragment.getViewModel());
    }
}
