/*
 * User type constants with Int codes; Unknown is -1, and the companion object is empty.
 */
package app.gender

enum class UserType(@JvmField val value: kotlin.Int) {
    Normal(0),
    Rid(1),
    Unknown(-1);

    companion object
}
