/*
 * Stores a FragmentInjector in a public final field for the audio collection view model's Marker
 * type, and declares no behaviour of its own.
 */
package app.di;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;

public class AudioCollectionViewModelFactory implements AudioCollectionViewModel.Marker {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public AudioCollectionViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
