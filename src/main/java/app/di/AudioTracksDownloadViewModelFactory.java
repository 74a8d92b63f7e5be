/*
 * Stores the application component in a public final field for the track-download view model's
 * Factory type, and adds no methods.
 */
package app.di;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel;

public class AudioTracksDownloadViewModelFactory implements AudioTracksDownloadViewModel.Factory {

    public final AppComponent2 component;

    public AudioTracksDownloadViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
