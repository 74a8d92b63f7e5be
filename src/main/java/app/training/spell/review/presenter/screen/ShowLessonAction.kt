/*
 * Handles a loaded review section, its item review states and the curriculum. It stores the
 * section on the presenter and shows a summary built from all three. It then shows the tutorial
 * only while the stored start state is NOT_SHOWN.
 */
package app.training.spell.review.presenter.screen

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.review.spell.IxdeTroStartState
import app.training.review.TrainingFunctionsKt
import training.item.review.TrainingItemReviewState

class ShowLessonAction(
    private val presenter: TorveRiaPresenter
) : (Pair<Pair<LessonSection<*>, List<TrainingItemReviewState>>, Curriculum>) -> Unit {
    override fun invoke(
        t: Pair<Pair<LessonSection<*>, List<TrainingItemReviewState>>, Curriculum>
    ) {
        val reviewResultAndStudyRecord = t.first
        val curriculum = t.second

        val reviewResult = reviewResultAndStudyRecord.first
        val itemStudyRecords = reviewResultAndStudyRecord.second

        // Kept so startTrainingSession can later check whether the section is a WritingSection.
        presenter.reviewResult = reviewResult

        presenter.view.showReviewData(
            TrainingFunctionsKt.buildReviewSummary(
                reviewResult,
                itemStudyRecords,
                curriculum,
                presenter.appFlavorProvider.get()
            )
        )

        if (presenter.ixdeTroStartSettingTutorialStatePreference.ixdeTroStartState == IxdeTroStartState.NOT_SHOWN) {
            presenter.view.showTutorial()
        }
    }

}
