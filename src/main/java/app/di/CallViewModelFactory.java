/*
 * Holds the application component for the call view model's CallActions type.
 */
package app.di;

import jp.prideno.ecp.android.communication.ui.call.CallViewModel;

public class CallViewModelFactory implements CallViewModel.CallActions {

    public final AppComponent2 component;

    public CallViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
