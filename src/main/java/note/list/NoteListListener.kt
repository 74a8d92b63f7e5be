/*
 * Declares the callbacks a note list item raises for a status change, a delete and a title click;
 * the title click also carries a tracker and a link.
 */
package note.list

import app.analytics2.AnalyticsTracker
import t.a.a.a.notification.model.NotificationId

interface NoteListListener {

    fun onNoteStatusChange(item: NoteListItem, requestId: NotificationId)
    fun onNoteDeleteClick(item: NoteListItem)
    fun onNoteTitleClick(item: NoteListItem, tracker: AnalyticsTracker, linkUrl: String)
}
