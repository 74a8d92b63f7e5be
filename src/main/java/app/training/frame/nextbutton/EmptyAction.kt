/*
 * A single shared no-op callback for where an action is required.
 */
package app.training.frame.nextbutton

object EmptyAction : (() -> Unit) {
    override fun invoke() {
        // Do nothing
    }

}
