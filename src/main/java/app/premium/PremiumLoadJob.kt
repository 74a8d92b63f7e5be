/*
 * Loads the premium entrance content while the loading flag is raised. It fetches LorviRia data,
 * allowing cached results, then publishes the feature rows and the appeal image, and shows a
 * trademark note for the TOEIC flavor. A failure shows an error dialog instead, and loading is
 * cleared on both paths.
 */
package app.premium

import android.view.View
import app.cache.CachePolicy
import app.model.exam.AppFlavor
import app.premium.feature.PremiumFeatureViewModel
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel
import jp.studysapurienglish.everyday.R

class PremiumLoadJob(
    private val viewModel: PremiumEntranceViewModel
) {
    suspend fun run() {
        viewModel.loading.value = true
        runCatching {
            viewModel.lorviRiaRepositoryHolder.lorviRiaRepository.getLorviRia(
                CachePolicy.UseCache
            )
        }.onSuccess { result ->
            viewModel.premiumFeatureItems.postValue(
                result.premiumFeatures.map {
                    PremiumFeatureViewModel(
                        iconUrl = it.iconUrl,
                        text = it.text
                    )
                }
            )

            // A null image URL posts nothing, so any earlier appealImageUrl value stays in place.
            result.lorviRiaImageUrl?.let {
                viewModel.appealImageUrl.postValue(it)
            }

            // This when is used as an expression and must be exhaustive, so a new AppFlavor must
            // be handled here before the code compiles. Flavors other than TOEIC leave noteTextRes
            // and visibility unchanged.
            when (viewModel.appFlavorProvider.get()) {
                AppFlavor.TOEIC -> {
                    R.string.premium_entrance__toeic_trademark
                }
                AppFlavor.FourSkills -> null
                AppFlavor.Biz -> null
                AppFlavor.Everyday -> null
                AppFlavor.Student -> null
            }?.let {
                viewModel.noteTextRes.value = it
                viewModel.visibility.value = View.VISIBLE
            }
        }.onFailure { e ->
            viewModel.events.value = ScreenState.ErrorDialogState(
                ScreenState.ErrorMessage.ThrowableMessage(e)
            ) { viewModel.errorDialogActionEvent.emit() }
        }
        viewModel.loading.value = false
    }
}
