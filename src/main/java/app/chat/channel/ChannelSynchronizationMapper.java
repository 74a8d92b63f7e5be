/*
 * Turns a Twilio Channel into a Single that succeeds only after a WaitSynchronizedEmitter, wrapped
 * in a Completable, has completed for that channel. On completion the Single emits the value from
 * a ChannelSupplier built with the same channel. The waiting starts per subscriber, not when apply
 * is called, so a Single that is never subscribed never touches the channel. How long the wait
 * lasts, and whether it ends in success or error, is decided entirely by WaitSynchronizedEmitter.
 */
package app.chat.channel;

import com.twilio.chat.Channel;

import app.chat.callbacks.WaitSynchronizedEmitter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class holds no state, so this one shared instance serves every call.
 */
public final class ChannelSynchronizationMapper implements Function {
    public static final ChannelSynchronizationMapper instance = new ChannelSynchronizationMapper();

    @Override
    public final Object apply(Object obj) {
        Channel channel = (Channel) obj;
        int companionFlag = TwilioChatRepository.companionFlag;
        // A null channel is rejected here with NullPointerException before any Completable is
        // built.
        Intrinsics.checkNotNullExpressionValue(channel, "channel");
        Intrinsics.checkNotNullParameter(channel, "<this>");
        // CompletableCreate hands a fresh emitter to WaitSynchronizedEmitter each time the result
        // is subscribed. Two subscribers therefore start two independent waits on the same
        // channel.
        Completable completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(new WaitSynchronizedEmitter(channel));
        Intrinsics.checkNotNullExpressionValue(completable, "create { emitter ->\n        if (synchronizationStatus == Channel.SynchronizationStatus.ALL) {\n            emitter.onComplete()\n        } else {\n            addListener(object : ChannelListener {\n                override fun onTypingEnded(\n                    p0: Channel?,\n                    p1: Member?\n                ) {\n                    // nop\n                }\n\n                override fun onTypingStarted(\n                    p0: Channel?,\n                    p1: Member?\n                ) {\n                    // nop\n                }\n\n                override fun onMessageUpdated(\n                    p0: Message?,\n                    p1: Message.UpdateReason?\n                ) {\n                    // nop\n                }\n\n                override fun onMemberUpdated(\n                    p0: Member?,\n                    p1: Member.UpdateReason?\n                ) {\n                    // nop\n                }\n\n                override fun onMemberDeleted(member: Member) {\n                    // nop\n                }\n\n                override fun onMessageAdded(message: Message) {\n                    // nop\n                }\n\n                override fun onMessageDeleted(message: Message) {\n                    // nop\n                }\n\n                override fun onMemberAdded(member: Member) {\n                    // nop\n                }\n\n                override fun onSynchronizationChanged(channel: Channel) {\n                    when (synchronizationStatus) {\n                        Channel.SynchronizationStatus.FAILED -> emitter.onError(ChatClientModuleException.ChatClient.Unknown(\"ChanelSynchronizationFailed\"))\n                        Channel.SynchronizationStatus.ALL -> emitter.onComplete()\n                        Channel.SynchronizationStatus.NONE -> {\n                            // \u307e\u3060\u5168\u304f\u30b7\u30f3\u30af\u30ed\u3057\u3066\u3044\u306a\u3044\u72b6\u614b. \u6b21\u306eStatus\u66f4\u65b0\u307e\u3067\u307e\u3064.\n                        }\n                        else -> {\n                            if (channel.status == Channel.ChannelStatus.JOINED) {\n                                // \u307e\u3060\u30b7\u30f3\u30af\u30ed\u304c\u7d42\u308f\u3063\u3066\u3044\u306a\u3044\u72b6\u614b. \u6b21\u306eStatus\u66f4\u65b0\u307e\u3067\u307e\u3064.\n                            } else {\n                                // join\u3057\u3066\u3044\u306a\u3044Channel\u306f\u4e00\u90e8\u306e\u60c5\u5831\u306a\u3069\u304c\u53d6\u308c\u306a\u3044\u305f\u3081status\u304cAll\u306b\u306a\u3089\u306a\u3044.\n                                // \u305d\u306e\u305f\u3081All\u3058\u3083\u306a\u304f\u3066\u3082\u5b8c\u4e86\u3055\u305b\u308b.\n                                emitter.onComplete()\n                            }\n                        }\n                    }\n                }\n            })\n        }\n    }");
        // toSingle emits the supplier's value only after completion. An error from the Completable
        // passes through as the Single's error. If the supplier returns null, the Single fails
        // with NullPointerException. If the Completable never completes, the Single never emits.
        return completable.toSingle(new ChannelSupplier(channel));
    }
}
