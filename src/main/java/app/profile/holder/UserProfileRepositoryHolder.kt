package app.profile.holder

import app.gender.PermissionMarker
import app.profile.usecase.UserProfileContract
import javax.inject.Inject

/**
 * Exposes the PermissionMarker and is injectable wherever UserProfileContract is requested.
 */
class UserProfileRepositoryHolder @Inject constructor(val userProfileRepository: PermissionMarker) : UserProfileContract
