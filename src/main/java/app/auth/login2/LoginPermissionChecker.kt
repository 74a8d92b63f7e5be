/*
 * Decides whether the current user profile may log in under the running app flavor. It completes
 * when the user has the organization permission for that flavor. Otherwise it fails with an
 * InvalidPermissionOrganizationUser error that points to the login route or app matching the
 * user's permissions.
 */
package app.auth.login2

import app.cache.CachePolicy
import app.flavor.ModelProvider
import app.gender.PermissionMarker
import app.permission.model.Permission
import io.reactivex.rxjava3.core.Completable
import jp.prideno.ecp.android.user.domain.UserModuleException

class LoginPermissionChecker(private val userProfileRepository: PermissionMarker, @JvmField val appFlavorProvider: ModelProvider) {

  /**
   * The profile is requested with CachePolicy.IgnoreCache, and the flavor is read inside the
   * callback for each check.
   */
  fun checkLoginPermission(): Completable = userProfileRepository.getUserProfile(cachePolicy = CachePolicy.IgnoreCache)
      .flatMapCompletable { userProfile ->
        val appFlavor = appFlavorProvider.get()
        val canLogin = userProfile.hasOrganizationPermissionForFlavor(appFlavor)
        // Holding the current-app permission without the organization one leads to
        // ShouldLoginByRid, not to success.
        val hasCurrentAppPermission = userProfile.hasCurrentAppPermission(appFlavor)
        // Branches are tested top to bottom and only the first true one applies, so their order
        // sets priority. For example, a user with both TOEIC and Biz premium gets
        // ShouldLoginToeicApp, and a user with none of the listed permissions gets
        // NotHasAnyPermission.
        when {
          canLogin -> Completable.complete()
          hasCurrentAppPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginByRid())
          userProfile.hasToeicPremium() -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginToeicApp())
          userProfile.permissions.contains(Permission.ECP_FOUR_SKILLS_PREMIUM) -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginFourSkillsApp())
          userProfile.hasBizPremium() -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginBizApp())
          userProfile.hasEverydayPremium() -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEverydayApp())
          userProfile.permissions.contains(Permission.ECP_STUDENT_PREMIUM) -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginStudentApp())
          userProfile.permissions.contains(Permission.EGS_PREMIUM) -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEgsApp())
          else -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.NotHasAnyPermission())
        }
      }
}
