/*
 * Target kinds with integer codes; UNKNOWN is -1, others 1 and 2.
 */
package app.permission.model

enum class TargetType(@JvmField val code: Int) {
    UNKNOWN(-1),
    Personal(1),
    Organization(2);

    companion object
}
