package app.homework.training

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Callback when a training of homework selected.
 */

interface TrainingActions {

    /**
     * Callback when a training is started.
     */
    fun onTrainingStarted(trainingListActions: TrainingListActions, training: TrainingDescriptorV2.Normal)

    /**
     * Callback when a training of homework is picked.
     */
    fun onTrainingPicked(trainingListActions: TrainingListActions)
}
