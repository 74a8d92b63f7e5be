package app.training.listener

import app.training.presentation.TrainingLauncher
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * トレーニング受付の状態を受け取るリスナ
 */
interface TrainingResultListener : TrainingLauncher {

    /**
     * トレーニングを開始した
     */
    fun onTrainingStart(
        contextProvider: ActivityContextProvider,
        descriptor: TrainingDescriptorV2.Normal,
    )

    /**
     * トレーニングのレジュームが開始された
     */
    fun onTrainingResume(
        contextProvider: ActivityContextProvider,
        descriptor: TrainingDescriptorV2.Normal,
    )

    /**
     * トレーニングの受付を開始する。
     */
    override fun openTraining(
        contextProvider: ActivityContextProvider,
        descriptor: TrainingDescriptorV2.Normal,
    )

    /**
     * トレーニングのスキップ
     */
    fun onTrainingSkip(
        contextProvider: ActivityContextProvider,
        descriptor: TrainingDescriptorV2.Normal,
    )

    /**
     * トレーニングのレビュー
     */
    fun onTrainingReview(
        contextProvider: ActivityContextProvider,
        descriptor: TrainingDescriptorV2.Normal,
    )

}
