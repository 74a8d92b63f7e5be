/*
 * Sex constants with Int codes; Unknown is -1, and the companion object is empty.
 */
package app.gender

enum class UserSex(@JvmField val value: kotlin.Int) {
    Man(1),
    Woman(2),
    Unknown(-1);

    companion object
}
