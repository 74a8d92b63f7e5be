/*
 * Passes a clicked curriculum id to the presenter, which resolves a course id and opens detail.
 */
package app.curriculum.mylist.presenter

import app.curriculum.CurriculumId

class CurriculumClickAdapter(
  private val presenter: MyCurriculumPresenter
) : (CurriculumId) -> Unit {

  override fun invoke(curriculumId: CurriculumId) {
    presenter.onClickCurriculum(curriculumId)
  }
}
