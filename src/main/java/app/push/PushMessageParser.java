/*
 * Turns a push data message, given as a string map, into a typed notification, and also builds the
 * notification API client. parsePushEvent reads the event type from the common payload, maps it by
 * code to a PushNotificationType, and switches on that constant's ordinal. Each branch reads the
 * same map again as its own payload class through convertPayload and requires certain fields. A
 * missing or unknown value ends in PushModuleException.InvalidPayload, which sneakyThrow lets
 * escape without a throws clause.
 */
package app.push;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.Map;

import jp.prideno.ecp.android.push.domain.PushModuleException;

import app.push.notification2.PushNotificationId;
import app.push.notification2.PushNotificationStringId;
import app.push.notification2.PushNotificationType;

import app.push.notification.text.TextNotification;
import app.push.notification.chat.ChatNotification;
import app.push.notification.homework.HomeworkNotification;
import app.push.notification.link.LinkNotification;
import app.push.notification.coachassign.CoachAssignNotification;
import app.push.notification.service.ServiceNotification;
import app.push.notification.type.NotificationType;
import app.push.notification.type.TypedNotification;

import app.push.payload.EmptyPushPayload;
import app.push.payload.PushDataMessageCommonRawPayload;
import app.push.payload.api.PushTokenApi;
import app.push.payload.call.PushCallDataMessageRawPayload;
import app.push.payload.chat.PushChatDataMessageRawPayload;
import app.push.payload.homework.HomeworkPushRawPayload;
import app.push.payload.link.PushLinkDataMessageRawPayload;
import app.push.payload.coach.PushCoachAssignDataMessageRawPayload;
import app.push.retention.payload.PushRetentionPayload;

import app.ui.helpers.ViewHelpers;

public final class PushMessageParser {
    /**
     * Every result uses messageId as its string id. The method never returns null: each path ends
     * in a notification or a thrown exception, and errors pass unchanged through the catch below.
     */
    public static final PushNotificationId parsePushEvent(String messageId, Map<String, String> data) {
        try {
            PushNotificationId pushNotification;
            PushNotificationType matchedType;
            PushNotificationId parsed;
            PushNotificationId retentionNotification;
            NotificationType matchedRetentionType;
            // The map is first read as the common payload only to get the event type. A null type
            // skips the switch and ends in the "Not exist pushEventType" error.
            Number pushEventType = convertPayload(data, PushDataMessageCommonRawPayload.class).getPushEventType();
            if (pushEventType != null) {
                int eventTypeValue = pushEventType.intValue();
                PushNotificationType[] eventTypes = PushNotificationType.values();
                int i = 0;
                while (true) {
                    // Linear scan of the enum by its code field. The bound of ten covers the
                    // ordinals 0 to 9 that the switch handles. For example, a pushEventType of 4
                    // selects the constant whose code is 4, whatever its ordinal.
                    if (i < 10) {
                        PushNotificationType pushNotificationType = eventTypes[i];
                        if (pushNotificationType.code == eventTypeValue) {
                            matchedType = pushNotificationType;
                            break;
                        }
                        i++;
                    } else {
                        matchedType = null;
                        break;
                    }
                }
                // An unknown code falls back to None rather than null, so the switch still runs on
                // a non-null constant.
                if (matchedType == null) {
                    matchedType = PushNotificationType.None;
                }
                // Branches are chosen by ordinal, so reordering the PushNotificationType constants
                // changes which branch a code reaches. Cases 0, 6 and 9 and the default all reject
                // the message as illegal.
                switch (matchedType.ordinal()) {
                    case 0:
                        throw new PushModuleException.InvalidPayload("Illegal PushDataMessageType");
                    case 1:
                        // Retention branch: the map is read again as PushRetentionPayload, which
                        // carries its own sub-type and message.
                        PushRetentionPayload pushRetentionPayload = convertPayload(data, PushRetentionPayload.class);
                        Number retentionPushEventType = pushRetentionPayload.getRetentionPushEventType();
                        // A missing retention sub-type leaves retentionNotification null, which
                        // becomes the "Not exist RetentionPushMessageType" error below.
                        if (retentionPushEventType != null) {
                            int retentionTypeValue = retentionPushEventType.intValue();
                            NotificationType[] retentionTypes = NotificationType.values();
                            int i2 = 0;
                            while (true) {
                                // Same code scan over two NotificationType constants; no match
                                // falls back to None.
                                if (i2 < 2) {
                                    NotificationType notificationType = retentionTypes[i2];
                                    if (notificationType.code == retentionTypeValue) {
                                        matchedRetentionType = notificationType;
                                        break;
                                    }
                                    i2++;
                                } else {
                                    matchedRetentionType = null;
                                    break;
                                }
                            }
                            if (matchedRetentionType == null) {
                                matchedRetentionType = NotificationType.None;
                            }
                            int ordinal = matchedRetentionType.ordinal();
                            // Only the constant at ordinal 1 yields a notification, a
                            // TypedNotification with the payload message; any other ordinal is
                            // rejected as unknown.
                            if (ordinal == 1) {
                                PushNotificationStringId pushNotificationStringId = new PushNotificationStringId(messageId);
                                String message = pushRetentionPayload.getMessage();
                                if (message != null) {
                                    retentionNotification = new TypedNotification(pushNotificationStringId, message);
                                } else {
                                    throw new PushModuleException.InvalidPayload("Not exist message");
                                }
                            } else {
                                throw new PushModuleException.InvalidPayload("Unknown RetentionPushMessageType");
                            }
                        } else {
                            retentionNotification = null;
                        }
                        if (retentionNotification != null) {
                            parsed = retentionNotification;
                            break;
                        } else {
                            throw new PushModuleException.InvalidPayload("Not exist RetentionPushMessageType");
                        }
                    case 2:
                        // Call branch: only the message is required, and it yields a plain
                        // TextNotification.
                        PushNotificationStringId callId = new PushNotificationStringId(messageId);
                        String callMessage = convertPayload(data, PushCallDataMessageRawPayload.class).getMessage();
                        if (callMessage != null) {
                            parsed = new TextNotification(callId, callMessage);
                            break;
                        } else {
                            throw new PushModuleException.InvalidPayload("Not exist message");
                        }
                    case 3:
                        PushChatDataMessageRawPayload pushChatDataMessageRawPayload = convertPayload(data, PushChatDataMessageRawPayload.class);
                        PushNotificationStringId chatId = new PushNotificationStringId(messageId);
                        String chatMessage = pushChatDataMessageRawPayload.getMessage();
                        // The message is checked before the channel sid, so a payload missing both
                        // reports the missing message.
                        if (chatMessage == null) {
                            throw new PushModuleException.InvalidPayload("Not exist message");
                        }
                        String channelSid = pushChatDataMessageRawPayload.getExternalTwilioChannelSid();
                        if (channelSid != null) {
                            parsed = new ChatNotification(chatId, chatMessage, channelSid);
                            break;
                        } else {
                            throw new PushModuleException.InvalidPayload("Not exist chat sid");
                        }
                    case 4:
                        // Coach-assign branch: only the message is required.
                        PushCoachAssignDataMessageRawPayload pushCoachAssignDataMessageRawPayload = convertPayload(data, PushCoachAssignDataMessageRawPayload.class);
                        PushNotificationStringId coachAssignId = new PushNotificationStringId(messageId);
                        String coachAssignMessage = pushCoachAssignDataMessageRawPayload.getMessage();
                        if (coachAssignMessage != null) {
                            parsed = new CoachAssignNotification(coachAssignId, coachAssignMessage);
                            break;
                        } else {
                            throw new PushModuleException.InvalidPayload("Not exist message");
                        }
                    case 5:
                        PushLinkDataMessageRawPayload pushLinkDataMessageRawPayload = convertPayload(data, PushLinkDataMessageRawPayload.class);
                        PushNotificationStringId linkId = new PushNotificationStringId(messageId);
                        String linkMessage = pushLinkDataMessageRawPayload.getMessage();
                        // Link branch: both message and link URL are required, checked in that
                        // order.
                        if (linkMessage == null) {
                            throw new PushModuleException.InvalidPayload("Not exist message");
                        }
                        String linkUrl = pushLinkDataMessageRawPayload.getLinkUrl();
                        if (linkUrl != null) {
                            parsed = new LinkNotification(linkId, linkMessage, linkUrl);
                            break;
                        } else {
                            throw new PushModuleException.InvalidPayload("Not exist linkUrl");
                        }
                    case 6:
                        throw new PushModuleException.InvalidPayload("Illegal PushDataMessageType");
                    case 7:
                        // Ordinal 7 reuses the link payload class but keeps only its message, so a
                        // missing link URL is not an error here.
                        PushLinkDataMessageRawPayload serviceLinkPayload = convertPayload(data, PushLinkDataMessageRawPayload.class);
                        PushNotificationStringId serviceId = new PushNotificationStringId(messageId);
                        String serviceMessage = serviceLinkPayload.getMessage();
                        if (serviceMessage != null) {
                            parsed = new ServiceNotification(serviceId, serviceMessage);
                            break;
                        } else {
                            throw new PushModuleException.InvalidPayload("Not exist message");
                        }
                    case 8:
                        // Homework branch: only the message is read from HomeworkPushRawPayload.
                        PushNotificationStringId homeworkId = new PushNotificationStringId(messageId);
                        String homeworkMessage = convertPayload(data, HomeworkPushRawPayload.class).getMessage();
                        if (homeworkMessage != null) {
                            parsed = new HomeworkNotification(homeworkId, homeworkMessage);
                            break;
                        } else {
                            throw new PushModuleException.InvalidPayload("Not exist message");
                        }
                    case 9:
                        throw new PushModuleException.InvalidPayload("Illegal PushDataMessageType");
                    default:
                        throw new PushModuleException.InvalidPayload("Illegal PushDataMessageType");
                }
                pushNotification = parsed;
            } else {
                pushNotification = null;
            }
            // pushNotification is null only when the event type was absent, because every switch
            // branch either assigns parsed or throws.
            if (pushNotification != null) {
                return pushNotification;
            }
            throw new PushModuleException.InvalidPayload("Not exist pushEventType");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps data onto clazz by serialising the map to a JSON object with Gson and deserialising it
     * into the class. Map keys must match the class's JSON field names, and Gson leaves the field
     * unset for any key missing from the map.
     */
    public static final <T> T convertPayload(Map<String, String> data, Class<T> clazz) throws PushModuleException.InvalidPayload {
        try {
            // Two Gson instances are built per call, and each map value is written as a JSON
            // string. For example, {"message":"Hi"} fills a message field.
            return new Gson().fromJson(new Gson().toJson(data), clazz);
        } catch (JsonSyntaxException e) {
            throw new PushModuleException.InvalidPayload("Failed to convertToRawPayload");
        }
    }

    /**
     * Builds the notification API client. The nested ViewHelpers calls take a Retrofit builder,
     * its converter and call-adapter factory lists, the fixed notification base URL passed through
     * AppUrls.resolve, and the given OkHttpClient, and return the service object for PushTokenApi.
     */
    public static PushTokenApi createNotificationApi(EmptyPushPayload emptyPushPayload, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The last string argument spells out the equivalent Retrofit builder chain as text.
        Object create = ViewHelpers.createService(builder.callAdapterFactories(), ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), ViewHelpers.addAdapterAndWrap(builder.converterFactories(), ViewHelpers.buildGsonConverter(builder, app.config.AppUrls.resolve("https://notification-api.example/notification-api/"), okHttpClient), null), null), builder, PushTokenApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.NOTIFICATION)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(NotificationApiClient::class.java)");
        return (PushTokenApi) create;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original object is rethrown. The method
        // never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
