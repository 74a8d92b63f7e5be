package app.di;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.TorveRiaDownloadViewModel;

/**
 * Implements TorveRiaDownloadViewModel.Factory and keeps the application component it was
 * built with.
 */
public class TorveRiaDownloadViewModelFactory implements TorveRiaDownloadViewModel.Factory {

    public final AppComponent2 component;

    public TorveRiaDownloadViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
