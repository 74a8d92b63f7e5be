package app.telephone.call;

import b1.a.i.b.t_2;

import b1.a.i.b.v;

import d1.n.c.Intrinsics;

import app.voice.model.VoiceIdentifier;

import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;

/**
 * Finds the controller's connection by call SID and passes it to the emitter on a match.
 */
public final class ConnectionFindConsumer implements v {
    public final ConnectionInstanceServiceImpl controller;
    public final VoiceIdentifier callSid;

    public ConnectionFindConsumer(ConnectionInstanceServiceImpl controller, VoiceIdentifier callSid) {
        this.controller = controller;
        this.callSid = callSid;
    }

    @Override public final void a(final t_2 e) {
        ConnectionInstanceServiceImpl controller = this.controller;
        VoiceIdentifier callSid = this.callSid;
        TelephoneConnection connection = controller.connection;
        if (connection != null) {
            String callSid_ = connection.callInvite.getCallSid();
            // Matching relies on VoiceIdentifier equality of the wrapped SID.
            if (Intrinsics.areEqual(new VoiceIdentifier(callSid_), callSid)) {
                ((b1.a.i.e.e.f.a.a_2) e).b(connection);
                return;
            }
        }
        b1.a.i.e.e.f.a.a_2 emitter = (b1.a.i.e.e.f.a.a_2) e;
        // With no connection or another SID, NotExist goes to c() only while a() is false; if c()
        // returns false it goes to p().
        if (!emitter.a()) {
            TelephoneModuleException.TelephoneConnection.NotExist exception =
                    new TelephoneModuleException.TelephoneConnection.NotExist("on connectionInstanceService.find()");
            if (!emitter.c(exception)) {
                b1.a.i.i.a.p(exception);
            }
        }
    }
}
