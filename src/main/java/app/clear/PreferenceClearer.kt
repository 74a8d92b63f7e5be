/*
 * Answers four training listener callbacks by handing the same context provider and Normal
 * descriptor to a different training-opening function for each, passing itself as the listener.
 */
package app.clear

import app.ui.base2.ActivityContextProvider
import app.core.main.base.training.domain.openCompoundableTraining
import app.core.main.base.training.domain.openReadAndLookUpTraining
import app.core.main.base.training.domain.openSkitQuizTraining
import app.core.main.base.training.domain.startTrainingByType
import app.training.listener.TrainingResultListener
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2.Normal

/**
 * Holds no state, so the same instance can be given as the listener in every call it makes.
 */
class PreferenceClearer : TrainingResultListener {

    override fun onTrainingStart(activityContextProvider: ActivityContextProvider, normal: Normal) {

        // A start callback goes to openSkitQuizTraining rather than to the type-based dispatch
        // used for taps.
        openSkitQuizTraining(
            listener = this,
            activityContextProvider = activityContextProvider,
            normal = normal
        )
    }

    override fun onTrainingTap(activityContextProvider: ActivityContextProvider, normal: Normal) {

        // Tap is the only callback routed through startTrainingByType, so the training that opens
        // depends on the descriptor's type.
        startTrainingByType(
            listener = this,
            activityContextProvider = activityContextProvider,
            normal = normal
        )
    }

    override fun onTrainingSkip(activityContextProvider: ActivityContextProvider, normal: Normal) {

        openCompoundableTraining(
            listener = this,
            activityContextProvider = activityContextProvider,
            normal = normal
        )
    }

    override fun onTrainingReview(activityContextProvider: ActivityContextProvider, normal: Normal) {
        openReadAndLookUpTraining(
            listener = this,
            activityContextProvider = activityContextProvider,
            normal = normal
        )
    }

}
