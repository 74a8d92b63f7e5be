/*
 * Sends a found note to the right screen action. A GlobalItem posts its global notification id to
 * transitionLd. A LinkItem posts the view model's tracker paired with its link URL to openLinkLd.
 */
package note.list

import t.a.a.a.notification.model.NotificationItem
import t.a.a.a.notification.model.NotificationItem.GlobalItem
import t.a.a.a.notification.model.NotificationItem.LinkItem
import jp.prideno.ecp.android.notification.ui.note.NoteViewModel

class NoteResultHandler(private val noteViewModel: NoteViewModel) : (NotificationItem) -> Unit {

    override fun invoke(note: NotificationItem) {
        // Any other NotificationItem subtype, if one exists, is ignored, because this when is a
        // statement without an else branch.
        when (note) {
            is GlobalItem -> {
                noteViewModel.transitionLd.setValue(note.globalNotificationId)
            }
            is LinkItem -> {
                noteViewModel.openLinkLd.setValue(noteViewModel.tracker to note.linkUrl)
            }
        }
    }
}
