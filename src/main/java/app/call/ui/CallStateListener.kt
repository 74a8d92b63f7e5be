/*
 * Callbacks fired when a call starts and when it stops, each given the CallStatusHolder.
 */
package app.call.ui

interface CallStateListener {

  fun onStartCall(status: CallStatusHolder)

  fun onStopCall(status: CallStatusHolder)
}
