/*
 * Chat input callback that adds nothing beyond the activity context provider contract.
 */
package app.chat.input.callbacks

import app.ui.base2.ActivityContextProvider

interface ChatInputCallback : ActivityContextProvider
