package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

/**
 * TorveRiaPresenter calls this to go home after a confirmed error, or to feedback once
 * feedback loads.
 */
interface TorveRiaScreenTransition {
    /** 復習のホーム画面へ戻る */
    fun navigateBackToHome(view: TorveRiaView)

    /** 復習のフィードバック画面へ遷移する */
    fun navigateToFeedback(view: TorveRiaView, model: TorveRiaFeedbackViewModel)
}
