/*
 * File-private error callback that receives a throwable and does nothing.
 */
package app.ui.click.banner

private object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // do nothing!
    }
}
