/*
 * A tapped curriculum id goes to onClickCurriculum, the same delegation as the click adapter.
 */
package app.curriculum.mylist.presenter

import app.curriculum.CurriculumId

class CurriculumTapAdapter(
  private val presenter: MyCurriculumPresenter
) : (CurriculumId) -> Unit {
    override fun invoke(curriculumId: CurriculumId) {
        presenter.onClickCurriculum(curriculumId)
    }
}
