/*
 * Creates the result view model for an audio collection session by forwarding the session id and
 * the learning-time view model to the application component, reached through the fragment
 * injector.
 */
package app.di;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

public class NormeMexResultViewModelFactory implements NormeMexResultViewModel.ResultScreenMarker {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public NormeMexResultViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

    @Override
    public NormeMexResultViewModel create(app.training.audiocollection.session.AudioCollectionSessionId sessionId,
            jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel learningTimeViewModel) {
        // Construction is delegated entirely to the component, so any change to the view model's
        // dependencies belongs in that provider method rather than here.
        return component.appComponent.provideNormeMexResultViewModel(sessionId, learningTimeViewModel);
    }

}
