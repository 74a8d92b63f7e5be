package app.training.review.feedback

import app.lesson.spell.item.SpellItemId
import app.mileza.items.ItemGate
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class ScoreLoadCallback(private val presenter: ReviewFeedbackPresenter) : (ItemGate<SpellItemId>) -> Unit {
    override fun invoke(p1: ItemGate<SpellItemId>) {
        // Stored first, so later presenter calls see the gate whose score is shown.
        presenter.curriculumState = p1
        presenter.view.showMessage(p1.title)
        presenter.view.setScore(p1.count)

        // Pairs the gate's item with the presenter's training descriptor.
        presenter.showItemProgress(
            TrainingItemDescriptor(
                presenter.trainingDescriptor,
                p1.currentId
            )
        )
    }
}
