/*
 * Tells whether the body area is hidden, or lists the body items to show.
 */
package app.content.body

sealed class BodyState {
    object HiddenBodyState : BodyState()
    data class Visible(val bodies: List<BodyItem>) : BodyState()
}
