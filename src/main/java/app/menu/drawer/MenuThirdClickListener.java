/*
 * Click listener that logs a RegisterClickedEvent through the fragment's view model tracker and
 * then emits the view model's show-premium event.
 */
package app.menu.drawer;

import android.view.View;

import app.analytics.event.RegisterClickedEvent;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

public final class MenuThirdClickListener implements View.OnClickListener {
    public final MenuDrawerFragment fragment;

    public MenuThirdClickListener(MenuDrawerFragment menuDrawerFragment) {
        this.fragment = menuDrawerFragment;
    }

    @Override
    public final void onClick(View view) {
        MenuDrawerFragment menuDrawerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menuDrawerFragment, "this$0");
        MenuDrawerViewModel viewModel = menuDrawerFragment.getViewModel();
        // The tracker call comes before emit, so the event is logged before the show-premium event
        // is emitted. The clicked view is not read.
        viewModel.getTracker().logEventType(RegisterClickedEvent.INSTANCE);
        viewModel.getShowPremiumEvent().emit();
    }
}
