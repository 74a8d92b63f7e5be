/*
 * Converts a NoteResponseJson into a list of NotificationItem in the same order as its items. For
 * each item, the numeric link type is matched to a LinkType, which chooses the result. Ordinal 0
 * builds a GlobalItem carrying a NotificationId, ordinal 1 builds a LinkItem carrying the link
 * URL, and ordinal 2 aborts the whole mapping with NotSupportedNote. Both kinds that get built
 * also resolve an IconType from the icon code and a Polarity from the color code, falling back to
 * their Unknown values. The held NoteConverter is only null-checked.
 */
package app.notification.mapper;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import t.a.a.a.notification.model.IconType;
import t.a.a.a.notification.model.ItemId;
import t.a.a.a.notification.model.LinkType;
import t.a.a.a.notification.model.NotificationId;
import t.a.a.a.notification.model.NotificationItem;
import t.a.a.a.notification.model.Polarity;
import app.notification.response.NoteResponseJson;

import jp.prideno.ecp.android.notification.domain.NotificationModuleException;

import kotlin.NoWhenBranchMatchedException;

public final class JsonToNotesMapper implements io.reactivex.rxjava3.functions.Function<Object, java.util.List<NotificationItem>> {
  public final NoteConverter store;

  public JsonToNotesMapper(NoteConverter noteConverter) {
    this.store = noteConverter;
  }

  @Override
  public final java.util.List<NotificationItem> apply(Object obj) throws NotificationModuleException.NotSupportedNote {
    NoteConverter noteConverter = this.store;

    NoteResponseJson jsonNotes = (NoteResponseJson) obj;
    Objects.requireNonNull(noteConverter);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonNotes, "json");

    Iterable<NoteResponseJson.Item> items = jsonNotes.getItems();
    // The capacity is the items' size when they form a collection, else 10; it is only a starting
    // allocation.
    ArrayList<NotificationItem> listNote = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

    for (NoteResponseJson.Item item : items) {
      NotificationItem notification;
      Polarity polarity = Polarity.Unknown;
      IconType iconType = IconType.Unknown;

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      // A null link type matches no constant, so it falls through to LinkType.Unknown.
      Integer rawId = item.getLinkType();

      LinkType[] linkTypes = LinkType.values();
      int linkIndex = 0;
      LinkType linkType;
      // Linear search over the first three LinkType constants by raw id; the first hit wins, and
      // running off the end yields null.
      while (true) {
        if (linkIndex >= 3) {
          linkType = null;
          break;
        }
        linkType = linkTypes[linkIndex];
        int mRawId = linkType.getRawId();

        boolean matches = false;
        if (rawId != null && mRawId == rawId.intValue()) {
          matches = true;
        }

        if (matches) {
          break;
        }
        linkIndex++;
      }
      if (linkType == null) {
        linkType = LinkType.Unknown;
      }

      // Dispatch goes by declaration position rather than by name, so reordering the LinkType
      // constants changes which branch each code reaches.
      int ordinal = linkType.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal == 2) {
            // One unsupported item fails the mapping for the whole response, and the items already
            // converted are dropped with the partial list.
            throw new NotificationModuleException.NotSupportedNote(String.valueOf(item.getLinkType()));
          }
          // Reached only when the matched or fallback LinkType sits at ordinal 3 or later.
          throw new NoWhenBranchMatchedException();
        } else {
          ItemId itemId = new ItemId(item.getId());
          String itemTitle = item.getTitle();

          Integer iconRawId = item.getIconType();

          IconType[] iconTypes = IconType.values();
          int iconIndex = 0;
          IconType itemIconType;
          // The same first-hit search runs over the first five IconType constants; a null or
          // unmatched icon code keeps IconType.Unknown.
          while (true) {
            if (iconIndex >= 5) {
              itemIconType = null;
              break;
            }
            itemIconType = iconTypes[iconIndex];
            int mRawId = itemIconType.getRawId();

            boolean matches = false;
            if (iconRawId != null && mRawId == iconRawId.intValue()) {
              matches = true;
            }
            if (matches) {
              break;
            }
            iconIndex++;
          }
          if (itemIconType == null) {
            itemIconType = iconType;
          }
          Integer colorType = item.getColorType();
          Polarity[] polarities = Polarity.values();
          int polarityIndex = 0;
          Polarity itemPolarity;
          // Polarity is matched on getValue rather than a raw id, checking the first three
          // constants; no match keeps Polarity.Unknown.
          while (true) {
            if (polarityIndex >= 3) {
              itemPolarity = null;
              break;
            }
            itemPolarity = polarities[polarityIndex];
            int mValue = itemPolarity.getValue();

            boolean matches = false;
            if (colorType != null && mValue == colorType.intValue()) {
              matches = true;
            }
            if (matches) {
              break;
            }
            polarityIndex++;
          }
          if (itemPolarity == null) {
            itemPolarity = polarity;
          }

          // Unlike the global branch, a link item carries its URL and no NotificationId.
          notification = new NotificationItem.LinkItem(itemId, itemTitle, itemIconType, itemPolarity, item
              .getLinkUrl());
        }
      } else {
        ItemId itemId = new ItemId(item.getId());
        // Global items are tied back to a NotificationId built from the item's global notification
        // id.
        NotificationId notificationId = new NotificationId(item.getGlobalNotificationId());
        String itemTitle = item.getTitle();

        Integer iconRawId = item.getIconType();

        IconType[] iconTypes = IconType.values();
        int iconIndex = 0;
        IconType itemIconType;
        while (true) {
          if (iconIndex >= 5) {
            itemIconType = null;
            break;
          }
          itemIconType = iconTypes[iconIndex];
          int mRawId = itemIconType.getRawId();

          boolean matches = false;
          if (iconRawId != null && mRawId == iconRawId.intValue()) {
            matches = true;
          }
          if (matches) {
            break;
          }
          iconIndex++;
        }
        if (itemIconType == null) {
          itemIconType = iconType;
        }
        Integer colorType = item.getColorType();
        Polarity[] polarities = Polarity.values();
        int polarityIndex = 0;
        Polarity itemPolarity;
        while (true) {
          if (polarityIndex >= 3) {
            itemPolarity = null;
            break;
          }
          itemPolarity = polarities[polarityIndex];
          int mValue = itemPolarity.getValue();

          boolean matches = false;
          if (colorType != null && mValue == colorType.intValue()) {
            matches = true;
          }
          if (matches) {
            break;
          }
          polarityIndex++;
        }
        if (itemPolarity == null) {
          itemPolarity = polarity;
        }

        notification = new NotificationItem.GlobalItem(itemId, itemTitle, itemIconType, itemPolarity, notificationId);
      }
      listNote.add(notification);
    }

    return listNote;
  }
}
