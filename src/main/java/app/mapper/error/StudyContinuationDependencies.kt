/*
 * Builds one study record summary from three sources: the account, whether study continuation can
 * be restored for this app, and the user profile. The profile is taken from cache when one is
 * stored.
 */
package app.mapper.error

import app.application.identifier
import app.application.toApplicationType
import app.cache.CachePolicy
import app.flavor.ModelProvider
import app.study.model.StudyRecordSummary
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import app.user.api.AccountApi
import app.user.api.studycontinuation.StudyContinuationApi
import app.gender.PermissionMarker

class StudyContinuationDependencies(
    private val accountApiClient: AccountApi,
    private val studyContinuationApiClient: StudyContinuationApi,
    private val userProfileRepository: PermissionMarker,
    private val appFlavorProvider: ModelProvider
) {
    /**
     * Study statistics, restore eligibility and the cached profile, combined by
     * StudyRecordSummaryMapper.
     */
    fun getStudyRecordSummary(): Single<StudyRecordSummary> {
        // Read once so that the restore query and the mapper see the same flavor.
        val appFlavor = appFlavorProvider.get()
        // zip emits only after all three succeed; a failure in any one fails the whole summary.
        return Singles.zip(
            accountApiClient.getAccount(),
            studyContinuationApiClient.canRestoreStudyContinuation(appFlavor.toApplicationType().identifier),
            userProfileRepository.getUserProfile(CachePolicy.UseCache)
        ).map(StudyRecordSummaryMapper(appFlavor))
    }
}
