/*
 * Converts a Twilio Channel into the app's Channel2 model. The channel's sid becomes a ChannelId,
 * each member is mapped with ChatMappersKt.toMember, and the coach id is read from the channel's
 * JSON attributes with Gson. Reading the attributes never fails the conversion: any exception
 * falls back to an attribute object built with null, whose absent coach id becomes an empty
 * string.
 */
package app.chat.channel;

import com.google.gson.Gson;
import com.twilio.chat.Channel;
import com.twilio.chat.Member;

import java.util.ArrayList;

import app.banner.ChatMappersKt;
import app.chat.model.ChannelAttributeJson;
import app.chat.model2.Channel2;
import app.chat.model2.ChannelId;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfoMapper implements Function {
    public static final ChannelInfoMapper instance = new ChannelInfoMapper();

    @Override
    public final Object apply(Object obj) {
        Channel channel = (Channel) obj;
        int companionFlag = TwilioChatRepository.companionFlag;
        Intrinsics.checkNotNullExpressionValue(channel, "channel");
        Intrinsics.checkNotNullParameter(channel, "channel");
        String sid = channel.getSid();
        Intrinsics.checkNotNullExpressionValue(sid, "channel.sid");
        ChannelId channelId = new ChannelId(sid);
        Iterable membersList = channel.getMembers().getMembersList();
        Intrinsics.checkNotNullExpressionValue(membersList, "channel.members.membersList");
        // collectionSizeOrDefault gives the real size when membersList is a Collection and 10
        // otherwise. It only sets the initial capacity; the list still grows as members are added.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(membersList, 10));
        for (Member member : (Iterable<Member>) membersList) {
            Intrinsics.checkNotNullExpressionValue(member, "it");
            arrayList.add(ChatMappersKt.toMember(member));
        }
        ChannelAttributeJson channelAttributeJson;
        try {
            // The attributes are turned into text with toString and parsed back. Malformed JSON,
            // null attributes, or a null result from Gson (which trips the null check, also inside
            // the try) all land in the catch.
            Object fromJson = new Gson().fromJson(channel.getAttributes().toString(), ChannelAttributeJson.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n        Gson().fromJson(channel.attributes.toString(), ChannelAttributeJson::class.java)\n    }");
            channelAttributeJson = (ChannelAttributeJson) fromJson;
        } catch (Exception unused) {
            channelAttributeJson = new ChannelAttributeJson(null);
        }
        String coachId = channelAttributeJson.getCoachId();
        if (coachId == null) {
            // Channel2 always receives a non-null coach id; for example, attributes without a
            // coach id give "".
            coachId = "";
        }
        return new Channel2(channelId, arrayList, coachId);
    }
}
