/*
 * Stores a FragmentInjector in a public final field for the daily report view model's Action type,
 * and adds nothing else.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;

public class DrataViaDailyViewModelFactory implements DrataViaDailyViewModel.Action {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public DrataViaDailyViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
