/*
 * Marker type that adds nothing to what ActivityContextProvider declares.
 */
package app.seldarix.ui.readandlookup.commentary

import app.ui.base2.ActivityContextProvider

interface CommentaryEventHandler : ActivityContextProvider
