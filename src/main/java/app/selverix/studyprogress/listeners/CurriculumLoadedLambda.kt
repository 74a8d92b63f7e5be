/*
 * Callback that stores a loaded curriculum's id and name in the condition item at the captured
 * index.
 */
package app.selverix.studyprogress.listeners

import app.curriculum.Curriculum
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel

internal class CurriculumLoadedLambda(
    private val viewModel: StudyProgressViewModel,
    private val index: Int
) : Function1<Curriculum, Unit> {
    override fun invoke(curriculum: Curriculum) {
        viewModel.items[index].curriculumId = curriculum.id
        viewModel.items[index].curriculumTitle = curriculum.name
        // It emits only after both fields are set, so observers see a complete item.
        viewModel.events2.emit()
    }
}
