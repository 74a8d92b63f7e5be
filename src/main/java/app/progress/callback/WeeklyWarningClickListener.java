/*
 * A click listener on the weekly warning layout that reads the view model from the data binding
 * and fires that model's screen transition event. The model's observers handle the screen change,
 * and this class keeps no state of its own.
 */
package app.progress.callback;

import android.view.View;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningFragment;
import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;

import app.ui.binding.WeeklyWarningBaseBinding;

public final class WeeklyWarningClickListener implements View.OnClickListener {
    public final WeeklyWarningBaseBinding binding;

    public WeeklyWarningClickListener(WeeklyWarningBaseBinding weeklyWarningBaseBinding) {
        this.binding = weeklyWarningBaseBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeeklyWarningBaseBinding weeklyWarningBaseBinding = this.binding;
        int i = WeeklyUnreportedWarningFragment.DEFAULT_FLAGS;
        WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel = weeklyWarningBaseBinding.viewModel;
        // The view model is read at click time instead of when the listener is built, so a model
        // bound later is still used; when the binding holds none, the click does nothing.
        if (weeklyUnreportedWarningViewModel != null) {
            weeklyUnreportedWarningViewModel.getScreenTransitionEvent().emit();
        }
    }
}
