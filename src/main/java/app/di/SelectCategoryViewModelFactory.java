/*
 * Creates the category selection view model with the currently selected category id, giving it the
 * application object and a new categories use case over the training repositories.
 */
package app.di;

import app.course.model.category.CategoryId;
import app.study.progress.GetCategoriesUseCase;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryViewModel;

public class SelectCategoryViewModelFactory implements SelectCategoryViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public SelectCategoryViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

    @Override
    public SelectCategoryViewModel create(CategoryId currentSelectCategoryId) {
        // The application component is reached through the fragment injector, then the activity
        // injector, then the activity component, so each of these links must already be set.
        AppComponent2 appComponent = component.activityInjector.activityComponent.appComponent;
        return new SelectCategoryViewModel(appComponent.getApplication(), new GetCategoriesUseCase(appComponent.provideTrainingRepositories()), currentSelectCategoryId);
    }

}
