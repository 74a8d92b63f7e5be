/*
 * Marker type for report screens that adds nothing to ActivityContextProvider.
 */
package app.selverix.dratavia

import app.ui.base2.ActivityContextProvider

interface ReportScreen: ActivityContextProvider
