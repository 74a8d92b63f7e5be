/*
 * Voice speed screen that renders a voice state view model for an app flavor and can be dismissed.
 */
package app.course.voicespeed

import app.model.exam.AppFlavor
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

interface VoiceSpeedView : ActivityContextProvider {

    fun render(viewModel: TrainingVoiceStateViewModel, flavor: AppFlavor)

    fun dismiss()
}
