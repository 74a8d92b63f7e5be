/*
 * Exposes a shared initialValue, computed once when the companion loads.
 */
package app.ui.handler

interface Defaults {
    companion object {
        val initialValue = beginInitialValue()
    }
}

private fun beginInitialValue(): Int {
    return 0
}
