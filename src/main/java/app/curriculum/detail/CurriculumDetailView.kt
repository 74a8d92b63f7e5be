/*
 * Screen contract the detail presenter and its callbacks drive: render or dismiss.
 */
package app.curriculum.detail

import app.ui.base2.ActivityContextProvider

interface CurriculumDetailView : ActivityContextProvider {
    fun showDetail(viewModel: CurriculumDetailViewModel)
    fun dismiss()
}
