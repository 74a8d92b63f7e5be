package app.mapper.error

import app.flavor.ModelProvider
import app.user.api.AccountApi
import app.user.api.studycontinuation.StudyContinuationApi
import app.gender.PermissionMarker

/**
 * userProfileRepository is typed as PermissionMarker, which UserProfileRepositoryImpl implements.
 */
class StudyContinuationDependencies(
    private val accountApiClient: AccountApi,
    private val studyContinuationApiClient: StudyContinuationApi,
    private val userProfileRepository: PermissionMarker,
    private val appFlavorProvider: ModelProvider
)
