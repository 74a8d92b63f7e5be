/*
 * Stores the application component in a public final field for the bulk-download view model's
 * Listener type, and adds no methods.
 */
package app.di;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadViewModel;

public class AudioCollectionBulkDownloadViewModelFactory implements AudioCollectionBulkDownloadViewModel.Listener {

    public final AppComponent2 component;

    public AudioCollectionBulkDownloadViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
