/*
 * Maps each AlnoTraSupportStatus onto the touchpoint banner ViewModel: it always posts a
 * visibility and, in the two visible cases, a message string resource. Both values go through
 * postValue.
 */
package app.alnotra.banner

import android.view.View
import app.alnotra.account.support.AlnoTraSupportStatus
import app.alnotra.account.support.AlnoTraSupportStatus.NotSupportedAppOrNotPayment
import app.alnotra.account.support.AlnoTraSupportStatus.Related
import app.alnotra.account.support.AlnoTraSupportStatus.UnRelated
import jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerViewModel
import jp.studysapurienglish.everyday.R

/**
 * [SuccessAction]
 *
 * @param viewModel ネイティブキャンプタッチポイントのViewModel
 */
class BannerStateAction(
    val viewModel: AlnoTraBannerViewModel
) : (AlnoTraSupportStatus) -> Unit {

    /**
     * ネイティブキャンプ関連状態を監視し、その状態に応じてバナーの表示を整える
     * @param accessStatus ネイティブキャンプ関連状態
     */
    override fun invoke(accessStatus: AlnoTraSupportStatus) {
        when (accessStatus) {
            // Only the visibility is posted here, so bannerMessage keeps whatever was last posted
            // while the banner is GONE.
            NotSupportedAppOrNotPayment -> {
                // 非対応アプリ、または未課金のユーザー
                viewModel.bannerVisibility.postValue(View.GONE)
            }
            Related -> {
                // 連携済みユーザー
                viewModel.bannerVisibility.postValue(View.VISIBLE)
                // The Related and UnRelated branches differ only in this string resource; both
                // make the banner VISIBLE.
                viewModel.bannerMessage.postValue(R.string.native_camp_banner_related)
            }
            UnRelated -> {
                // 未連携ユーザー
                viewModel.bannerVisibility.postValue(View.VISIBLE)
                viewModel.bannerMessage.postValue(R.string.native_camp_banner_unrelated)
            }
        }
    }
}
