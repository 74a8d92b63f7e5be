/*
 * Marker type for progress events that adds nothing to ActivityContextProvider.
 */
package app.progress.callback

import app.ui.base2.ActivityContextProvider

interface ProgressEvent : ActivityContextProvider
