/*
 * Rewrites a Twilio Message's attributes with one field switched on. It parses the message's
 * current attributes, copies them with the first field set to true and the system-deleted flag and
 * image URL, width and height kept, and turns the copy into a JSONObject. It returns a Completable
 * that writes this object through UpdateAttributeEmitter. Nothing is written until that
 * Completable is subscribed.
 */
package app.chat.channel;

import com.twilio.chat.Message;

import org.json.JSONException;
import org.json.JSONObject;

import app.banner.ChatMappersKt;
import app.chat.callbacks.UpdateAttributeEmitter;
import app.chat.model.MessageAttributeJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAttributesUpdater implements Function {
    public static final MessageAttributesUpdater instance = new MessageAttributesUpdater();

    @Override
    public final Object apply(Object obj) throws JSONException {
        Message message = (Message) obj;
        int companionFlag = TwilioChatRepository.companionFlag;
        Intrinsics.checkNotNullExpressionValue(message, "message");
        // The existing attributes are read first so the fields other than the first one survive
        // the write.
        MessageAttributeJson parsed = ChatMappersKt.parseAttributes(message);
        JSONObject jsonObject = ChatMappersKt.toJsonObject(parsed.copy(Boolean.valueOf(true), parsed.getSystemDeleted(), parsed.getImageUrl(), parsed.getImageWidth(), parsed.getImageHeight()));
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(jsonObject, "attributes");
        // CompletableCreate runs UpdateAttributeEmitter once per subscriber, so subscribing twice
        // writes the attributes twice. Completion and errors are whatever that emitter signals.
        io.reactivex.rxjava3.internal.operators.completable.CompletableCreate completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(new UpdateAttributeEmitter(message, jsonObject));
        Intrinsics.checkNotNullExpressionValue(completable, "create { emitter ->\n        setAttributes(attributes, object : StatusListener() {\n            override fun onSuccess() {\n                emitter.onComplete()\n            }\n\n            override fun onError(errorInfo: ErrorInfo) {\n                super.onError(errorInfo)\n                if (!emitter.isDisposed) {\n                    if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {\n                        emitter.onError(ChatClientModuleException.ChatClient.Unknown(errorInfo.message))\n                    } else {\n                        emitter.onError(ChatClientModuleException.ChatClient.Network(errorInfo.message))\n                    }\n                }\n            }\n        })\n    }");
        return completable;
    }
}
