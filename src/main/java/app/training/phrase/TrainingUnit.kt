package app.training.phrase

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.phrase.item.TrainingItem
import app.tutorial.step.StepProvider
import app.tutorial.step.TutorialStep
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException

/**
 * A skit quiz training: its items in order, and the closing step shown after the last item (null when there is none).
 */
class TrainingUnit(
    id: TrainingIdentifier,
    name: String,
    description: String,
    directive: String,
    items: List<TrainingItem>,
    val outro: TutorialStep?,
) : TrainingSectionContent<TrainingItem>(id, name, description, directive, items), StepProvider {
    /** The closing step is the trailer that the result screen opens (TrailerFinder). */
    override fun getTutorialStep(): TutorialStep = outro ?: throw SeldaRixModuleException.NotFoundTelbeZa()

    /** Read by the result screen (CompletedTrailerMapper): a training with a closing step shows its trailer. */
    override fun isLocked(): Boolean = outro != null
}
