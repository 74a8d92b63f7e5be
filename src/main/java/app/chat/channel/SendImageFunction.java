/*
 * Sends an image message to a Channel and returns a Completable. It builds message attributes from
 * the image's url, width and height, and turns them into a JSONObject. It then creates message
 * options with an empty body and hands them to SendMessageFunction.
 */
package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model.MessageAttributeJson;
import app.chat.model2.Image;
import com.twilio.chat.Channel;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendImageFunction implements io.reactivex.rxjava3.functions.Function {
    public final TwilioChatRepository repository;
    public final Image image;

    public SendImageFunction(TwilioChatRepository repository, Image image) {
        this.repository = repository;
        this.image = image;
    }

    @Override
    public final Object apply(Object o) throws JSONException {
        Channel channel = (Channel) o;
        MessageAttributeJson messageAttribute = new MessageAttributeJson(false, false, image.url, image.width, image.height);
        JSONObject jsonObject = ChatMappersKt.toJsonObject(messageAttribute);

        io.reactivex.rxjava3.core.Single messageOptions = ChatMappersKt.createMessageOptions(channel, "", jsonObject);
        // The send starts only after the options Single succeeds; if building the options fails,
        // the Completable ends with that error and nothing is sent.
        return messageOptions.flatMapCompletable(new SendMessageFunction(channel));
    }
}
