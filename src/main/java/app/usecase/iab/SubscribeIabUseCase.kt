/*
 * Completes a new subscription. It looks up the plan, attaches permission for the given token and
 * drops the cached user profile. It then returns a receipt whose free-trial end is today plus the
 * plan's trial days.
 */
package app.usecase.iab

import app.payment.domain.impl.iab.AttachEsPermissionContinuation
import app.payment.domain.impl.iab.IabRepositoryImpl
import app.payment.domain.model.BillingRepository
import app.payment.domain.model.PurchaseToken
import app.payment.domain.model.SubscriptionReceipt
import app.home.domain.DataSource
import app.time.DateTimeProvider
import kotlinx.coroutines.rx3.await

class SubscribeIabUseCase(
        private val iabRepository: BillingRepository,
        private val userLocalClient: DataSource,
        private val dateTimeProvider: DateTimeProvider
) {

    suspend operator fun invoke(purchaseToken: PurchaseToken): SubscriptionReceipt {
        // The cast throws if the repository is not an IabRepositoryImpl.
        val plan = (iabRepository as IabRepositoryImpl).findSubscriptionPlan()
        AttachEsPermissionContinuation(iabRepository as IabRepositoryImpl, purchaseToken).attachEsPermission()

        // Clears the cached user profile
        userLocalClient
                .clearUserProfileCache()
                .await()

        // With 7 trial days, a local date-time on day 10 gives an end date of day 17, with the
        // time of day dropped.
        val freeTrialEndAt = dateTimeProvider
                .localDateTime()
                .plusDays(plan.freeTrialDays.toLong())
                .toLocalDate()

        return SubscriptionReceipt(plan, freeTrialEndAt)
    }
}
