/*
 * Receives fragment results and passes a chosen VoiceSpeed to the onSelected callback. Only a
 * result under the voice speed dialog's request key that holds a VoiceSpeed under its dismiss
 * result key reaches the callback. Any other result is ignored without error.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.listener;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.normemex.model.speed.VoiceSpeed;

import androidx.fragment.app.FragmentResultListener;

public final class VoiceSpeedResultListener implements FragmentResultListener {
    public final Function1 onSelected;

    public VoiceSpeedResultListener(Function1 onSelected) {
        this.onSelected = onSelected;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        Function1 callback = this.onSelected;
        Intrinsics.checkNotNullParameter(callback, "$onSelected");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "result");
        // Results posted under other request keys return early, so the callback sees only voice
        // speed choices.
        if (!Intrinsics.areEqual(str, "request_key_PlayAudioCollectionVoiceSpeedDialog")) {
            return;
        }
        if (!bundle.containsKey("result_key_dismiss_PlayAudioCollectionVoiceSpeedDialog")) {
            return;
        }
        // A stored null or a value of another type fails the instanceof check below, which leaves
        // voiceSpeed null and skips the callback.
        Serializable serializable = bundle.getSerializable("result_key_dismiss_PlayAudioCollectionVoiceSpeedDialog");
        VoiceSpeed voiceSpeed = null;
        if (serializable instanceof VoiceSpeed) {
            voiceSpeed = (VoiceSpeed) serializable;
        }
        if (voiceSpeed == null) {
            return;
        }
        callback.invoke(voiceSpeed);
    }
}
