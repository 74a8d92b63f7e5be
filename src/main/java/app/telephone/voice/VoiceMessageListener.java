package app.telephone.voice;

import b1.a.i.b.t_2;
import b1.a.i.b.v;

import com.twilio.voice.Voice;

import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;

public final class VoiceMessageListener implements v {

    public final TwilioPayloadInfo source;

    public VoiceMessageListener(TwilioPayloadInfo twilioPayloadInfo) {
        this.source = twilioPayloadInfo;
    }

    @Override
    public final void a(t_2 callback) {
        // A false result means the data was not a Twilio Voice message. A true result reports only
        // through TwilioCallInviteListener.
        if (!(Voice.handleMessage(this.source.payloadData, new TwilioCallInviteListener(callback)))) {
            // This cast assumes that concrete callback type. Any other implementation throws
            // ClassCastException.
            b1.a.i.e.e.f.a.a_2 callback2 = (b1.a.i.e.e.f.a.a_2) callback;
            if (!callback2.a()) {
                // The raw payload data is included in the error text.
                TelephoneModuleException.TelephoneConnection.InvalidData invalidData = new TelephoneModuleException.TelephoneConnection.InvalidData("The message was not a valid Twilio Voice SDK payload:" + this.source.payloadData);
                if (!callback2.c(invalidData)) {
                    b1.a.i.i.a.p(invalidData);
                }
            }
        }
    }
}
