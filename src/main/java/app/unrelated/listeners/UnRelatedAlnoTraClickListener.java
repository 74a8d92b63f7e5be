/*
 * Click listener that calls emit on the open-app action exposed by the UnRelatedAlnoTraFragment's
 * view model, handing the tap to whatever reacts to that action; no data from the view is passed.
 */
package app.unrelated.listeners;

import android.view.View;

import jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraFragment;

public final class UnRelatedAlnoTraClickListener implements View.OnClickListener {

    public final UnRelatedAlnoTraFragment fragment;

    public UnRelatedAlnoTraClickListener(UnRelatedAlnoTraFragment unRelatedAlnoTraFragment) {
        this.fragment = unRelatedAlnoTraFragment;
    }

    @Override
    public final void onClick(View view) {
        UnRelatedAlnoTraFragment unRelatedAlnoTraFragment = this.fragment;
        int i = UnRelatedAlnoTraFragment.DEFAULT_VALUE;
        unRelatedAlnoTraFragment.getViewModel().getOpenAppAction().emit();
    }
}
