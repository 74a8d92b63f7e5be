/*
 * Turns a pair of support status and install flag into two ViewModel updates: button visibility
 * comes from the status, then button text comes from the flag. The text is posted even when the
 * button is GONE, so it is already correct if a later status makes the button visible.
 */
package app.alnotra.partner

import android.view.View
import app.alnotra.account.support.AlnoTraSupportStatus
import app.alnotra.account.support.AlnoTraSupportStatus.NotSupportedAppOrNotPayment
import app.alnotra.account.support.AlnoTraSupportStatus.Related
import app.alnotra.account.support.AlnoTraSupportStatus.UnRelated
import jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppViewModel
import jp.studysapurienglish.everyday.R

/**
 * [SuccessAction]
 *
 * @param viewModel ネイティブキャンプパートナーアプリのViewModel
 */
class PartnerAppStateAction(
    val viewModel: AlnoTraPartnerAppViewModel
) : (Pair<AlnoTraSupportStatus?, Boolean>) -> Unit {

    /**
     * ネイティブキャンプ関連状態を監視し、その状態に応じてボタンの表示を整える
     * @param alnoTraSupportStatusOrInstalledState ネイティブキャンプ関連状態と端末にネイティブキャンプがインストールされているかの状態
     */
    override fun invoke(alnoTraSupportStatusOrInstalledState: Pair<AlnoTraSupportStatus?, Boolean>) {
        val (status, isInstalled) = alnoTraSupportStatusOrInstalledState
        // For example, (Related, true) posts VISIBLE and the open label, while (UnRelated, true)
        // posts GONE and still the open label.
        val buttonVisibility = when (status) {
            // A null status throws here before anything is posted, so neither visibility nor text
            // changes and the exception reaches whoever invoked this.
            null -> throw NoWhenBranchMatchedException()
            NotSupportedAppOrNotPayment, UnRelated -> {
                /**
                 * 非対応アプリ・未課金ユーザー、未連携ユーザーではパートナーアプリは表示されない
                 */
                View.GONE
            }
            Related -> {
                // 連携済みユーザーではパートナーアプリは表示される
                View.VISIBLE
            }
        }

        // ボタンの表示状態を更新する
        viewModel.buttonVisibility.postValue(buttonVisibility)

        /**
         * ネイティブキャンプがインストールされている場合はボタンを起動のリンクにする為、
         * ボタンの表示を書き換える
         */
        val buttonTextRes =
            if (isInstalled) R.string.native_camp_partner_app__open
            else R.string.native_camp_partner_app__get
        // パートナーアプリ　ボタンTextの表示状態を更新する
        viewModel.buttonTextRes.postValue(buttonTextRes)
    }
}
