/*
 * Converts chat data between layers and builds the chat network clients, all through static
 * methods with no shared state. A ChannelMessage goes through toChatMessage, which uses authorOf
 * and toChatMessageState, to become a ChatMessage event. toViewItem then turns that event and the
 * current Coach into a BaseChatMessage view model, using iconResId for the coach avatar.
 * latestMessageText renders the same event as preview text, coachFromJson builds a Coach from a
 * profile, and the star helpers pick a string and a visibility for a StarrableMessage. Many
 * branches switch on enum ordinals, so they depend on the declaration order of those enums.
 */
package app.chat2;

import android.content.Context;
import android.text.SpannableString;

import app.chat.api.ChatApi;
import app.chat.api.CoachApi;
import app.chat.cache.ChatMessageType;
import app.chat.detail.primary.IncomingImageMessage;
import app.chat.detail.primary.IncomingSystemDeletedMessage;
import app.chat.detail.primary.IncomingTextMessage;
import app.chat.detail.secondary.OutgoingImageMessageViewModel;
import app.chat.detail.secondary.OutgoingSystemDeletedViewModel;
import app.chat.detail.secondary.OutgoingTextMessageViewModel;
import app.chat.detail.tertiary.SystemUserImageMessageViewModel;
import app.chat.detail.tertiary.SystemUserSystemDeletedViewModel;
import app.chat.detail.tertiary.SystemUserTextMessageViewModel;
import app.chat.message.BaseChatMessage;
import app.chat.message.ChatMessageKind;
import app.chat.message.StarrableMessage;
import app.chat.model.event.ChatMessage;
import app.chat.model2.ChannelMessage;
import app.chat.model2.ImageMessage;
import app.chat.model2.MessageAuthor;
import app.chat.model2.MessageStatus;
import app.chat.model2.TextMessage;
import app.chat.settings.ChatSettings;
import app.chat.source.Coach;
import app.chat.source.CoachGender;
import app.chat.source.CoachId;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.training.json.UserProfile;

import kotlin.collections.CollectionsKt;

import jp.prideno.ecp.android.communication.domain.CommunicationModuleException;
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import jp.studysapurienglish.everyday.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatConverters {
    /**
     * Checks only the receiver and its direct cause, not deeper causes, and compares exact runtime
     * classes, so a subclass of the expected type does not match. For example, an IOException
     * whose cause is a SocketTimeoutException matches SocketTimeoutException, but the same timeout
     * wrapped twice does not. The receiver must be non-null because getCause is called on it.
     */
    public static final boolean hasCauseOfType(Throwable receiver, KClass expectedExceptionType) {
        // listOfNotNull drops a null cause, so getClass below is never called on null.
        ArrayList causes = (ArrayList) CollectionsKt.listOfNotNull(new Throwable[]{receiver, receiver.getCause()});
        if (!causes.isEmpty()) {
            Iterator iterator = causes.iterator();

            while (iterator.hasNext()) {
                Throwable throwable = (Throwable) iterator.next();
                if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(throwable.getClass()), expectedExceptionType)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Picks the coach avatar by CoachGender ordinal: the first two declared constants share one
     * drawable and the third gets another, so reordering or adding constants changes the mapping,
     * and an unexpected ordinal throws NoWhenBranchMatchedException.
     */
    public static final int iconResId(CoachGender iconType) {
        switch (iconType.ordinal()) {
            case 0:
            case 1:
                return R.drawable.pic_coach_m1;
            case 2:
                return R.drawable.pic_thumb_w1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * An Anonymous author is the system user. A Named author whose name equals myName is Me,
     * compared with null-tolerant equality. Any other name or author type is TheOther. For
     * example, with myName "a", Named("a") gives Me and Named("b") gives TheOther.
     */
    public static final app.chat.model.event.MessageAuthor authorOf(final ChannelMessage receiver, final String myName) {
        return receiver.author() instanceof MessageAuthor.Anonymous ? app.chat.model.event.MessageAuthor.SystemUser : (receiver.author() instanceof MessageAuthor.Named && Intrinsics.areEqual(((MessageAuthor.Named) receiver.author()).getName(), myName) ? app.chat.model.event.MessageAuthor.Me : app.chat.model.event.MessageAuthor.TheOther);
    }

    /**
     * Only TextMessage and ImageMessage are supported; any other subclass throws
     * IllegalArgumentException before the switch. The status passes through toChatMessageState, so
     * a UserDeleted message must be removed by the caller beforehand or this throws.
     */
    public static final ChatMessage toChatMessage(final ChannelMessage receiver, final String myName) {
        ChatMessageType type;
        if (receiver instanceof TextMessage) {
            type = ChatMessageType.Text;
        } else {
            if (!(receiver instanceof ImageMessage)) {
                throw new IllegalArgumentException("converter not implemented for this subclass");
            }

            type = ChatMessageType.Image;
        }
        ChatMessage chatMessage;
        // Assumes Text has ordinal 0 and Image ordinal 1; otherwise the casts below would fail.
        switch (type.ordinal()) {
            case 0:
                // timestamp() is used twice: once inside the ChatMessageId together with the raw
                // id, and once as its own field next to getCreatedAt().
                chatMessage = (ChatMessage) (new app.chat.model.event.TextMessage(new ChatMessageId(((TextMessage) receiver).getId().getRawValue(), ((TextMessage) receiver).timestamp()), authorOf(receiver, myName), toChatMessageState(((TextMessage) receiver).status()), ((TextMessage) receiver).getCreatedAt(), ((TextMessage) receiver).timestamp(), ((TextMessage) receiver).getText()));
                break;
            case 1:
                final ImageMessage imageMessage = (ImageMessage) receiver;
                chatMessage = (ChatMessage) (new app.chat.model.event.ImageMessage(new ChatMessageId(imageMessage.getId().getRawValue(), imageMessage.timestamp()), authorOf((ChannelMessage) imageMessage, myName), toChatMessageState(imageMessage.status()), imageMessage.getCreatedAt(), imageMessage.timestamp(), imageMessage.getImage().url, imageMessage.getImage().width, imageMessage.getImage().height));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return chatMessage;
    }

    /**
     * Ordinal 0 gives Normal and ordinal 2 gives SystemDeleted. Ordinal 1, the user-deleted
     * status, has no event equivalent and throws IllegalArgumentException instead of being mapped.
     */
    public static final app.chat.model.event.MessageStatus toChatMessageState(final MessageStatus receiver) {
        app.chat.model.event.MessageStatus state;
        switch (receiver.ordinal()) {
            case 0:
                state = app.chat.model.event.MessageStatus.Normal;
                break;
            case 1:
                throw new IllegalArgumentException("Message UserDeleted should be filtered out.");
            case 2:
                state = app.chat.model.event.MessageStatus.SystemDeleted;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return state;
    }

    /**
     * Works in two passes: the author ordinal and the message pick a ChatMessageKind, then a
     * switch on that kind builds the view model. Star status is always None here. The coach is
     * read only for incoming kinds, so it may be null for outgoing and system-user messages but
     * not for messages from the other side.
     */
    public static final BaseChatMessage toViewItem(final ChatMessage receiver, final Coach coach, final Context context) {
        try {
            StarrableMessage.StarStatus starStatus = StarrableMessage.StarStatus.None;
            ChatMessageKind kind;
            // Ordinal 0 yields outgoing kinds, 1 incoming kinds and 2 system-user kinds. Within
            // each, SystemDeleted is tested first, so a deleted text or image becomes a deleted
            // item regardless of its subclass, and an unsupported subclass throws
            // IllegalConvertChatMessage.
            switch (receiver.getAuthor().ordinal()) {
                case 0:
                    if (receiver.getStatus() == app.chat.model.event.MessageStatus.SystemDeleted) {
                        kind = ChatMessageKind.OutgoingSystemDeleted;
                    } else if (receiver instanceof app.chat.model.event.TextMessage) {
                        kind = ChatMessageKind.OutgoingText;
                    } else {
                        if (!(receiver instanceof app.chat.model.event.ImageMessage)) {
                            throw new CommunicationModuleException.IllegalConvertChatMessage("converter not implemented for this subclass");
                        }

                        kind = ChatMessageKind.OutgoingImage;
                    }
                    break;
                case 1:
                    if (receiver.getStatus() == app.chat.model.event.MessageStatus.SystemDeleted) {
                        kind = ChatMessageKind.IncomingSystemDeleted;
                    } else if (receiver instanceof app.chat.model.event.TextMessage) {
                        kind = ChatMessageKind.IncomingText;
                    } else {
                        if (!(receiver instanceof app.chat.model.event.ImageMessage)) {
                            throw new CommunicationModuleException.IllegalConvertChatMessage("converter not implemented for this subclass");
                        }

                        kind = ChatMessageKind.IncomingImage;
                    }
                    break;
                case 2:
                    if (receiver.getStatus() == app.chat.model.event.MessageStatus.SystemDeleted) {
                        kind = ChatMessageKind.SystemUserSystemDeleted;
                    } else if (receiver instanceof app.chat.model.event.TextMessage) {
                        kind = ChatMessageKind.SystemUserText;
                    } else {
                        if (!(receiver instanceof app.chat.model.event.ImageMessage)) {
                            throw new CommunicationModuleException.IllegalConvertChatMessage("converter not implemented for this subclass");
                        }

                        kind = ChatMessageKind.SystemUserImage;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            BaseChatMessage viewItem;
            app.chat.model.event.ImageMessage imageMessage;
            // The cases assume ChatMessageKind is declared as OutgoingText, OutgoingImage,
            // OutgoingSystemDeleted, IncomingText, IncomingImage, IncomingSystemDeleted,
            // SystemUserText, SystemUserImage, SystemUserSystemDeleted, numbered 0 to 8.
            // Reordering the enum would send a message to the wrong constructor and fail its cast.
            switch (kind.ordinal()) {
                case 1:
                    imageMessage = (app.chat.model.event.ImageMessage)receiver;
                    viewItem = (BaseChatMessage)(new OutgoingImageMessageViewModel(imageMessage.getId(), imageMessage.getCreatedAt(), starStatus, imageMessage.getUrl(), imageMessage.getWidth(), imageMessage.getHeight()));
                    break;
                case 0:
                    app.chat.model.event.TextMessage textMessage = (app.chat.model.event.TextMessage)receiver;
                    viewItem = (BaseChatMessage)(new OutgoingTextMessageViewModel(textMessage.getId(), textMessage.getCreatedAt(), starStatus, new SpannableString(((app.chat.model.event.TextMessage)receiver).getBody())));
                    break;
                case 2:
                    // Deleted items carry no star status and no content; they take the context
                    // instead of a body.
                    viewItem = (BaseChatMessage)(new OutgoingSystemDeletedViewModel(receiver.getId(), receiver.getCreatedAt(), context));
                    break;
                case 4:
                    // Incoming items show the coach avatar from iconResId, so a null coach or an
                    // unmapped gender fails here.
                    viewItem = (BaseChatMessage)(new IncomingImageMessage(receiver.getId(), receiver.getCreatedAt(), starStatus, iconResId(coach.getIconType()), ((app.chat.model.event.ImageMessage)receiver).getUrl(), ((app.chat.model.event.ImageMessage)receiver).getWidth(), ((app.chat.model.event.ImageMessage)receiver).getHeight()));
                    break;
                case 3:
                    viewItem = (BaseChatMessage)(new IncomingTextMessage(receiver.getId(), receiver.getCreatedAt(), starStatus, new SpannableString(((app.chat.model.event.TextMessage)receiver).getBody()), iconResId(coach.getIconType())));
                    break;
                case 5:
                    viewItem = (BaseChatMessage)(new IncomingSystemDeletedMessage(receiver.getId(), receiver.getCreatedAt(), iconResId(coach.getIconType()), context));
                    break;
                case 7:
                    imageMessage = (app.chat.model.event.ImageMessage)receiver;
                    // System-user items use a fixed drawable instead of the coach avatar.
                    viewItem = (BaseChatMessage)(new SystemUserImageMessageViewModel(imageMessage.getId(), imageMessage.getCreatedAt(), starStatus, imageMessage.getUrl(), imageMessage.getWidth(), imageMessage.getHeight(), R.drawable.pic_system_user));
                    break;
                case 6:
                    viewItem = (BaseChatMessage)(new SystemUserTextMessageViewModel(receiver.getId(), receiver.getCreatedAt(), starStatus, new SpannableString(((app.chat.model.event.TextMessage)receiver).getBody()), R.drawable.pic_system_user));
                    break;
                case 8:
                    viewItem = (BaseChatMessage)(new SystemUserSystemDeletedViewModel(receiver.getId(), receiver.getCreatedAt(), context, R.drawable.pic_system_user));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return viewItem;
        } catch (Throwable throwable) {
            // Any failure, including IllegalConvertChatMessage and NoWhenBranchMatchedException,
            // leaves the method as the original throwable, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a Coach by searching the CoachGender values for the one whose getValue equals the
     * profile's icon number. The icon is read with intValue, so it must be non-null and 2.0 is
     * compared as 2. If no constant matches, the gender falls back to CoachGender.None. The id is
     * stored in its string form.
     */
    public static final Coach coachFromJson(UserProfile receiver) {
        CoachId coachId = new CoachId(receiver.id.toString());
        Number iconType = receiver.icon;
        int typeInt = iconType.intValue();
        CoachGender[] genders = CoachGender.values();
        CoachGender found = null;

        for (int index = 0; index < genders.length; ++index) {
            CoachGender candidate = genders[index];
            if (candidate.getValue() == typeInt) {
                found = candidate;
                break;
            }
        }

        CoachGender gender = found;
        if (gender == null) {
            gender = CoachGender.None;
        }

        return new Coach(coachId, receiver.nickname, gender, receiver.currentlyAssigned);
    }

    /**
     * Builds the preview text for a chat's latest message. A null message gives an empty string, a
     * system-deleted message a fixed string, a text message its body, and an image message one of
     * two strings chosen by author ordinal. Any other subclass throws IllegalConvertChatMessage,
     * which is rethrown unchanged.
     */
    public static final String latestMessageText(Context context, ChatMessage chatMessage) {
        try {
            String text;

            if (chatMessage != null) {
                if (chatMessage.getStatus() == app.chat.model.event.MessageStatus.SystemDeleted) {
                    text = context.getString(R.string.chat_list__system_deleted_message);
                } else if (chatMessage instanceof app.chat.model.event.TextMessage) {
                    text = ((app.chat.model.event.TextMessage)chatMessage).getBody();
                } else  {
                    if (!(chatMessage instanceof app.chat.model.event.ImageMessage)) {
                        throw new CommunicationModuleException.IllegalConvertChatMessage("converter not implemented for this subclass");
                    }

                    String imageText;
                    // Ordinals 0 and 2 share the outgoing-image string and ordinal 1 uses the
                    // incoming one.
                    switch (((app.chat.model.event.ImageMessage)chatMessage).getAuthor().ordinal()) {
                        case 0:
                        case 2:
                            imageText = context.getString(R.string.chat_list__latest_message_in_case_of_image_outgoing);
                            break;
                        case 1:
                            imageText = context.getString(R.string.chat_list__latest_message_in_case_of_image_incoming);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    text = imageText;

                }

                // A null body falls through to the empty string below.
                if (text != null) {
                    return text;
                }
            }

            return "";
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Maps StarStatus ordinals 0, 1 and 2 to three separate string resources; any other ordinal
     * throws.
     */
    public static int starTextResId(StarrableMessage receiver) {
        switch (receiver.getStarStatus().ordinal()) {
            case 0:
                return R.string.chat_detail__putted_star;
            case 1:
                return R.string.chat_detail__already_put_star;
            case 2:
                return R.string.chat_detail__none_put_star;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns View.VISIBLE (0) for ordinals 0 and 1 and View.GONE (8) for ordinal 2.
     */
    public static int starVisibility(StarrableMessage receiver) {
        switch (receiver.getStarStatus().ordinal()) {
            case 0:
            case 1:
                return 0;
            case 2:
                return 8;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds a new Retrofit client on every call, with a fixed base URL, the given OkHttpClient, a
     * Gson converter and two call adapter factories. Retrofit asks call adapter factories in the
     * order they were added, so ResponseCallAdapterFactory gets the first chance at each return
     * type before RxCallAdapterFactory.
     */
    public static CoachApi createCoachApi(ChatSettings receiver, OkHttpClient okHttpClient) {
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofitBuilder.baseUrl("https://coach-api.example/coach-api/"); retrofitBuilder.client(okHttpClient); retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(new com.google.gson.GsonBuilder().create());
        retrofitBuilder.converterFactories().add(gsonConverterFactory); ResponseCallAdapterFactory responseFactory = new ResponseCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        retrofitBuilder.callAdapterFactories().add(responseFactory); RxCallAdapterFactory rxFactory = new RxCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        retrofitBuilder.callAdapterFactories().add(rxFactory); return retrofitBuilder.build().create(CoachApi.class);
    }

    /**
     * Same setup as createCoachApi except for the base URL and the ChatApi interface; each call
     * again builds a separate Retrofit instance.
     */
    public static ChatApi createCommunicationApi(ChatSettings  receiver,  OkHttpClient okHttpClient) {
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofitBuilder.baseUrl("https://communication-api.example/communication-api/"); retrofitBuilder.client(okHttpClient); retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(new com.google.gson.GsonBuilder().create());
        retrofitBuilder.converterFactories().add(gsonConverterFactory); ResponseCallAdapterFactory responseFactory = new ResponseCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        retrofitBuilder.callAdapterFactories().add(responseFactory); RxCallAdapterFactory rxFactory = new RxCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        retrofitBuilder.callAdapterFactories().add(rxFactory); return retrofitBuilder.build().create(ChatApi.class);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. Nothing is ever
        // returned; callers write throw sneakyThrow(t) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
