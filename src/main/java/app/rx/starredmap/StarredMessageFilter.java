/*
 * RxJava mapper that receives a list of starred MessageIds and returns the messages of the stored
 * list whose ids appear in it, keeping the stored order.
 */
package app.rx.starredmap;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;

import app.chat.model.event.ChatMessage;
import app.chat.model2.MessageId;

public final class StarredMessageFilter implements Function {
    public final List allChatMessageList;

    public StarredMessageFilter(List list) {
        this.allChatMessageList = list;
    }

    @Override
    public final Object apply(Object o) {
        List starredMessageIdList = (List) o;
        List filtered = new ArrayList();
        List list = this.allChatMessageList;
        for (Object obj : list) {
            ChatMessage chatMessage = (ChatMessage) obj;
            // Each id is rewrapped as a MessageId so that List.contains, which compares with
            // equals, can match it. For n messages and m ids this costs up to n times m
            // comparisons.
            if (starredMessageIdList.contains(new MessageId(chatMessage.id.getRawValue()))) {
                filtered.add(obj);
            }
        }
        return filtered;
    }
}
