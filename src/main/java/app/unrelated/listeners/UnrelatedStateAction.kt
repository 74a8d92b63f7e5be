/*
 * Shows the screen's button only for the UnRelated status and hides it for the other two, then
 * posts the result as the ViewModel's buttonVisibility. The when is an expression, so Kotlin
 * requires it to be exhaustive.
 */
package app.unrelated.listeners

import android.view.View
import app.alnotra.account.support.AlnoTraSupportStatus
import app.alnotra.account.support.AlnoTraSupportStatus.NotSupportedAppOrNotPayment
import app.alnotra.account.support.AlnoTraSupportStatus.Related
import app.alnotra.account.support.AlnoTraSupportStatus.UnRelated
import jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraViewModel

/**
 * [SuccessAction]
 *
 * @param viewModel ネイティブキャンプ未連携、および連携ユーザー検知画面のViewModel
 */
class UnrelatedStateAction(
    val viewModel: UnRelatedAlnoTraViewModel
) : (AlnoTraSupportStatus) -> Unit {
    /**
     * ネイティブキャンプ関連状態を監視し、その状態に応じてボタンの表示を整える
     * @param accessStatus ネイティブキャンプ関連状態
     */
    override fun invoke(accessStatus: AlnoTraSupportStatus) {
        /**
         * ネイティブキャンプ未連携ユーザーは「連携」ボタンが表示される為
         * 未連携ユーザーを検知した場合は表示、それ以外は非表示とする
         */
        val buttonVisibility = when (accessStatus) {
            // Any status added to AlnoTraSupportStatus needs its own branch here before this
            // compiles.
            NotSupportedAppOrNotPayment, Related -> View.GONE
            // For example, UnRelated posts VISIBLE and Related posts GONE, the reverse of
            // PartnerAppStateAction.
            UnRelated -> View.VISIBLE
        }

        // ボタンの表示状態を更新する
        viewModel.buttonVisibility.postValue(buttonVisibility)
    }
}
