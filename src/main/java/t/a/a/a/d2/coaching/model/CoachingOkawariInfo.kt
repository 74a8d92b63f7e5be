/*
 * Whether a continuation can be taken, with an optional expiry time held as a Long.
 */
package t.a.a.a.d2.coaching.model

data class CoachingOkawariInfo(
    val canOkawari: Boolean,
    val okawariExpiredAt: Long?
)
