package app.di;

import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel;

/**
 * Implements ToeicScoreInputViewModel.Marker and keeps the component it was built with.
 */
public class ToeicScoreInputViewModelFactory implements ToeicScoreInputViewModel.Marker {

    public final AppComponent2 component;

    public ToeicScoreInputViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
