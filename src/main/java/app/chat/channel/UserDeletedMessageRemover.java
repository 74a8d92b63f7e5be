/*
 * Copies a message list into a new list, keeping the order but leaving out each message whose
 * deletion state is UserDeleted. DeletedPageRefetcher applies it as its last step.
 */
package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model2.MessageStatus;
import app.ui.helpers.ViewHelpers;
import com.twilio.chat.Message;

import java.util.ArrayList;
import java.util.List;

public final class UserDeletedMessageRemover implements io.reactivex.rxjava3.functions.Function {

    public static final UserDeletedMessageRemover INSTANCE = new UserDeletedMessageRemover();

    @Override
    public final Object apply(Object o) {
        List messages = (List) o;
        ArrayList result = ViewHelpers.newArrayListChecked(messages, "messages");
        for (Object it : messages) {
            // Each element is cast to Message, so a list holding anything else fails here with a
            // ClassCastException.
            if (ChatMappersKt.deletionState((Message) it) != MessageStatus.UserDeleted) {
                result.add(it);
            }
        }
        return result;
    }
}
