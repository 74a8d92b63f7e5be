/*
 * Singleton throwable handler whose invoke does nothing, so any error passed in is dropped.
 */
package app.brinero.ui

object IgnoreThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

    }
}
