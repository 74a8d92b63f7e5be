package app.di;

import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel;

/**
 * Implements ToeicScoreInputViewModel.Factory and keeps the component it was built with.
 */
public class ToeicScoreInputViewModelFactory implements ToeicScoreInputViewModel.Factory {

    public final AppComponent2 component;

    public ToeicScoreInputViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
