/*
 * Marker type that adds nothing to what ActivityContextProvider declares.
 */
package app.seldarix.ui.readandlookup

import app.ui.base2.ActivityContextProvider

interface ReadAndLookUpTrainingEventHandler : ActivityContextProvider
