/*
 * Marker listener for the starred-message screen that adds nothing beyond ActivityContextProvider.
 */
package app.chat.model.system

import app.ui.base2.ActivityContextProvider

interface ChatStarListener : ActivityContextProvider
