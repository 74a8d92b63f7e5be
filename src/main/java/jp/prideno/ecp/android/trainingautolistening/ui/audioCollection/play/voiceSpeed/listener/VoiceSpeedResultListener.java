package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.listener;

import android.os.Bundle;

import d1.n.b.l;
import d1.n.c.j;

import java.io.Serializable;

import app.normemex.model.speed.VoiceSpeed;

import y0.n.c.z;

/**
 * Passes a speed chosen in the voice-speed dialog to onSelected.
 */
public final class VoiceSpeedResultListener implements z {
    public final l onSelected;

    public VoiceSpeedResultListener(l onSelected) {
        this.onSelected = onSelected;
    }

    @Override // y0.n.c.z
    public final void a(String str, Bundle bundle) {
        l callback = this.onSelected;
        j.e(callback, "$onSelected");
        j.e(str, "requestKey");
        j.e(bundle, "result");
        // Only results under the voice-speed dialog's request key are handled, and any other key
        // is ignored.
        if (!j.a(str, "request_key_PlayAudioCollectionVoiceSpeedDialog")) {
            return;
        }
        if (!bundle.containsKey("result_key_dismiss_PlayAudioCollectionVoiceSpeedDialog")) {
            return;
        }
        Serializable serializable = bundle.getSerializable("result_key_dismiss_PlayAudioCollectionVoiceSpeedDialog");
        VoiceSpeed voiceSpeed = null;
        // A missing, null or non-VoiceSpeed value leaves this null, so onSelected only ever
        // receives a real VoiceSpeed.
        if (serializable instanceof VoiceSpeed) {
            voiceSpeed = (VoiceSpeed) serializable;
        }
        if (voiceSpeed == null) {
            return;
        }
        callback.f(voiceSpeed);
    }
}
