package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel;

/**
 * Holds the fragment injector, not the application component, so it belongs to fragment scope.
 */
public class TextBookRegisterViewModelFactory implements TextBookRegisterViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public TextBookRegisterViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
