/*
 * Serves as an RxJava mapping function that turns a login flag into either a voice-info fetch for
 * the stored push payload or a failure, so flows continue only for a logged-in user.
 */
package app.push.voice;

import app.telephone.voice.TwilioPayloadInfo;
import jp.prideno.ecp.android.push.domain.payload.call.VoicePushDataMessagePayload;

public final class CallLoginMapper implements io.reactivex.rxjava3.functions.Function {
    public final VoiceIncomingPresenter service;
    public final VoicePushDataMessagePayload payload;

    @Override
    public final Object apply(Object obj) {
        VoiceIncomingPresenter presenter = this.service;
        VoicePushDataMessagePayload callPayload = this.payload;
        Boolean isLogin = (Boolean) obj;
        // True fetches voice info from the payload's data through the presenter's telephone
        // client. False returns a Single that signals IllegalArgumentException("this user is
        // logout") to every subscriber. A null flag would throw at booleanValue before either
        // branch runs.
        return isLogin.booleanValue() ? presenter.telephoneLocalClient.getReadyTelephoneVoiceUseCase().fetchVoiceInfo(new TwilioPayloadInfo(callPayload.getData())) : new io.reactivex.rxjava3.internal.operators.single.SingleError(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(new IllegalArgumentException("this user is logout")));
    }

    public CallLoginMapper(VoiceIncomingPresenter service, VoicePushDataMessagePayload payload) {
        this.service = service;
        this.payload = payload;
    }
}
