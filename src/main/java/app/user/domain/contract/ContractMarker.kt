package app.user.domain.contract

import io.reactivex.rxjava3.core.Single
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus

/**
 * Reports the user's coaching status for this app; CoachingStatusProvider implements it.
 */
interface ContractMarker {
    fun getCoachingStatus(): Single<CoachingEnabledStatus>
}
