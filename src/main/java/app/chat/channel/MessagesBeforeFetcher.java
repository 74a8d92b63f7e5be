/*
 * Builds the Single that loads a list of messages from a Twilio Channel, choosing between two
 * emitters by whether an index was given. With an index, FetchMessagesBeforeEmitter receives the
 * channel, the index and num. Without one, FetchLatestMessagesEmitter receives only the channel
 * and num. In both cases the fetch is deferred to subscription and repeated for each subscriber.
 * For example, index 40 with num 20 builds FetchMessagesBeforeEmitter(channel, 40, 20), while a
 * null index with num 20 builds FetchLatestMessagesEmitter(channel, 20).
 */
package app.chat.channel;

import com.twilio.chat.Channel;

import app.chat.callbacks.FetchLatestMessagesEmitter;
import app.chat.callbacks.FetchMessagesBeforeEmitter;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesBeforeFetcher implements Function {
    /**
     * Only null selects the fetch without an index. Every non-null value, zero included, selects
     * the indexed fetch.
     */
    public final Long index;
    /**
     * Passed unchanged to whichever emitter is chosen; this class does not check its range.
     */
    public final int num;

    @Override
    public final Object apply(Object obj) {
        io.reactivex.rxjava3.internal.operators.single.SingleCreate single;
        Number number = this.index;
        int i = this.num;
        Channel channel = (Channel) obj;
        // The local single also records which branch ran: it stays null only when index is null.
        if (number == null) {
            single = null;
        } else {
            // Unboxing happens only on this branch, so a null index never reaches longValue().
            long longValue = number.longValue();
            Intrinsics.checkNotNullExpressionValue(channel, "channel");
            Intrinsics.checkNotNullParameter(channel, "<this>");
            single = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(new FetchMessagesBeforeEmitter(channel, longValue, i));
            Intrinsics.checkNotNullExpressionValue(single, "create<List<Message>> { emitter ->\n        messages.getMessagesBefore(index, num, object : CallbackListener<List<Message>>() {\n            override fun onSuccess(messages: List<Message>) {\n                emitter.onSuccess(messages)\n            }\n\n            override fun onError(errorInfo: ErrorInfo) {\n                super.onError(errorInfo)\n                if (!emitter.isDisposed) {\n                    if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {\n                        emitter.onError(ChatClientModuleException.ChatClient.Unknown(errorInfo.message))\n                    } else {\n                        emitter.onError(ChatClientModuleException.ChatClient.Network(errorInfo.message))\n                    }\n                }\n            }\n        })\n    }");
        }
        // Only the null-index case reaches this with single still null, because the indexed branch
        // always assigns a new SingleCreate.
        if (single == null) {
            Intrinsics.checkNotNullExpressionValue(channel, "channel");
            Intrinsics.checkNotNullParameter(channel, "<this>");
            single = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(new FetchLatestMessagesEmitter(channel, i));
            Intrinsics.checkNotNullExpressionValue(single, "create<List<Message>> { emitter ->\n        messages.getLastMessages(num, object : CallbackListener<List<Message>>() {\n            override fun onSuccess(messages: List<Message>) {\n                emitter.onSuccess(messages)\n            }\n\n            override fun onError(errorInfo: ErrorInfo) {\n                super.onError(errorInfo)\n                if (!emitter.isDisposed) {\n                    if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {\n                        emitter.onError(ChatClientModuleException.ChatClient.Unknown(errorInfo.message))\n                    } else {\n                        emitter.onError(ChatClientModuleException.ChatClient.Network(errorInfo.message))\n                    }\n                }\n            }\n        })\n    }");
        }
        return single;
    }

    public MessagesBeforeFetcher(Long index, int i) {
        this.index = index;
        this.num = i;
    }
}
