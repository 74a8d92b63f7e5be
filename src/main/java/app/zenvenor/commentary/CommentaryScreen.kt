/*
 * Marker type for a commentary screen; it adds nothing beyond ActivityContextProvider.
 */
package app.zenvenor.commentary

import app.ui.base2.ActivityContextProvider

interface CommentaryScreen : ActivityContextProvider
