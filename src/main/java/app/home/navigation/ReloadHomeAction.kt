/*
 * Ignores the homework summary it is given and asks the presenter to reload the bottom navigation
 * status.
 */
package app.home.navigation

import app.home.misc.HomeworkSummary

class ReloadHomeAction(val presenter: BottomNavigationPresenter) : (HomeworkSummary) -> Unit {
    override fun invoke(homeworkSummary: HomeworkSummary) {
        presenter.loadBottomNavigationStatus()
    }
}
