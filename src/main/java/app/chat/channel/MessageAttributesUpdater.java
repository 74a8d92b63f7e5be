package app.chat.channel;

import com.twilio.chat.Message;

import org.json.JSONException;
import org.json.JSONObject;

import app.banner.ChatMappersKt;
import app.chat.callbacks.UpdateAttributeEmitter;
import app.chat.model.MessageAttributeJson;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class MessageAttributesUpdater implements Function {
    public static final MessageAttributesUpdater instance = new MessageAttributesUpdater();

    @Override
    public final Object apply(Object obj) throws JSONException {
        Message message = (Message) obj;
        int companionFlag = TwilioChatRepository.companionFlag;
        Intrinsics.d(message, "message");
        // 30 is binary 11110: the four fields after the first keep their parsed values, and only
        // the first is set to true. The nulls passed for them are not used.
        JSONObject jsonObject = ChatMappersKt.toJsonObject(MessageAttributeJson.copy(ChatMappersKt.parseAttributes(message), Boolean.valueOf(true), null, null, null, null, 30));
        Intrinsics.e(message, "<this>");
        Intrinsics.e(jsonObject, "attributes");
        // Nothing is written until this is subscribed. Client errors map to ChatClient.Unknown and
        // all others to ChatClient.Network, and a disposed emitter gets neither.
        b1.a.i.e.e.a.d completable = new b1.a.i.e.e.a.d(new UpdateAttributeEmitter(message, jsonObject));
        Intrinsics.d(completable, "create { emitter ->\n        setAttributes(attributes, object : StatusListener() {\n            override fun onSuccess() {\n                emitter.onComplete()\n            }\n\n            override fun onError(errorInfo: ErrorInfo) {\n                super.onError(errorInfo)\n                if (!emitter.isDisposed) {\n                    if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {\n                        emitter.onError(ChatClientModuleException.ChatClient.Unknown(errorInfo.message))\n                    } else {\n                        emitter.onError(ChatClientModuleException.ChatClient.Network(errorInfo.message))\n                    }\n                }\n            }\n        })\n    }");
        return completable;
    }
}
