/*
 * Whether coaching is enabled, and if not, why, with personal and organization contracts kept
 * apart.
 */
package t.a.a.a.d2.coaching.model

enum class CoachingEnabledStatus {
    ENABLED,
    DISABLED_NO_APPLY_PERSONAL,
    DISABLED_EXPIRED_PERSONAL,
    DISABLED_CANCELLED_PERSONAL,
    DISABLED_EXPIRED_ORGANIZATION,
    DISABLED_ORGANIZATION
}
