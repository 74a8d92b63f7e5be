/*
 * Bridges Twilio's callback-based ChatClient.create into an RxJava Single. Each subscription
 * starts one client creation with the stored context, token and properties, and ChatClientCallback
 * reports the created client or the failure to the emitter.
 */
package app.chat.callbacks;

import android.content.Context;

import com.twilio.chat.ChatClient;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClientCreateEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {

    public final Context context;
    public final String token;
    public final ChatClient.Properties props;

    // twilioのchatClientに渡した
    public ChatClientCreateEmitter(Context context, String token, ChatClient.Properties props) {
        this.context = context;
        this.token = token;
        this.props = props;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Context context = this.context;
        String token = this.token;
        ChatClient.Properties props = this.props;
        // Any null argument makes the Single fail with NullPointerException before creation
        // starts.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(props, "$props");
        // A new client is created on every subscribe, so resubscribing or retrying the Single
        // creates another ChatClient.
        ChatClient.create(context, token, props, new ChatClientCallback(emitter));
    }
}
