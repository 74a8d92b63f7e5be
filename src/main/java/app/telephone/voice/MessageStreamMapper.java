/*
 * Turns each TwilioPayloadInfo into a Single built on VoiceMessageListener. The payload is handed
 * to the Voice SDK only when that Single is subscribed.
 */
package app.telephone.voice;

/**
 * CallInvite 等のイベントを処理するためのリスナーを初期化。
 */
public final class MessageStreamMapper implements io.reactivex.rxjava3.functions.Function {

    public static final MessageStreamMapper INSTANCE = new MessageStreamMapper();

    @Override
    public final Object apply(Object o) {
        TwilioPayloadInfo twilioPayloadInfo = (TwilioPayloadInfo) o;
        return new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(new VoiceMessageListener(twilioPayloadInfo));
    }
}
