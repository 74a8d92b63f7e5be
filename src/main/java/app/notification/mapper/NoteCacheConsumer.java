/*
 * Side-effect step for a stream of note lists: each note is stored in the owning repository's
 * cache map under its ItemId. A note with the same id overwrites the earlier one, and this step
 * never removes entries, so ids missing from a newer list stay cached.
 */
package app.notification.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import t.a.a.a.notification.model.NotificationItem;

public final class NoteCacheConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final NoteRepositoryImpl owner;

  public NoteCacheConsumer(NoteRepositoryImpl noteRepositoryImpl) {
    this.owner = noteRepositoryImpl;
  }

  @Override
  public final void accept(Object obj) {
    NoteRepositoryImpl noteRepositoryImpl = this.owner;
    List<NotificationItem> listNote = (List<NotificationItem>) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteRepositoryImpl, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listNote, "notes");

    int notesSize = CollectionsKt.collectionSizeOrDefault(listNote, 10);
    ArrayList<Object> mapNote = new ArrayList<>(notesSize);
    for (NotificationItem noteItem : listNote) {
      ((Map) noteRepositoryImpl.getCache()).put(noteItem.getId(), noteItem);
      Object response = kotlin.Unit.INSTANCE;
      mapNote.add(response);
    }
  }
}
