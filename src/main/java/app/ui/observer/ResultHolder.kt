/*
 * Abstract holder whose nested ResultListener is told of ScreenState changes through
 * onStateChanged.
 */
package app.ui.observer

abstract class ResultHolder {

    interface ResultListener {
        fun onStateChanged(state: ScreenState)
    }
}
