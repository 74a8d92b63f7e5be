/*
 * Restores an earlier in-app purchase. It finds the latest purchase token, attaches the permission
 * for it, then re-reads the user profile to report whether premium access now holds for the
 * current flavor.
 */
package app.usecase.iab

import app.cache.CachePolicy
import app.payment.domain.impl.iab.AttachEsPermissionContinuation
import app.payment.domain.impl.iab.IabRepositoryImpl
import app.payment.domain.model.BillingRepository
import app.home.domain.DataSource
import app.flavor.ModelProvider
import kotlinx.coroutines.rx3.await

class RestoreIabUseCase(
        private val iabRepository: BillingRepository,
        private val userLocalClient: DataSource,
        private val appFlavorProvider: ModelProvider
) {

    suspend operator fun invoke(): RestoreIabResult {
        // The repository must be an IabRepositoryImpl or the cast throws. A null token ends early
        // with NoPurchase.
        val purchaseToken = (iabRepository as IabRepositoryImpl).findLatestPurchaseToken()
                ?: return RestoreIabResult.NoPurchase

        AttachEsPermissionContinuation(iabRepository as IabRepositoryImpl, purchaseToken).attachEsPermission()

        // IgnoreCache makes the check below see the profile as read after the attach step.
        val userProfile = userLocalClient
                .getUserProfile(CachePolicy.IgnoreCache)
                .await()

        return if (userProfile.hasPremiumPermissionForFlavor(appFlavorProvider.get())) {
            RestoreIabResult.Restored
        } else {
            RestoreIabResult.NotRestored
        }
    }

    sealed class RestoreIabResult {
        object NoPurchase : RestoreIabResult()
        object Restored : RestoreIabResult()
        object NotRestored : RestoreIabResult()
    }
}
