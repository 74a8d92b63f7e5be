/*
 * Stores the application component in a public field for the homework lesson list view model's
 * Callbacks type.
 */
package app.di;

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel;

public class HomeworkLessonListViewModelFactory implements HomeworkLessonListViewModel.Callbacks {

    public final AppComponent2 component;

    public HomeworkLessonListViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
