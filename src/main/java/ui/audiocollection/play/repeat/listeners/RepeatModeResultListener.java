/*
 * Receives the repeat mode dialog's fragment result and passes the chosen RepeatMode to the
 * onSelected callback.
 */
package ui.audiocollection.play.repeat.listeners;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.normemex.model.repeat.RepeatMode;

import androidx.fragment.app.FragmentResultListener;

public final class RepeatModeResultListener implements FragmentResultListener {
    public final Function1 onSelected;

    public RepeatModeResultListener(Function1 function1) {
        this.onSelected = function1;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(this.onSelected, "$onSelected");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        // Both the request key and the result key must match; other results, and a bundle without
        // the result key, are ignored.
        if (Intrinsics.areEqual(requestKey, "request_key_PlayAudioCollectionRepeatDialog") && result.containsKey("result_key_dismiss_PlayAudioCollectionRepeatDialog")) {
            Serializable orNull = result.getSerializable("result_key_dismiss_PlayAudioCollectionRepeatDialog");
            // A missing value, or one that is not a RepeatMode, becomes null and the callback is
            // not run, so onSelected only ever receives a real RepeatMode.
            RepeatMode repeatMode = orNull instanceof RepeatMode ? (RepeatMode) orNull : null;
            if (repeatMode != null) {
                this.onSelected.invoke(repeatMode);
            }
        }
    }
}
