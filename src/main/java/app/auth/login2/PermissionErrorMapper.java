/*
 * Maps a user profile to a Completable that decides whether login may go on for the current app
 * flavor. The flavor is read from the owning checker's provider on each call, and the profile is
 * tested first for organization permission for that flavor. With that permission the result
 * completes at once. Without it, the first matching check in a fixed order picks the error the
 * Completable carries, ending with NotHasAnyPermission when nothing matches.
 */
package app.auth.login2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import app.gender.UserProfile;
import app.model.exam.AppFlavor;
import app.permission.model.Permission;
import jp.prideno.ecp.android.user.domain.UserModuleException;
import kotlin.jvm.internal.Intrinsics;

// Completes when the user may log in to this app flavor, otherwise fails with the matching login error
public final class PermissionErrorMapper implements Function {
    /**
     * Keeps the checker whose appFlavorProvider is read on every apply call.
     */
    public PermissionErrorMapper(LoginPermissionChecker checker) {
        this.owner = checker;
    }

    @Override
    public final Object apply(Object obj) {
        Completable result;
        LoginPermissionChecker loginPermissionChecker = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        // Throws if the mapper was built without a checker, before any profile data is read.
        Intrinsics.checkNotNullParameter(loginPermissionChecker, "this$0");
        // The flavor is fetched per call rather than stored in the mapper.
        AppFlavor appFlavor = loginPermissionChecker.appFlavorProvider.get();
        boolean hasOrganizationPermission = userProfile.hasOrganizationPermissionForFlavor(appFlavor);
        boolean hasPremiumPermission = userProfile.hasPremiumPermissionForFlavor(appFlavor);
        // The default is the empty Completable, which completes at once. It is kept only when the
        // organization check passes, whatever the premium flag says.
        result = CompletableEmpty.INSTANCE;
        if (!hasOrganizationPermission) {
            // Order matters: a profile with both premium for this flavor and TOEIC premium gets
            // ShouldLoginByRid, because this branch is tested first.
            if (hasPremiumPermission) {
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginByRid());
            } else if (userProfile.hasToeicPremium()) {
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginToeicApp());
            } else if (userProfile.permissions.contains(Permission.ECP_FOUR_SKILLS_PREMIUM)) {
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginFourSkillsApp());
            } else if (userProfile.hasBizPremium()) {
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginBizApp());
            } else if (userProfile.hasEverydayPremium()) {
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEverydayApp());
            } else if (userProfile.permissions.contains(Permission.ECP_STUDENT_PREMIUM)) {
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginStudentApp());
            } else if (userProfile.permissions.contains(Permission.EGS_PREMIUM)) {
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEgsApp());
            } else {
                // Reached only when none of the seven premium checks above matched.
                result = new CompletableError(new UserModuleException.InvalidPermissionOrganizationUser.NotHasAnyPermission());
            }
        }
        return result;
    }

    /**
     * Read only for its flavor provider.
     */
    public final LoginPermissionChecker owner;
}
