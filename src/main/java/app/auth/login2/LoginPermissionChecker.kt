package app.auth.login2

import app.cache.CachePolicy
import app.flavor.ModelProvider
import app.gender.PermissionMarker
import io.reactivex.rxjava3.core.Completable
import jp.prideno.ecp.android.user.domain.UserModuleException

class LoginPermissionChecker(private val userProfileRepository: PermissionMarker, private val appFlavorProvider: ModelProvider) {

  fun checkLoginPermission(): Completable = userProfileRepository.find(cachePolicy = CachePolicy.IgnoreCache)
      .flatMapCompletable { userProfile ->
        val appFlavor = appFlavorProvider.get()
        val canLogin = userProfile.isCurrentAppOrganization(appFlavor)
        val hasCurrentAppPermission = userProfile.hasCurrentAppPermission(appFlavor)
        when {
          canLogin -> Completable.complete()
          hasCurrentAppPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginByRid())
          userProfile.hasToeicPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginToeicApp())
          userProfile.hasFourSkillsPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginFourSkillsApp())
          userProfile.hasBizPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginBizApp())
          userProfile.hasEverydayPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEverydayApp())
          userProfile.hasStudentPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginStudentApp())
          userProfile.hasEgsPermission -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEgsApp())
          else -> Completable.error(UserModuleException.InvalidPermissionOrganizationUser.NotHasAnyPermission())
        }
      }
}
