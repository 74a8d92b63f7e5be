/*
 * Click listener that logs a PurchaseClickedEvent through the fragment's view model tracker and
 * then emits the view model's open-logout event.
 */
package app.menu.drawer;

import android.view.View;

import app.analytics.event.PurchaseClickedEvent;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

public final class MenuSecondClickListener implements View.OnClickListener {
    public final MenuDrawerFragment fragment;

    public MenuSecondClickListener(MenuDrawerFragment menuDrawerFragment) {
        this.fragment = menuDrawerFragment;
    }

    @Override
    public final void onClick(View view) {
        MenuDrawerFragment menuDrawerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menuDrawerFragment, "this$0");
        MenuDrawerViewModel viewModel = menuDrawerFragment.getViewModel();
        // The tracker call comes before emit, so the event is logged before the open-logout event
        // is emitted. The clicked view is not read.
        viewModel.getTracker().logEventType(PurchaseClickedEvent.INSTANCE);
        viewModel.getOpenLogoutEvent().emit();
    }
}
