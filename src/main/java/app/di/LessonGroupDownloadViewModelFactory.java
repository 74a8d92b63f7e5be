/*
 * Stores the application component in a public field for the lesson group download view model's
 * Factory type.
 */
package app.di;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadViewModel;

public class LessonGroupDownloadViewModelFactory implements LessonGroupDownloadViewModel.Factory {

    public final AppComponent2 component;

    public LessonGroupDownloadViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
