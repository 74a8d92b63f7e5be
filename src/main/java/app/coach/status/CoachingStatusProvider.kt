/*
 * Derives the user's coaching status from the cached profile, split on whether the profile counts
 * as an organization for the current app flavor. Organization users are judged by their coaching
 * permission together with whether any contract info exists, and personal users by their latest
 * payment status. Each branch ends in one CoachingEnabledStatus, so callers get a single value or
 * an upstream error.
 */
package app.coach.status

import app.cache.CachePolicy
import app.flavor.ModelProvider
import app.gender.PermissionMarker
import app.mapper.course.CoachingContractInfoRepository
import app.mapper.course.PaymentApiClientHolder
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus as CoachingStatus
import t.a.a.a.d2.coaching.model.SettlementStatus as ToeicCoachPaymentStatus
import app.user.domain.contract.ContractMarker
import io.reactivex.rxjava3.core.Single

class CoachingStatusProvider constructor(
    private val userProfileRepository: PermissionMarker,
    private val coachingContractInfoRepository: CoachingContractInfoRepository,
    private val toeicCoachPaymentStatusRepository: PaymentApiClientHolder,
    private val appFlavorProvider: ModelProvider
) : ContractMarker {

    override fun getCoachingStatus(): Single<CoachingStatus> {
        // 法人ユーザーは契約情報の有無、個人ユーザーは最新の決済状況から判定する
        return userProfileRepository.getUserProfile(CachePolicy.UseCache)
            .map { Pair(it.isCurrentAppOrganization(appFlavorProvider.get()), it.hasCurrentAppCoachingPermission(appFlavorProvider.get())) }
            .flatMap { (isOrganization, hasCoachingPermission) ->
                if (isOrganization) {
                    // isEmpty is true when find() emits nothing, so negating it gives true only
                    // when contract info exists.
                    coachingContractInfoRepository.find().isEmpty.map { !it }
                        .map { hasCoachingContractInfo ->
                            when (Pair(hasCoachingPermission, hasCoachingContractInfo)) {
                                // Permission takes priority: with permission the result is ENABLED
                                // whatever the contract info, so (true, false) falls to else.
                                Pair(false, false) -> CoachingStatus.DISABLED_ORGANIZATION
                                Pair(false, true) -> CoachingStatus.DISABLED_EXPIRED_ORGANIZATION
                                else -> CoachingStatus.ENABLED
                            }
                        }
                } else {
                    // An empty payment lookup means there is no payment record, and the
                    // switchIfEmpty below maps it to DISABLED_NO_APPLY_PERSONAL, the same as NONE.
                    toeicCoachPaymentStatusRepository.findLatest()
                        .map { toeicCoachPaymentStatus ->
                            when (toeicCoachPaymentStatus) {
                                // BEFORE_SETTLE counts as enabled just like SETTLED, and any
                                // status not named here falls to DISABLED_CANCELLED_PERSONAL.
                                ToeicCoachPaymentStatus.NONE -> CoachingStatus.DISABLED_NO_APPLY_PERSONAL
                                ToeicCoachPaymentStatus.BEFORE_SETTLE, ToeicCoachPaymentStatus.SETTLED -> CoachingStatus.ENABLED
                                ToeicCoachPaymentStatus.EXPIRED -> CoachingStatus.DISABLED_EXPIRED_PERSONAL
                                else -> CoachingStatus.DISABLED_CANCELLED_PERSONAL
                            }
                        }
                        .switchIfEmpty(Single.just(CoachingStatus.DISABLED_NO_APPLY_PERSONAL))
                }
            }
    }
}
