/*
 * Sends a text message to a Channel and returns a Completable. It builds message attributes with
 * no image url or size and converts them to a JSONObject. It then creates message options from the
 * text and those attributes, and flat-maps them through a SendMessageMapper made for the same
 * channel.
 */
package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model.MessageAttributeJson;
import com.twilio.chat.Channel;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendTextMessageFunction implements io.reactivex.rxjava3.functions.Function {
    public final String text;
    public final TwilioChatRepository repository;

    public SendTextMessageFunction(String text, TwilioChatRepository repository) {
        this.text = text;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o) throws JSONException {
        Channel channel = (Channel) o;
        MessageAttributeJson messageAttribute = new MessageAttributeJson(false, false, null, null, null);
        JSONObject jsonObject = ChatMappersKt.toJsonObject(messageAttribute);

        io.reactivex.rxjava3.core.Single messageOptions = ChatMappersKt.createMessageOptions(channel, text, jsonObject);
        // Nothing is sent unless the options Single succeeds; its error becomes the Completable's
        // error.
        return messageOptions.flatMapCompletable(new SendMessageMapper(channel));
    }
}
