/*
 * Marker type for the input screen that adds nothing to ActivityContextProvider.
 */
package app.selverix.dratavia.input

import app.ui.base2.ActivityContextProvider

interface DrataViaInputScreen : ActivityContextProvider
