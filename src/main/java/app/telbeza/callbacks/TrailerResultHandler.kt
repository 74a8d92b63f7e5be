/*
 * Takes a selected training section and publishes a copy of the view model's training descriptor
 * that carries that section's id.
 */
package app.telbeza.callbacks

import app.curriculum.lessongroup.lesson.training.TrainingSection
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel

class TrailerResultHandler(private val viewModel: TelbeZaViewModel) : (Any) -> Unit {


    override fun invoke(section: Any) {
        // section must be a TrainingSection; any other type throws ClassCastException here.
        val result = section as TrainingSection<*, *>

        // copy keeps every other descriptor field, and the id cast throws ClassCastException if
        // result.id is not a TrainingIdentifier.
        viewModel.trainingLd.value = viewModel.trainingDescriptor
            .copy(trainingId = result.id as TrainingIdentifier)
    }
}
