package app.training.feedback.screen2

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

/**
 * Trainging結果を表示する画面です.
 */
interface FeedbackView : ActivityContextProvider {

  /**
   * プログレスバーが回りつづけるようにします.
   */
  fun showProgress()

  /**
   * プログレスバーを非表示にします.
   */
  fun hideProgress()

  /**
   * エラーダイアログを表示します.
   */
  fun showErrorDialog()

  /**
   * Trainging結果を表示します.
   */
  fun showFeedback(viewModel: TrainingFeedbackViewModel)

  /**
   * トレーニングを表示します.
   */
  fun showTraining(trainingDescriptor: TrainingDescriptorV2.Normal)
}
