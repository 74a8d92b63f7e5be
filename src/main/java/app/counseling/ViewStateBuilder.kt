/*
 * Maps a user profile, an optional coaching status and the app flavor to the Settings visibility
 * state for the settings screen. The flavor alone decides the service setting, study progress and
 * others sections. Profile permissions decide the registration and withdrawal rows, and the
 * coaching status decides the coach plan registration entry. Each call builds and returns a new
 * Settings.
 */
package app.counseling

import android.view.View
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus
import app.counseling.SettingsViewModel.CoachPlan
import app.counseling.SettingsViewModel.Others
import app.counseling.SettingsViewModel.RegisterInfo
import app.counseling.SettingsViewModel.ServiceSetting
import app.counseling.SettingsViewModel.Settings
import app.counseling.SettingsViewModel.Withdrawal
import app.gender.UserProfile
import app.model.exam.AppFlavor

object ViewStateBuilder {

    fun buildViewState(
        profile: UserProfile,
        coached: CoachingEnabledStatus?,
        appFlavor: AppFlavor
    ): Settings {
        // These whens have no else, so adding a flavor fails compilation until each one picks a
        // value. FourSkills and Everyday show service settings, and the other three flavors show
        // study progress and others instead.
        val serviceSettingVisibility = when (appFlavor) {
            AppFlavor.TOEIC -> View.GONE
            AppFlavor.FourSkills -> View.VISIBLE
            AppFlavor.Biz -> View.GONE
            AppFlavor.Everyday -> View.VISIBLE
            AppFlavor.Student -> View.GONE
        }
        val studyProgressVisibility = when (appFlavor) {
            AppFlavor.TOEIC -> View.VISIBLE
            AppFlavor.FourSkills -> View.GONE
            AppFlavor.Biz -> View.VISIBLE
            AppFlavor.Everyday -> View.GONE
            AppFlavor.Student -> View.VISIBLE
        }
        val hasOrganizationPermission = profile.hasOrganizationPermissionForFlavor(appFlavor)
        val hasMemberRole = profile.hasPersonalPermissionForFlavor(appFlavor)
        // Personal info registration is hidden only for organization permission without the member
        // role: organization true with member false gives GONE, while organization false gives
        // VISIBLE whatever the role.
        val registerPersonalInfoVisibility =
            if (hasOrganizationPermission) {
                if (hasMemberRole) View.VISIBLE else View.GONE
            } else {
                View.VISIBLE
            }
        val memberIdVisibility = if (profile.hasCapMemberId()) View.VISIBLE else View.GONE
        val memberRoleVisibility = if (hasMemberRole) View.VISIBLE else View.GONE
        val organizationVisibility = if (hasOrganizationPermission) View.VISIBLE else View.GONE
        // Follows organization permission alone, exactly like organizationVisibility.
        val registerInfoVisibility =
            if (hasOrganizationPermission) View.VISIBLE else View.GONE
        // Null, as ProfileUpdateHandler passes, and any status not listed fall to else and hide
        // the registration entry.
        val coachPlanRegisterVisibility = when (coached) {
            CoachingEnabledStatus.ENABLED,
            CoachingEnabledStatus.DISABLED_NO_APPLY_PERSONAL,
            CoachingEnabledStatus.DISABLED_EXPIRED_PERSONAL -> View.VISIBLE
            else -> View.GONE
        }
        val othersVisibility = when (appFlavor) {
            AppFlavor.TOEIC -> View.VISIBLE
            AppFlavor.FourSkills -> View.GONE
            AppFlavor.Biz -> View.VISIBLE
            AppFlavor.Everyday -> View.GONE
            AppFlavor.Student -> View.VISIBLE
        }
        val withdrawalPersonalVisibility = if (hasMemberRole) View.VISIBLE else View.GONE
        // Shown only when the user has neither organization permission nor the no-membership
        // state; either one hides it.
        val withdrawalOrganizationVisibility =
            if (hasOrganizationPermission || profile.isNoMembership()) View.GONE else View.VISIBLE
        // The arguments are positional, so their order must match the Settings constructor:
        // registerInfoVisibility comes second and coachPlanRegisterVisibility last. CoachPlan
        // receives the permission flag, not a visibility.
        return Settings(
            ServiceSetting(serviceSettingVisibility, studyProgressVisibility),
            registerInfoVisibility,
            RegisterInfo(
                registerPersonalInfoVisibility, memberIdVisibility,
                memberRoleVisibility, organizationVisibility
            ),
            CoachPlan(hasOrganizationPermission),
            Others(othersVisibility),
            Withdrawal(
                withdrawalPersonalVisibility,
                withdrawalOrganizationVisibility
            ),
            coachPlanRegisterVisibility
        )
    }
}
