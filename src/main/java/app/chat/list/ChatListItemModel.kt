/*
 * Chat list item type that adds nothing to ActivityContextProvider.
 */
package app.chat.list

import app.ui.base2.ActivityContextProvider

interface ChatListItemModel : ActivityContextProvider
