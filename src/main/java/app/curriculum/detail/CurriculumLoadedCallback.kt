/*
 * Turns a loaded Curriculum into a CurriculumDetailViewModel and hands it to the presenter's view;
 * the icon model pairs the icon URL with the model from appFlavorProvider.
 */
package app.curriculum.detail

import app.curriculum.Curriculum
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

class CurriculumLoadedCallback(val presenter: CurriculumDetailPresenter) : (Curriculum) -> Unit {
    override fun invoke(curriculum: Curriculum) {
        presenter.view.showDetail(
            CurriculumDetailViewModel(
                name = curriculum.name,
                description = curriculum.description,
                curriculumIconViewModel = CurriculumIconMapper.create(curriculum.iconUrl, presenter.appFlavorProvider.get()),
                lessonCount = curriculum.lessonCount
            )
        )
    }
}
