/*
 * Picks the note with a given ItemId out of a list of notes and fails with NotFoundNote when it
 * cannot. Ids are compared through Intrinsics.areEqual, so ItemId's equals decides what matches.
 */
package app.notification.mapper;

import java.util.Iterator;
import java.util.List;

import t.a.a.a.notification.model.ItemId;
import t.a.a.a.notification.model.NotificationItem;

import jp.prideno.ecp.android.notification.domain.NotificationModuleException;

public final class NoteFinder implements io.reactivex.rxjava3.functions.Function {
  public final ItemId noteId;

  public NoteFinder(ItemId itemId) {
    this.noteId = itemId;
  }

  @Override
  public final Object apply(Object obj) throws NotificationModuleException.NotFoundNote {
    ItemId id = this.noteId;
    List<NotificationItem> listNote = (List<NotificationItem>) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "$id");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listNote, "notes");

    // Only a single matching note counts; none or several give no result
    NotificationItem mListItem = null;
    Iterator<NotificationItem> mNote = listNote.iterator();
    boolean matchFound = false;
    NotificationItem noteItem = null;

    while (true) {
      if (mNote.hasNext()) {
        NotificationItem note = mNote.next();
        ItemId noteId = note.getId();

        boolean isMatch = kotlin.jvm.internal.Intrinsics.areEqual(noteId, id);
        if (!isMatch) continue;

        // A second match stops the scan before mListItem is assigned, so a duplicated id ends in
        // NotFoundNote just like a missing one.
        if (matchFound) {
          break;
        } else {
          noteItem = note;
          matchFound = true;
        }
      } else {
        // The end of the list is the only place a result is committed, and only when exactly one
        // match was seen.
        if (matchFound) {
          mListItem = noteItem;
        }
        break;
      }
    }

    NotificationItem note = mListItem;
    if (note == null) {
      throw new NotificationModuleException.NotFoundNote(String.valueOf(id));
    }
    return note;
  }
}
