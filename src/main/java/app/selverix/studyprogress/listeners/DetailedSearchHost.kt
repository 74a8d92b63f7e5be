/*
 * Marker interface: a detailed search host is an ActivityContextProvider and declares no members
 * of its own.
 */
package app.selverix.studyprogress.listeners

import app.ui.base2.ActivityContextProvider

internal interface DetailedSearchHost : ActivityContextProvider
