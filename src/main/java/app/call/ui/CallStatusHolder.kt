/*
 * Extends ActivityContextProvider and nests CallStatus, the ringing, connecting and talking
 * stages.
 */
package app.call.ui

import app.ui.base2.ActivityContextProvider

interface CallStatusHolder : ActivityContextProvider {

  enum class CallStatus {
    RINGING,
    CONNECTING,
    TALKING
  }
}
