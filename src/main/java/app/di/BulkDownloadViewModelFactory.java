/*
 * Stores the application component in a public final field for the bulk-download view model's
 * CurriculumTag type.
 */
package app.di;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadViewModel;

public class BulkDownloadViewModelFactory implements BulkDownloadViewModel.CurriculumTag {

    public final AppComponent2 component;

    public BulkDownloadViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
