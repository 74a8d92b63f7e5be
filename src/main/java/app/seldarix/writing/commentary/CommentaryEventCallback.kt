/*
 * Callback type handed to CommentaryEventListener; it adds nothing to ActivityContextProvider.
 */
package app.seldarix.writing.commentary

import app.ui.base2.ActivityContextProvider

interface CommentaryEventCallback : ActivityContextProvider
