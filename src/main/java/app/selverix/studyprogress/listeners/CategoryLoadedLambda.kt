package app.selverix.studyprogress.listeners

import app.curriculum.Curriculum
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel

internal class CategoryLoadedLambda(private val viewModel: StudyProgressViewModel) :
    Function1<Curriculum, Unit> {
    /**
     * Fills only the first row, and also shows the curriculum title as the condition label.
     */
    override fun invoke(p1: Curriculum) {
        viewModel.firstItem.curriculumId = p1.id
        viewModel.firstItem.curriculumTitle = p1.name
        viewModel.conditionLabel.value = p1.name
    }
}
