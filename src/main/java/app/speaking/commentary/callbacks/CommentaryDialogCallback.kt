/*
 * Marker type: a commentary navigator is any ActivityContextProvider and adds no members of its
 * own.
 */
package app.speaking.commentary.callbacks

import app.ui.base2.ActivityContextProvider

interface CommentaryDialogCallback : ActivityContextProvider
