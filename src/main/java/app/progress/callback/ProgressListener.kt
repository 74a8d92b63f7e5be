/*
 * Callback that hands a listener each ProgressEvent as it arrives.
 */
package app.progress.callback

interface ProgressListener {
    fun onEventReceived(event: ProgressEvent)
}
