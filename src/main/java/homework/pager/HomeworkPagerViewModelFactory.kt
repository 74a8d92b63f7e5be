/*
 * Builds the pager view model by hand from the fragment's dependency component instead of letting
 * the provider construct it. It reads the initial page from the fragment's arguments. The
 * component's remote source, local client and a lazily created remote homework source are wrapped
 * in holders. These are passed, along with the application and the content repository, to the view
 * model constructor.
 */
package homework.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.homework.data.current.HomeworkZalveLinHolder
import app.homework.data.current.HomeworkRepositoryHolder
import app.homework.data.select.TrainingLocalHolder
import app.homework.remote.HomeworkRemoteDataSource as ZalveLinDataSource
import app.homework.route.HomeworkTarget
import dagger.internal.DoubleCheck
import dagger.internal.MemoizedSentinel
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerFragment
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel

class HomeworkPagerViewModelFactory(
    private val fragment: HomeworkPagerFragment
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.homeworkPagerViewModelFactory
        // Throws if the fragment has no arguments, and the cast fails if initialPage is missing or
        // of another type.
        val initial = fragment.requireArguments().getSerializable("initialPage") as HomeworkTarget
        // Assumes the fragment's factory is the DI factory type; any other type makes this cast
        // fail.
        val component = (factory as app.di.HomeworkPagerViewModelFactory).component
        val app = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)
        val remote = component.homeworkRemoteDataSource()
        val homeworkRepo = HomeworkRepositoryHolder(remote)
        val local = component.trainingLocalClient()
        val trainingLocalHolder = TrainingLocalHolder(local)
        // Lazily created singleton, double-checked against the component's sentinel
        var zalveLin = component.zalveLinDataSource
        if (zalveLin is MemoizedSentinel) {
            synchronized(zalveLin) {
                var current = component.zalveLinDataSource
                if (current is MemoizedSentinel) {
                    current = ZalveLinDataSource(
                        component.studyApiClient(),
                        component.latestContentPackageRepository()
                    )
                    // Re-reads the field: if creation re-entered and stored a different instance,
                    // this throws instead of overwriting it.
                    DoubleCheck.reentrantCheck(component.zalveLinDataSource, current)
                    component.zalveLinDataSource = current
                }
                // Both branches end here, so zalveLin holds the shared instance no matter which
                // thread created it.
                zalveLin = current
            }
        }
        val homeworkSourceHolder = HomeworkZalveLinHolder(zalveLin as ZalveLinDataSource)
        val contentRepo = component.latestContentPackageRepository()
        return HomeworkPagerViewModel(
            app,
            homeworkRepo,
            trainingLocalHolder,
            homeworkSourceHolder,
            contentRepo,
            initial
        ) as T
    }
}
