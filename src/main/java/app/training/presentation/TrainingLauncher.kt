/*
 * Declares how a normal training, described by its descriptor, is opened from an activity context.
 */
package app.training.presentation

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface TrainingLauncher {
    fun openTraining(context: ActivityContextProvider, trainingDescriptor: TrainingDescriptorV2.Normal)
}
