/*
 * Implements DataSource by handing each call to an injected collaborator: profile reads and cache
 * clearing go to the PermissionMarker, coaching status to the ContractMarker, and the study
 * summary to the StudyContinuationDependencies. No state is kept beyond the constructor
 * references, so results, caching and errors come unchanged from those collaborators. The
 * remaining dependencies are public fields, two marked @JvmField so Java callers read them as
 * plain fields without getters.
 */
package app.home.domain

import app.cache.CachePolicy
import app.coach.status.CoachingContractInfoFinder
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus
import app.gender.PermissionMarker
import app.gender.UserProfile
import app.mapper.course.CoachingOkawariRepository
import app.mapper.error.StudyContinuationDependencies
import app.mapper.error.StudyContinuationRepository
import app.mapper.text.AccountFlavorRepository
import app.mapper.text.AccountRepository
import app.study.model.StudyRecordSummary
import app.user.domain.contract.ContractMarker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class HomeRepository(
    private val userProfileRepository: PermissionMarker,
    private val studyRecordSummaryRepository: StudyContinuationDependencies,
    private val getCoachingStatusUseCase: ContractMarker,
    private val getCoachingContractInfoUseCase: CoachingContractInfoFinder,
    val coachingOkawariInfoRepository: CoachingOkawariRepository,
    override val restoreStudyContinuationService: StudyContinuationRepository,
    @JvmField val getAgreementRequiredPrivacyPolicyService: AccountRepository,
    @JvmField val agreeRequiredPrivacyPolicyService: AccountFlavorRepository
) : DataSource {

    // UserProfile
    override fun getUserProfile(cachePolicy: CachePolicy): Single<UserProfile> {
        // The cache policy is passed through unchanged, and the returned Single is the
        // collaborator's own.
        return userProfileRepository.getUserProfile(cachePolicy)
    }

    // CoachingStatus
    override fun getCoachingStatus(): Single<CoachingEnabledStatus> {
        return getCoachingStatusUseCase.getCoachingStatus()
    }

    /**
     * Uses the same collaborator as getUserProfile, so both act on whatever cache that object
     * holds.
     */
    override fun clearUserProfileCache(): Completable = userProfileRepository.clearUserProfileCache()

    // StudyRecordSummary
    override fun getStudyRecordSummary(): Single<StudyRecordSummary> = studyRecordSummaryRepository.getStudyRecordSummary()
}
