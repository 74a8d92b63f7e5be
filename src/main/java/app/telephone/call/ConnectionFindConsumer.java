/*
 * Single source that looks up the service's current connection by call SID. It emits the
 * connection when the SID of that connection's invite matches the requested identifier. With no
 * connection or a different SID, it fails with a NotExist exception.
 */
package app.telephone.call;

import io.reactivex.rxjava3.core.SingleEmitter;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import app.voice.model.VoiceIdentifier;

import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;

public final class ConnectionFindConsumer implements SingleOnSubscribe {
    public final ConnectionInstanceServiceImpl controller;
    public final VoiceIdentifier callSid;

    public ConnectionFindConsumer(ConnectionInstanceServiceImpl controller, VoiceIdentifier callSid) {
        this.controller = controller;
        this.callSid = callSid;
    }

    @Override public final void subscribe(final SingleEmitter e) {
        ConnectionInstanceServiceImpl controller = this.controller;
        VoiceIdentifier callSid = this.callSid;
        TelephoneConnection connection = controller.connection;
        if (connection != null) {
            String callSid_ = connection.callInvite.getCallSid();
            // The invite's raw SID is wrapped in a VoiceIdentifier so that two identifiers are
            // compared, not a string and an identifier.
            if (Intrinsics.areEqual(new VoiceIdentifier(callSid_), callSid)) {
                e.onSuccess(connection);
                return;
            }
        }
        io.reactivex.rxjava3.core.SingleEmitter emitter = e;
        // A disposed subscriber gets no error. If tryOnError still refuses the exception, it goes
        // to the RxJavaPlugins global handler instead of being dropped.
        if (!emitter.isDisposed()) {
            TelephoneModuleException.TelephoneConnection.NotExist exception =
                    new TelephoneModuleException.TelephoneConnection.NotExist("on connectionInstanceService.find()");
            if (!emitter.tryOnError(exception)) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(exception);
            }
        }
    }
}
