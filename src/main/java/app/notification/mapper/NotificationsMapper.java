/*
 * Turns a NotificationList response into NotificationSummary values, one per item and in item
 * order. The id, title, publish time and read state are copied directly. The numeric cast, event
 * and deliver codes are each resolved to their enum by scanning a fixed number of leading
 * constants. The detail URL and the icon image URL are passed to the summary in that order, after
 * the event type.
 */
package app.notification.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import t.a.a.a.notification.model.CastType;
import t.a.a.a.notification.model.DeliverType;
import t.a.a.a.notification.model.EventType;
import t.a.a.a.notification.model.NotificationId;
import t.a.a.a.notification.model.NotificationSummary;
import app.training.json.NotificationList;
import app.training.json.NotificationResponseItemJson;

public final class NotificationsMapper implements io.reactivex.rxjava3.functions.Function<Object, List<NotificationSummary>> {
  /**
   * Holds no state, so the single shared instance can be reused across streams.
   */
  public static final NotificationsMapper INSTANCE = new NotificationsMapper();

  @Override
  public final List<NotificationSummary> apply(Object response) {
    NotificationList responseItems = (NotificationList) response;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseItems, "response");
    // Both checks guard the same reference; a null response fails here before items is read.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseItems, "notificationsResponse");

    List<NotificationResponseItemJson> items = responseItems.items;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items, "notificationsResponse.items");
    ArrayList<NotificationSummary> listNote = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    Iterator<NotificationResponseItemJson> mItem = items.iterator();
    while (mItem.hasNext()) {
      NotificationResponseItemJson item = mItem.next();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "it");

      NotificationId id = new NotificationId(item.getId());
      String title = item.getTitle();
      long date = item.getPublishedAt();
      boolean isRead = item.isRead();

      // Each type lookup accepts exactly one match; none or several fall back to Unknown
      CastType matchedCastType = null;
      // The cast, event and deliver codes are primitive ints, so unlike the note mapper there is
      // no null case to fall through.
      int castTypeValue = item.getCastType();
      boolean castTypeFound = false;

      CastType[] castTypes = CastType.values();
      int castIndex = 0;
      while (true) {
        // Only the first three CastType constants are compared, by raw id.
        if (castIndex >= 3) {
          break;
        }
        CastType type = castTypes[castIndex];
        boolean matches = type.getRawId() == castTypeValue;
        if (matches) {
          if (!castTypeFound) {
            matchedCastType = type;
            castTypeFound = true;
          } else {
            // A second constant with the same raw id makes the code ambiguous, so the result is
            // cleared and the scan stops.
            matchedCastType = null;
            break;
          }
        }
        castIndex++;
      }
      if (!castTypeFound) {
        matchedCastType = null;
      }

      CastType castType = (matchedCastType == null) ? CastType.Unknown : matchedCastType;

      int eventTypeValue = item.getEventType();
      boolean eventTypeFound = false;

      EventType matchedEventType = null;

      EventType[] eventTypes = EventType.values();
      int eventIndex = 0;
      while (true) {
        // EventType is compared by getValue over its first four constants, with the same one-match
        // rule.
        if (eventIndex >= 4) {
          break;
        }
        EventType type = eventTypes[eventIndex];
        boolean matches = type.getValue() == eventTypeValue;
        if (matches) {
          if (!eventTypeFound) {
            matchedEventType = type;
            eventTypeFound = true;
          } else {
            matchedEventType = null;
            break;
          }
        }
        eventIndex++;
      }
      if (!eventTypeFound) {
        matchedEventType = null;
      }

      EventType eventType = (matchedEventType == null) ? EventType.Unknown : matchedEventType;

      // Both URLs are taken as given, with no null check.
      String mIconUrl = item.getIconImageUrl();
      String url = item.getDetailUrl();
      int deliverTypeValue = item.getDeliverType();
      boolean deliverTypeFound = false;

      DeliverType matchedDeliverType = null;

      DeliverType[] deliverTypes = DeliverType.values();
      int deliverIndex = 0;
      while (true) {
        // DeliverType uses the same scan, also by getValue over four constants.
        if (deliverIndex >= 4) {
          break;
        }
        DeliverType type = deliverTypes[deliverIndex];
        boolean matches = type.getValue() == deliverTypeValue;
        if (matches) {
          if (!deliverTypeFound) {
            matchedDeliverType = type;
            deliverTypeFound = true;
          } else {
            matchedDeliverType = null;
            break;
          }
        }
        deliverIndex++;
      }
      if (!deliverTypeFound) {
        matchedDeliverType = null;
      }

      DeliverType deliverType = (matchedDeliverType == null) ? DeliverType.Unknown : matchedDeliverType;
      // The detail URL is passed before the icon URL; swapping these two arguments would swap the
      // two fields in the summary.
      NotificationSummary summary = new NotificationSummary(id, title, date, isRead, castType, eventType, url, mIconUrl, deliverType);
      listNote.add(summary);
    }
    return listNote;
  }
}
