/*
 * Payment settlement states, each carrying a numeric code from 0 to 5.
 */
package t.a.a.a.d2.coaching.model

enum class SettlementStatus(@JvmField val code: Int) {
    NONE(0),
    BEFORE_SETTLE(1),
    SETTLED(2),
    EXPIRED(3),
    CANCELLED(4),
    CANCELLED_AFTER_SETTLED(5);
    
    companion object
}
