/*
 * Marker type for message list entries, adding nothing beyond ActivityContextProvider.
 */
package app.chat.list.detail

import app.ui.base2.ActivityContextProvider

interface MessageListItem : ActivityContextProvider
