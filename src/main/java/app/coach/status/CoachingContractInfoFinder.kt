/*
 * Wraps the repository's contract-info lookup so that an empty result becomes a
 * NotFoundCoachingContractInfo error, and callers see a missing contract as a failed Single.
 */
package app.coach.status

import app.mapper.course.CoachingContractInfoRepository
import t.a.a.a.d2.coaching.model.CoachingContractInfo
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.user.domain.UserModuleException

class CoachingContractInfoFinder
constructor(
    private val coachingContractInfoRepository: CoachingContractInfoRepository
) {
    fun getCoachingContractInfo(): Single<CoachingContractInfo> {
        return coachingContractInfoRepository.find()
            // 契約情報が見つからない場合はエラーにする
            .switchIfEmpty(Single.error(UserModuleException.NotFoundCoachingContractInfo()))
    }
}
