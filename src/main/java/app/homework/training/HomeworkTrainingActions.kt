package app.homework.training

import app.training.listener.TrainingResultListener
import app.training.review.TrainingFunctionsKt
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * The homework training list's actions: a started training opens the start screen of its type over
 * the list, through the same launchers the training result screen uses.
 */
class HomeworkTrainingActions : TrainingActions, TrainingResultListener {

    override fun onTrainingStarted(trainingListActions: TrainingListActions, training: TrainingDescriptorV2.Normal) =
        openTraining(trainingListActions, training)

    // The homework list opens a training only when it is started.
    override fun onTrainingPicked(trainingListActions: TrainingListActions) {}

    override fun openTraining(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        TrainingFunctionsKt.startTrainingByType(this, contextProvider, descriptor)

    override fun onTrainingStart(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        TrainingFunctionsKt.openZenveNorTraining(this, contextProvider, descriptor)

    override fun onTrainingResume(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        TrainingFunctionsKt.startTrainingAndFinish(this, contextProvider, descriptor)

    override fun onTrainingSkip(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        TrainingFunctionsKt.openCaldenixTraining(this, contextProvider, descriptor)

    override fun onTrainingReview(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        TrainingFunctionsKt.openReadAndLookUpTraining(this, contextProvider, descriptor)
}
