/*
 * Stores a FragmentInjector in a public final field for the lesson selection view model's Factory
 * type, and adds nothing else.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonViewModel;

public class SelectLessonViewModelFactory implements SelectLessonViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public SelectLessonViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
