/*
 * Callback that copies a loaded curriculum's id and name into the view model's first condition
 * item.
 */
package app.selverix.studyprogress.listeners

import app.curriculum.Curriculum
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel

internal class CategoryLoadedLambda(private val viewModel: StudyProgressViewModel) :
    Function1<Curriculum, Unit> {
    override fun invoke(curriculum: Curriculum) {
        viewModel.firstItem.curriculumId = curriculum.id
        viewModel.firstItem.curriculumTitle = curriculum.name
        // The label shows the same name that was just stored as the first item's title.
        viewModel.conditionLabel.value = curriculum.name
    }
}
