/*
 * Converts chat SDK messages and members into the app's own message model, wraps chat SDK
 * callbacks as RxJava sources, and builds two Retrofit API clients. toChatMessage is the central
 * path: it parses the message's JSON attributes through parseAttributes, derives deletion state
 * from them, resolves the author through senderOf and toMember, and picks a text or image message
 * from the image URL. Attribute parsing is repeated on each call rather than shared between steps.
 * The Single and Completable factories are lazy, so nothing reaches the SDK until something
 * subscribes.
 */
package app.banner;

import app.banner.api.BannerApi;
import app.telephone.call.ModuleMarker;
import app.chat.accesstoken.api.ChatClientApiClient;
import app.chat.callbacks.FindChannelByIdEmitter;
import app.chat.callbacks.MessageOptionsEmitter;
import app.chat.callbacks.SendMessageEmitter;
import app.chat.callbacks.UpdateChatTokenEmitter;
import app.chat.model.ContentType;
import app.chat.model.MessageAttributeJson;
import app.chat.model2.Image;
import app.chat.model2.ImageMessage;
import app.chat.model2.MessageAuthor;
import app.chat.model2.MessageId;
import app.chat.model2.MessageStatus;
import app.chat.model2.TextMessage;
import app.chat.model2.UserId;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;

import com.google.gson.Gson;
import com.twilio.chat.Channel;
import com.twilio.chat.Channels;
import com.twilio.chat.ChatClient;
import com.twilio.chat.Member;
import com.twilio.chat.Message;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.helpers.ViewHelpers;

/**
 * Holds no fields; every method is static and depends only on its arguments.
 */
public final class ChatMappersKt {
    /**
     * Uses the member's SID as the user id and its identity string as the name, and never returns
     * null; a null member throws NullPointerException at getSid().
     */
    public static final MessageAuthor toMember(Member member) {
        return new MessageAuthor.Named(new UserId(member.getSid()), member.getIdentity());
    }

    public static final MessageAuthor senderOf(Message message) {
        MessageAuthor toMember;
        // Looks up the message's author identity among its channel's members; an author missing
        // from that list gives null here.
        Member member = message.getChannel().getMembers().getMember(message.getAuthor());
        if (member == null) {
            toMember = null;
        } else {
            toMember = toMember(member);
        }
        // toMember never yields null, so this fallback to Anonymous is reached only when the
        // lookup found no member.
        if (toMember == null) {
            return new MessageAuthor.Anonymous();
        }
        return toMember;
    }

    public static final MessageAttributeJson parseAttributes(Message message) {
        try {
            // Round-trips the SDK attributes through their string form into MessageAttributeJson
            // via Gson.
            Object fromJson = new Gson().fromJson(message.getAttributes().toString(), MessageAttributeJson.class);
            return (MessageAttributeJson) fromJson;
        } catch (Exception e) {
            return new MessageAttributeJson(null, null, null, null, null);
        }
    }

    public static final JSONObject toJsonObject(MessageAttributeJson messageAttributeJson) throws JSONException {
        // Serializes through Gson to a JSON string and re-parses it as org.json, so null fields
        // are left out, as Gson omits nulls by default.
        return new JSONObject(new Gson().toJson(messageAttributeJson));
    }

    public static final MessageStatus deletionState(Message message) {
        MessageAttributeJson parseAttributes = parseAttributes(message);
        boolean z = false;
        Boolean systemDeleted = parseAttributes.getSystemDeleted();
        // Null flags count as false. System deletion is checked first and wins, so systemDeleted
        // true together with userDeleted true gives SystemDeleted.
        if (systemDeleted == null ? false : systemDeleted.booleanValue()) {
            return MessageStatus.SystemDeleted;
        }
        Boolean userDeleted = parseAttributes.getUserDeleted();
        if (userDeleted != null ? userDeleted.booleanValue() : false) {
            z = true;
        }
        return z ? MessageStatus.UserDeleted : MessageStatus.Normal;
    }

    public static final app.chat.model2.ChannelMessage toChatMessage(Message message) {
        app.chat.model2.ChannelMessage chatMessage;
        MessageAttributeJson parseAttributes = parseAttributes(message);
        String imageUrl = parseAttributes.getImageUrl();
        boolean z = false;
        // A null imageUrl, or one matching StringsKt.isBlank, makes the message text. Anything else makes it an
        // image.
        if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            z = true;
        }
        ContentType contentType = z ? ContentType.Text : ContentType.Image;
        // The branch is chosen by enum ordinal, so it depends on the declaration order of
        // ContentType's constants; an ordinal other than 0 or 1 throws
        // NoWhenBranchMatchedException.
        int ordinal = contentType.ordinal();
        if (ordinal == 0) {
            MessageId messageId = new MessageId(message.getSid());
            MessageAuthor senderOf = senderOf(message);
            MessageStatus deletionState = deletionState(message);
            Date dateCreatedAsDate = message.getDateCreatedAsDate();
            // The text branch takes its content from the SDK message body; here the attributes
            // only feed the deletion state.
            chatMessage = new TextMessage(messageId, senderOf, deletionState, dateCreatedAsDate, message.getMessageIndex(), message.getMessageBody());
        } else if (ordinal == 1) {
            MessageId messageId2 = new MessageId(message.getSid());
            MessageAuthor senderOf2 = senderOf(message);
            MessageStatus deletionState2 = deletionState(message);
            Date dateCreatedAsDate2 = message.getDateCreatedAsDate();
            long messageIndex = message.getMessageIndex();
            // Attributes are parsed again here, so an image message costs three parses per call
            // and a text message two, counting the one inside deletionState.
            MessageAttributeJson parseAttributes2 = parseAttributes(message);
            String imageUrl2 = parseAttributes2.getImageUrl();
            // Missing fields fall back to an empty URL and sizes of 0, so attributes with imageUrl
            // "x" and imageWidth 640 but no height give Image("x", 640, 0).
            if (imageUrl2 == null) {
                imageUrl2 = "";
            }
            Integer imageWidth = parseAttributes2.getImageWidth();
            int i = 0;
            int intValue = imageWidth == null ? 0 : imageWidth.intValue();
            Integer imageHeight = parseAttributes2.getImageHeight();
            if (imageHeight != null) {
                i = imageHeight.intValue();
            }
            chatMessage = new ImageMessage(messageId2, senderOf2, deletionState2, dateCreatedAsDate2, messageIndex, new Image(imageUrl2, intValue, i));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return chatMessage;
    }

    public static final Single<Message.Options> createMessageOptions(Channel channel, String str, JSONObject jSONObject) {
        MessageOptionsEmitter emitter = new MessageOptionsEmitter(str, jSONObject);
        // SingleCreate defers the work: the emitter's subscribe runs once per subscription, so
        // nothing happens until subscribe and each resubscribe runs it again.
        io.reactivex.rxjava3.internal.operators.single.SingleCreate aVar = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(emitter);
        return aVar;
    }

    public static final Single<Channel> fetchChannel(Channels channels, String str) {
        FindChannelByIdEmitter emitter = new FindChannelByIdEmitter(channels, str);
        // Same deferred pattern: each subscription hands the channels and the id string to the
        // emitter again.
        io.reactivex.rxjava3.internal.operators.single.SingleCreate aVar = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(emitter);
        return aVar;
    }

    // Retrofit setup: base URL and OkHttp client, Gson converter, then the coroutine and Rx call adapter factories
    public static ChatClientApiClient chatApi(ModuleMarker chatClientRestApi, OkHttpClient e0Var) {
        Retrofit.Builder bVar = new Retrofit.Builder();
        // Each helper's return value feeds the next call: the converter built from the builder,
        // base URL and client, then the coroutine adapter factory, then the Rx adapter factory
        // passed with the builder into createService, whose result is cast to ChatClientApiClient.
        retrofit2.converter.gson.GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(bVar, "https://communication-api.example/communication-api/",
                e0Var);
        ResponseCallAdapterFactory coroutineAdapterFactory = ViewHelpers.addAdapterAndWrap(bVar.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxAdapterFactory = ViewHelpers.addItemAndWrap(bVar.callAdapterFactories(), coroutineAdapterFactory, null);
        return (ChatClientApiClient) ViewHelpers.createService(bVar.callAdapterFactories(), rxAdapterFactory, bVar, ChatClientApiClient.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.COMMUNICATION)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(ChatClientApiClient::class.java)");
    }

    public static BannerApi firebaseConfigApi(ModuleMarker firebaseConfigApi, OkHttpClient e0Var) {
        Retrofit.Builder bVar = new Retrofit.Builder();
        // Same chain as chatApi with a different base URL; the service interface requested and
        // cast is BannerApi.
        retrofit2.converter.gson.GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(bVar, "https://shared-config.example/", e0Var);
        ResponseCallAdapterFactory coroutineAdapterFactory = ViewHelpers.addAdapterAndWrap(bVar.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxAdapterFactory = ViewHelpers.addItemAndWrap(bVar.callAdapterFactories(), coroutineAdapterFactory, null);
        return (BannerApi) ViewHelpers.createService(bVar.callAdapterFactories(), rxAdapterFactory, bVar, BannerApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.SHARED_FIREBASE)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            // es-server\u3067\u306f\u306a\u3044\u304c, \u7279\u306b\u56f0\u308b\u3053\u3068\u3082\u306a\u3044\u306e\u3067, \u7d71\u4e00\u6027\u306e\u305f\u3081\u306b\u3053\u308c\u3089\u3092\u30bb\u30c3\u30c8\u3059\u308b\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(SharedFirebaseConfigApiClient::class.java)");
    }

    public static final io.reactivex.rxjava3.core.Completable sendMessage(Channel channel, Message.Options options) {
        SendMessageEmitter emitter = new SendMessageEmitter(channel, options);
        // CompletableCreate is lazy: the emitter runs on each subscription, so a retry or a second
        // subscriber invokes it again with the same channel and options.
        CompletableCreate dVar = new CompletableCreate(emitter);
        return dVar;
    }

    public static final io.reactivex.rxjava3.core.Completable updateToken2(ChatClient chatClient, String str) {
        UpdateChatTokenEmitter emitter = new UpdateChatTokenEmitter(chatClient, str);
        // Same deferred Completable, built from the chat client and the given string.
        CompletableCreate dVar = new CompletableCreate(emitter);
        return dVar;
    }

}
