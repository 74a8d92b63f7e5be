/*
 * Marker type for restore events that adds no members beyond ActivityContextProvider.
 */
package app.payment.restore

import app.ui.base2.ActivityContextProvider

interface RestoreEvent : ActivityContextProvider
