/*
 * Decides whether to show the premium appeal banner. It loads the user profile and the LorviRia
 * data at the same time. It builds a ShowLorviRia banner only for allowed flavors, users without
 * premium permission and a non-empty image URL, and returns null otherwise.
 */
package app.usecase.lorviria

import app.banner2.Banner
import app.cache.CachePolicy
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.lorviria.model.LorviRiaRepository
import app.training.review.TrainingFunctionsKt
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

class LorviRiaDependencies(
        val userLocalClient: DataSource,
        val lorviRiaRepository: LorviRiaRepository,
        val appFlavorProvider: ModelProvider
) {

    suspend operator fun invoke(): Banner? = coroutineScope {
        // Both loads run in parallel under coroutineScope. If either fails, the other is cancelled
        // and the failure is rethrown from invoke.
        val userProfileStream = async {
            (TrainingFunctionsKt.fetchProfileWithCachePolicy(userLocalClient, null, 1, null) as Single<UserProfile>)
                    .await()
        }

        val lorviRiaStream = async {
            lorviRiaRepository
                    .getLorviRia(CachePolicy.UseCache)
        }

        val userProfile = userProfileStream.await()
        val lorviRia = lorviRiaStream.await()
        val appFlavor = appFlavorProvider.get()
        // Only the flavors at positions 0, 2 and 3 of the enum may show the premium appeal banner
        when (appFlavor.ordinal) {
            0, 2, 3 ->
                if (!userProfile.hasPremiumPermissionForFlavor(appFlavor = appFlavor)) {
                    // A null or empty image URL gives no banner.
                    lorviRia.bannerImageUrl?.let {
                        if (it.isNotEmpty()) {
                            Banner(
                                    imageUrl = it,
                                    actionType = Banner.ActionType.ShowLorviRia
                            )
                        } else null
                    }
                } else null
            1, 4 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
