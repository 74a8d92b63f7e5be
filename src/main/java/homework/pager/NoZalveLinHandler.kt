/*
 * Warns that there is no learning plan by posting a string-resource error message, not a throwable
 * one, to the view model's events.
 */
package homework.pager

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel
import jp.studysapurienglish.everyday.R

class NoZalveLinHandler(private val viewModel: HomeworkPagerViewModel) :
    () -> Unit {
    override fun invoke() {
        val message = ScreenState.ErrorMessage.StringResMessage(R.string.homework_pager__no_learning_plan_warning)
        viewModel.events.postValue(ScreenState.ErrorMessageState(message))
    }
}
