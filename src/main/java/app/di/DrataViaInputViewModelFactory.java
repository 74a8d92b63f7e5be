/*
 * Stores a FragmentInjector in a public final field for the report input view model's UiEvent
 * type, and adds nothing else.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

public class DrataViaInputViewModelFactory implements DrataViaInputViewModel.UiEvent {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public DrataViaInputViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
