/*
 * Maps an EventDetailWrapper response to a NotificationDetail for an RxJava map step. It copies
 * the item's id, title, publish time and detail URL and converts the numeric event type to an
 * EventType. It then turns each entry of the item list into a NotificationBodyPart whose type is
 * looked up by BodyPartType raw id. Both enum lookups fall back to Unknown, so an unexpected
 * number never fails the mapping. A null id, title, event type, item list, item type or body
 * throws.
 */
package app.notification.mapper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import t.a.a.a.notification.model.EventType;
import t.a.a.a.notification.model.NotificationId;
import t.a.a.a.notification.model.body.BodyPartType;
import t.a.a.a.notification.model.body.NotificationBodyPart;
import t.a.a.a.notification.model.detail.NotificationDetail;
import app.training.json.EventDetail;
import app.training.json.EventDetailWrapper;
import app.training.json.NotificationItem;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailMapper implements Function<Object, NotificationDetail> {
    /**
     * The mapper holds no state, so one shared instance can serve every stream.
     */
    public static final NotificationDetailMapper INSTANCE = new NotificationDetailMapper();

    @Override
    public final NotificationDetail apply(Object t) {
        // The input is cast without a type check; any other type throws ClassCastException.
        EventDetailWrapper globalNotificationWithItemsResponseJson = (EventDetailWrapper) t;
        Intrinsics.checkNotNullExpressionValue(globalNotificationWithItemsResponseJson, "globalNotificationWithItemsResponseJson");
        Intrinsics.checkNotNullParameter(globalNotificationWithItemsResponseJson, "globalNotificationWithItemsResponseJson");
        String id = globalNotificationWithItemsResponseJson.item.id;
        Intrinsics.checkNotNullExpressionValue(id, "globalNotificationWithItemsResponseJson.item.id");
        NotificationId notificationId = new NotificationId(id);
        String title = globalNotificationWithItemsResponseJson.item.title;
        Intrinsics.checkNotNullExpressionValue(title, "globalNotificationWithItemsResponseJson.item.title");
        EventDetail eventDetail = globalNotificationWithItemsResponseJson.item;
        // publishedAt is a nullable Long that is passed through without a check; so is detailUrl
        // below.
        Long publishedAt = eventDetail.publishedAt;
        Number number = eventDetail.eventType;
        Intrinsics.checkNotNullExpressionValue(number, "globalNotificationWithItemsResponseJson.item.eventType");
        // Unboxing to int truncates non-integer numbers before matching; for example, 2.7 becomes
        // 2.
        int intValue = number.intValue();
        EventType eventType = null;
        EventType[] eventTypes = EventType.values();
        int i = 0;
        int length = eventTypes.length;
        boolean found = false;
        EventType match = null;
        // Takes the only entry with a matching value; none or several matches give null.
        while (true) {
            if (i < length) {
                EventType key = eventTypes[i];
                if (key.getValue() == intValue) {
                    if (found) {
                        match = null;
                        break;
                    } else {
                        found = true;
                        match = key;
                    }
                }
                i++;
            } else {
                if (found) {
                    eventType = match;
                }
                break;
            }
        }
        // Example: for a value that no EventType entry uses, found stays false, eventType stays
        // null, and the type becomes Unknown here.
        if (eventType == null) {
            eventType = EventType.Unknown;
        }
        String detailUrl = eventDetail.detailUrl;
        Iterable items = eventDetail.items;
        Intrinsics.checkNotNullExpressionValue(items, "globalNotificationWithItemsResponseJson.item.items");
        Intrinsics.checkNotNullParameter(items, "items");
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when items
        // has no known size.
        ArrayList<NotificationBodyPart> bodyParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (NotificationItem item : (Iterable<NotificationItem>) items) {
            Number itemType = item.itemType;
            Intrinsics.checkNotNullExpressionValue(itemType, "item.itemType");
            int typeValue = itemType.intValue();
            BodyPartType partType = null;
            BodyPartType[] partTypes = BodyPartType.values();
            int j = 0;
            int partLength = partTypes.length;
            boolean partFound = false;
            BodyPartType partMatch = null;
            // This is the same single-match scan as the event type lookup, but it compares
            // getRawId. Two entries with the same raw id give null, which then becomes Unknown.
            while (true) {
                if (j < partLength) {
                    BodyPartType key = partTypes[j];
                    if (key.getRawId() == typeValue) {
                        if (partFound) {
                            partMatch = null;
                            break;
                        } else {
                            partFound = true;
                            partMatch = key;
                        }
                    }
                    j++;
                } else {
                    if (partFound) {
                        partType = partMatch;
                    }
                    break;
                }
            }
            if (partType == null) {
                partType = BodyPartType.Unknown;
            }
            String body = item.body;
            Intrinsics.checkNotNullExpressionValue(body, "item.body");
            // Parts keep the response order, one for each item, so an empty item list gives an
            // empty body.
            bodyParts.add(new NotificationBodyPart(partType, body));
        }
        return new NotificationDetail(notificationId, title, publishedAt, eventType, detailUrl, bodyParts);
    }
}
