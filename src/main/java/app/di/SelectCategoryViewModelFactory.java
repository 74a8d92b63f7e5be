package app.di;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryViewModel;

/**
 * Holds the fragment injector, not the application component, so it belongs to fragment scope.
 */
public class SelectCategoryViewModelFactory implements SelectCategoryViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public SelectCategoryViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

}
