package app.di;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumViewModel;

/**
 * Holds the fragment injector, not the application component, so it belongs to fragment scope.
 */
public class SelectCurriculumViewModelFactory implements SelectCurriculumViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public SelectCurriculumViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
