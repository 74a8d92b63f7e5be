/*
 * Stores the application component in a public field for the lesson download view model's Factory
 * type.
 */
package app.di;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadViewModel;

public class LessonDownloadViewModelFactory implements LessonDownloadViewModel.Factory {

    public final AppComponent2 component;

    public LessonDownloadViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
