/*
 * Stores the application component in a public field for the audio playback view model's Callback
 * type.
 */
package app.di;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;

public class PlayAudioCollectionViewModelFactory implements PlayAudioCollectionViewModel.Callback {

    public final AppComponent2 component;

    public PlayAudioCollectionViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
