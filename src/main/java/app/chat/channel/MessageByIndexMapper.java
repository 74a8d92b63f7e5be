/*
 * Looks up one message in a Twilio Channel by an index fixed when the mapper is constructed.
 * Applying it to a channel returns a Single whose subscription runs FindMessageByIndexEmitter with
 * that channel and index.
 */
package app.chat.channel;

import com.twilio.chat.Channel;

import app.chat.callbacks.FindMessageByIndexEmitter;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MessageByIndexMapper implements Function {
    /**
     * The index is fixed per instance, so one mapper applied to several channels looks up the same
     * index in each.
     */
    public final long index;

    @Override
    public final Object apply(Object obj) {
        long j = this.index;
        Channel channel = (Channel) obj;
        // A null channel fails here with NullPointerException before any Single exists.
        Intrinsics.checkNotNullExpressionValue(channel, "channel");
        Intrinsics.checkNotNullParameter(channel, "<this>");
        // The lookup is deferred to subscription and repeated for each subscriber. The Single's
        // value or error is whatever FindMessageByIndexEmitter signals.
        io.reactivex.rxjava3.internal.operators.single.SingleCreate single = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(new FindMessageByIndexEmitter(channel, j));
        Intrinsics.checkNotNullExpressionValue(single, "create { emitter ->\n        messages.getMessageByIndex(index, object : CallbackListener<Message>() {\n            override fun onSuccess(message: Message) {\n                emitter.onSuccess(message)\n            }\n\n            override fun onError(errorInfo: ErrorInfo) {\n                super.onError(errorInfo)\n                if (!emitter.isDisposed) {\n                    if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {\n                        emitter.onError(ChatClientModuleException.ChatClient.Unknown(errorInfo.message))\n                    } else {\n                        emitter.onError(ChatClientModuleException.ChatClient.Network(errorInfo.message))\n                    }\n                }\n            }\n        })\n    }");
        return single;
    }

    public MessageByIndexMapper(long j) {
        this.index = j;
    }
}
