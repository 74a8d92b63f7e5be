/*
 * Returns the received List unchanged. A non-List input throws ClassCastException, and null comes
 * back as null.
 */
package app.chat.channel;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class MessageListIdentity implements Function {
    public static final MessageListIdentity instance = new MessageListIdentity();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        int companionFlag = TwilioChatRepository.companionFlag;
        return list;
    }
}
