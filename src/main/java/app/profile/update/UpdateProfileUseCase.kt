package app.profile.update

import app.account.client.AccountClientHolder
import app.gender.PermissionMarker
import app.gender.UserSex
import app.user.api.profile.UpdateUserProfileRequest
import app.user.api.profile.UpdateUserProfileRequestItem
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UpdateProfileUseCase @Inject constructor(private val updateProfileService: AccountClientHolder, private val userProfileRepository: PermissionMarker) {

    /**
     * The icon is sent as its identifier. subscribeOn runs the request on the I/O pool, so
     * results arrive off the main thread.
     */
    fun execute(nickName: String, icon: UserSex, useEmailMagazine: Boolean) = updateProfileService.accountApiClient
            .updateUserProfile(UpdateUserProfileRequest(UpdateUserProfileRequestItem(nickName, icon.value, useEmailMagazine)))
            .subscribeOn(Schedulers.io())
            // The stored profile is stale once saved: the next read asks the server.
            .andThen(userProfileRepository.clearUserProfileCache())
}
