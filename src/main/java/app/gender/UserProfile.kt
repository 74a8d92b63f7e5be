/*
 * Holds a user's profile and answers entitlement and membership questions from it. A flat
 * permissions list is derived once from permissionDetails when the object is built. Most checks
 * search that list, while the organization and personal checks go back to permissionDetails to
 * filter by target. Each flavor check is an exhaustive when over AppFlavor, so adding a flavor
 * forces every check to handle it.
 */
package app.gender

import app.course.model.CourseType
import app.course.model.Organization
import app.model.exam.AppFlavor
import app.payment.model.PaymentStatus
import app.permission.model.Permission
import app.permission.model.PermissionDetail
import app.permission.model.TargetType

data class UserProfile(
    val id: String,
    val nickname: String?,
    val userSex: UserSex,
    val capMemberIdHash: String?,
    val useEmailMagazine: Boolean,
    val permissionDetails: Set<PermissionDetail>,
    val organization: Organization?,
    val paymentStatus: PaymentStatus,
    val userType: UserType,
) {
    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode and toString
     * and is not a copy parameter, but copy rebuilds it because the constructor runs. Duplicates
     * from details with different targets are kept.
     */
    @JvmField
    val permissions: List<Permission> = permissionDetails.map { it.permission }
    /**
     * These six checks test the flattened list, so a permission counts whether it targets the user
     * or an organization.
     */
    fun hasBizConversationSetPremium(): Boolean {
        return permissions.contains(Permission.ECP_BIZ_CONVERSATION_SET_PREMIUM)
    }
    fun hasBizPremium(): Boolean {
        return permissions.contains(Permission.ECP_BIZ_PREMIUM)
    }
    fun hasEverydayConversationSetPremium(): Boolean {
        return permissions.contains(Permission.ECP_EVERYDAY_CONVERSATION_SET_PREMIUM)
    }
    fun hasEverydayPremium(): Boolean {
        return permissions.contains(Permission.ECP_EVERYDAY_PREMIUM)
    }
    fun hasToeicCoachingPremium(): Boolean {
        return permissions.contains(Permission.ECP_TOEIC_COACHING_PREMIUM)
    }
    fun hasToeicPremium(): Boolean {
        return permissions.contains(Permission.ECP_TOEIC_PREMIUM)
    }
    /**
     * Returns false when permissions is empty, and true if at least one permission is in
     * Permission.premiumPermissions.
     */
    fun hasAnyPermissionInSet(): Boolean {
        return permissions.any { it in Permission.premiumPermissions }
    }
    /**
     * Only TOEIC has a coaching permission, so every other flavor returns false without looking at
     * permissions.
     */
    fun hasCoachingPremiumForFlavor(appFlavor: AppFlavor): Boolean {
        return when (appFlavor) {
            AppFlavor.TOEIC -> hasToeicCoachingPremium()
            AppFlavor.FourSkills -> false
            AppFlavor.Biz -> false
            AppFlavor.Everyday -> false
            AppFlavor.Student -> false
        }
    }
    /**
     * Tests the conversation-set permission, not the plain premium one, so Biz with only
     * ECP_BIZ_PREMIUM returns false here.
     */
    fun hasBizOrEverydayPremiumForFlavor(appFlavor: AppFlavor): Boolean {
        return when (appFlavor) {
            AppFlavor.TOEIC -> false
            AppFlavor.FourSkills -> false
            AppFlavor.Biz -> hasBizConversationSetPremium()
            AppFlavor.Everyday -> hasEverydayConversationSetPremium()
            AppFlavor.Student -> false
        }
    }
    /**
     * FourSkills and Student have no helper of their own, so their permissions are tested inline.
     */
    fun hasPremiumPermissionForFlavor(appFlavor: AppFlavor): Boolean {
        return when (appFlavor) {
            AppFlavor.TOEIC -> hasToeicPremium()
            AppFlavor.FourSkills -> permissions.contains(Permission.ECP_FOUR_SKILLS_PREMIUM)
            AppFlavor.Biz -> hasBizPremium()
            AppFlavor.Everyday -> hasEverydayPremium()
            AppFlavor.Student -> permissions.contains(Permission.ECP_STUDENT_PREMIUM)
        }
    }
    /**
     * The premium permission of the app that runs (callers pass the current flavor).
     */
    fun hasCurrentAppPermission(appFlavor: AppFlavor): Boolean = hasPremiumPermissionForFlavor(appFlavor)
    /**
     * These are pure delegations, and the caller decides which flavor counts as current.
     */
    fun hasCurrentAppCoachingPermission(appFlavor: AppFlavor): Boolean = hasCoachingPremiumForFlavor(appFlavor)
    fun isCurrentAppOrganization(appFlavor: AppFlavor): Boolean = hasOrganizationPermissionForFlavor(appFlavor)
    /**
     * Reads the organization's free course types, and a null organization or null course types
     * give false. TOEIC and Biz each accept two course types, so Biz is true for
     * BIZ_CONVERSATION_SET alone.
     */
    fun hasOrganizationPlanForFlavor(appFlavor: AppFlavor): Boolean {
        val freeCourseType = organization?.freeCourseType
        return when (appFlavor) {
            AppFlavor.TOEIC -> {
                freeCourseType
                    ?.any { it == CourseType.TOEIC || it == CourseType.TOEIC_PERSONAL_COACH }
                    ?: false
            }
            AppFlavor.FourSkills ->
                freeCourseType?.contains(CourseType.FOUR_SKILLS) ?: false
            AppFlavor.Biz ->
                freeCourseType
                    ?.any { it == CourseType.BIZ || it == CourseType.BIZ_CONVERSATION_SET }
                    ?: false
            AppFlavor.Everyday -> freeCourseType?.contains(CourseType.EVERYDAY) ?: false
            AppFlavor.Student -> freeCourseType?.contains(CourseType.STUDENT) ?: false
        }
    }
    /**
     * A free-course plan returns true at once; otherwise only details whose targets include
     * Organization count. A detail with ECP_BIZ_PREMIUM and only a Personal target makes this
     * false for Biz, while the personal check returns true. A detail with both targets counts in
     * both checks.
     */
    fun hasOrganizationPermissionForFlavor(appFlavor: AppFlavor): Boolean {
        if (hasOrganizationPlanForFlavor(appFlavor)) return true
        val organizationPermissions =
            permissionDetails
                .filter { it.targets.contains(TargetType.Organization) }
                .map { it.permission }
        return organizationPermissions.any { permission ->
            when (appFlavor) {
                AppFlavor.TOEIC -> permission == Permission.ECP_TOEIC_PREMIUM
                AppFlavor.FourSkills -> permission == Permission.ECP_FOUR_SKILLS_PREMIUM
                AppFlavor.Biz -> permission == Permission.ECP_BIZ_PREMIUM
                AppFlavor.Everyday -> permission == Permission.ECP_EVERYDAY_PREMIUM
                AppFlavor.Student -> permission == Permission.ECP_STUDENT_PREMIUM
            }
        }
    }
    /**
     * Mirrors the organization check without the plan shortcut and keeps only Personal targets, so
     * conversation-set and coaching permissions never count.
     */
    fun hasPersonalPermissionForFlavor(appFlavor: AppFlavor): Boolean {
        val personalPermissions =
            permissionDetails
                .filter { it.targets.contains(TargetType.Personal) }
                .map { it.permission }
        return personalPermissions.any { permission ->
            when (appFlavor) {
                AppFlavor.TOEIC -> permission == Permission.ECP_TOEIC_PREMIUM
                AppFlavor.FourSkills -> permission == Permission.ECP_FOUR_SKILLS_PREMIUM
                AppFlavor.Biz -> permission == Permission.ECP_BIZ_PREMIUM
                AppFlavor.Everyday -> permission == Permission.ECP_EVERYDAY_PREMIUM
                AppFlavor.Student -> permission == Permission.ECP_STUDENT_PREMIUM
            }
        }
    }
    /**
     * True only when both capMemberIdHash and organization are null; either one alone makes the
     * user a member.
     */
    fun isNoMembership(): Boolean = capMemberIdHash == null && organization == null
    fun hasCapMemberId(): Boolean = capMemberIdHash != null

    /** Membership registration is done (a member id or an organization), as opposed to a guest. */
    val isCompleted: Boolean
        get() = !isNoMembership()
}
