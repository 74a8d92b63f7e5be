/*
 * Reports a failed course load by wrapping the throwable in an error message state and posting it
 * to the view model's events.
 */
package homework.pager

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel

class CourseLoadErrorHandler(
    private val viewModel: HomeworkPagerViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(throwable)))
    }
}
