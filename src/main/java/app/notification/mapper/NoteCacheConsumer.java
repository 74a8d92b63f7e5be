package app.notification.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.login.dialog.CollectionUtils;
import app.notification.model.NotificationItem;

public final class NoteCacheConsumer implements b1.a.i.d.e {
  public final NoteRepositoryImpl owner;

  public NoteCacheConsumer(NoteRepositoryImpl noteRepositoryImpl) {
    this.owner = noteRepositoryImpl;
  }

  @Override
  public final void c(Object obj) {
    NoteRepositoryImpl noteRepositoryImpl = this.owner;
    List<NotificationItem> listNote = (List<NotificationItem>) obj;
    d1.n.c.j.e(noteRepositoryImpl, "this$0");
    d1.n.c.j.d(listNote, "notes");

    int notesSize = CollectionUtils.collectionSizeOrDefault(listNote, 10);
    ArrayList<Object> mapNote = new ArrayList<>(notesSize);
    for (NotificationItem noteItem : listNote) {
      ((Map) noteRepositoryImpl.cache).put(noteItem.id, noteItem);
      Object response = d1.h.a;
      mapNote.add(response);
    }
  }
}
