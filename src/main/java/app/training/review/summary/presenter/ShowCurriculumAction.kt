/*
 * Success handler that unpacks a ((section, item states), curriculum) pair. It builds a review
 * summary using TrainingFunctionsKt and the provider's current model, then shows that summary on
 * the presenter's view.
 */
package app.training.review.summary.presenter

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.training.review.TrainingFunctionsKt
import training.item.review.TrainingItemReviewState

/**
 * カリキュラムを画面に表示する
 */
class ShowCurriculumAction(
    private val presenter: ReviewPresenter,
) : (Pair<Pair<LessonSection<*>, List<*>>, Curriculum>) -> Unit {

    override fun invoke(source: Pair<Pair<LessonSection<*>, List<*>>, Curriculum>) {
        val section = source.first.first
        val allResponseItems = source.first.second
        val curriculum = source.second

        // The untyped item list is cast to TrainingItemReviewState, so the upstream list must hold
        // only those.
        presenter.view.showCurriculum(
            TrainingFunctionsKt.buildReviewSummary(
                section,
                allResponseItems as List<TrainingItemReviewState>,
                curriculum,
                presenter.appFlavorProvider.get(),
            )
        )
    }
}
