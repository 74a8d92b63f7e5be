/*
 * No-op completion callback that ChatClientInitTask passes to subscribeBy.
 */
package app.home.holder

object EmptyCompletionAction : Function0<Unit> {
    override fun invoke() {
    }
}
