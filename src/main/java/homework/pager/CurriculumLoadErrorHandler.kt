/*
 * A failed curriculum load takes the same path as a course failure: the throwable is posted to the
 * view model's events as an error message.
 */
package homework.pager

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel

class CurriculumLoadErrorHandler(private val viewModel: HomeworkPagerViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(throwable)))
    }
}
