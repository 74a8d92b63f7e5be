/*
 * Serves as an RxJava mapping function that hands each call result's invite to the presenter's
 * connectionInstanceService, then emits that same invite.
 */
package app.push.voice;

import io.reactivex.rxjava3.core.Single;

import app.telephone.voice.TwilioVoiceResultInfo;

public final class CallInfoMapper implements io.reactivex.rxjava3.functions.Function {
    public final VoiceIncomingPresenter service;

    @Override
    public final Object apply(Object obj) {
        VoiceIncomingPresenter presenter = this.service;
        TwilioVoiceResultInfo it = (TwilioVoiceResultInfo) obj;
        // andThen makes the returned Single emit the invite only after handleCallInvite completes.
        // If handleCallInvite fails, its error goes downstream instead.
        return presenter.connectionInstanceService.handleCallInvite(it.getCallInvite()).andThen(Single.just(it.getCallInvite()));
    }

    public CallInfoMapper(VoiceIncomingPresenter service) {
        this.service = service;
    }
}
