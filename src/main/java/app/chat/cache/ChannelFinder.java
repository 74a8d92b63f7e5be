/*
 * Picks, from a list of channels, the one whose raw id equals the stored chat id, for use as an
 * RxJava map step.
 */
package app.chat.cache;

import app.chat.model.event.ChatId;
import app.chat.model2.Channel2;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public final class ChannelFinder implements Function {

    public final ChatId chatId;

    public ChannelFinder(ChatId chatId) {
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatId chatId = this.chatId;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullExpressionValue(list, "channels");
        for (Object obj2 : list) {
            // areEqual tolerates nulls, and the first matching channel is returned.
            if (Intrinsics.areEqual(((Channel2) obj2).getId().getRawValue(), chatId.value)) {
                return obj2;
            }
        }
        // When no channel matches, this throws, and RxJava delivers the exception downstream as an
        // error.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
