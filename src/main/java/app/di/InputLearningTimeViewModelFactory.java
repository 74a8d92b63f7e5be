/*
 * Implements the learning-time input view model's factory type, but the constructor ignores its
 * injector, so the object keeps no state.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeViewModel;

public class InputLearningTimeViewModelFactory implements InputLearningTimeViewModel.ViewModelFactory {

    public InputLearningTimeViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
    }

}
