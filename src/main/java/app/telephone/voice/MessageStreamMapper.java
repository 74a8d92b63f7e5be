package app.telephone.voice;

/**
 * CallInvite 等のイベントを処理するためのリスナーを初期化。
 */
public final class MessageStreamMapper implements b1.a.i.d.j {

    public static final MessageStreamMapper INSTANCE = new MessageStreamMapper();

    /**
     * Each payload gets its own VoiceMessageListener, so no listener state is shared between
     * messages.
     */
    @Override
    public final Object apply(Object o) {
        TwilioPayloadInfo twilioPayloadInfo = (TwilioPayloadInfo) o;
        return new b1.a.i.e.e.f.a<>(new VoiceMessageListener(twilioPayloadInfo));
    }
}
