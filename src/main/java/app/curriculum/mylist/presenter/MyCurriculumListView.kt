/*
 * Contract for the my-curriculum list screen: show the list with an optional appeal banner and
 * toggle progress.
 */
package app.curriculum.mylist.presenter

import t.a.a.a.b2.h.b.c.model.CurriculumViewModel2
import app.ui.base2.ActivityContextProvider

interface MyCurriculumListView : ActivityContextProvider {
    fun showCurriculumList(
        viewModel: CurriculumViewModel2,
        showAppealBanner: Boolean
    )
    fun showProgress()
    fun hideProgress()
}
