/*
 * Stores a FragmentInjector in a public final field for the weekly dates view model's ViewState
 * type, and declares no other members.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesViewModel;

public class DrataViaWeeklyDatesViewModelFactory implements DrataViaWeeklyDatesViewModel.ViewState {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public DrataViaWeeklyDatesViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
