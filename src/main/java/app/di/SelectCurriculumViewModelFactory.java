/*
 * Creates the curriculum selection view model for a category, giving it the application object, a
 * new curriculums use case over the training repositories, and the currently selected curriculum
 * id.
 */
package app.di;

import app.course.model.category.CategoryId;
import app.curriculum.CurriculumId;
import app.study.progress.GetCurriculumsUseCase;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumViewModel;

public class SelectCurriculumViewModelFactory implements SelectCurriculumViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public SelectCurriculumViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

    @Override
    public SelectCurriculumViewModel create(CurriculumId currentSelectCurriculumId, CategoryId categoryId) {
        // The application component is reached through the activity injector and the activity
        // component, so both must already be assigned when create runs.
        AppComponent2 appComponent = component.activityInjector.activityComponent.appComponent;
        // The curriculum id comes before the category id, as in create's own parameters, and both
        // ids are passed through unchanged.
        return new SelectCurriculumViewModel(appComponent.getApplication(), new GetCurriculumsUseCase(appComponent.provideTrainingRepositories()), currentSelectCurriculumId, categoryId);
    }

}
