/*
 * Fetches the banner through the view model's use case. A null result or any thrown exception sets
 * visibility to GONE, so a failure looks the same as having no banner.
 */
package app.banner3

import android.view.View
import jp.prideno.ecp.android.payment.ui.banner.BannerViewModel

class BannerResumeJob(
    private val viewModel: BannerViewModel
) {
    suspend fun run() {

        runCatching {
            viewModel.getBannersUseCase()
        }.onSuccess { banner ->
            if (banner == null) {
                viewModel.visibility.value = View.GONE
            } else {
                viewModel.visibility.value = View.VISIBLE
                // Only the three display fields are copied into the published BannerItem.
                viewModel.bannerState.value = BannerItem(banner.imageUrl, banner.actionType, banner.linkUrl)
            }
        }.onFailure {
            viewModel.visibility.value = View.GONE
        }
    }
}
