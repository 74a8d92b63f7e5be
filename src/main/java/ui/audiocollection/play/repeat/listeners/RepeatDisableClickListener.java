package ui.audiocollection.play.repeat.listeners;

import android.view.View;

import d1.Pair;
import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.repeat.PlayAudioCollectionRepeatModeDialog;

import app.normemex.model.repeat.RepeatMode;

/**
 * Disable option of the repeat-mode dialog.
 */
public final class RepeatDisableClickListener implements View.OnClickListener {
    public final PlayAudioCollectionRepeatModeDialog dialog;

    public RepeatDisableClickListener(PlayAudioCollectionRepeatModeDialog playAudioCollectionRepeatModeDialog) {
        this.dialog = playAudioCollectionRepeatModeDialog;
    }

    @Override
    public final void onClick(View view) {
        int companionMarker = PlayAudioCollectionRepeatModeDialog.companionMarker;
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        // The request key and result key must stay identical to the ones RepeatModeResultListener
        // checks, or that listener ignores this choice.
        y0.n.a.l(this.dialog, "request_key_PlayAudioCollectionRepeatDialog", y0.h.a.d(new Pair<>("result_key_dismiss_PlayAudioCollectionRepeatDialog", RepeatMode.Disable)));
        // The three repeat listeners differ only in the RepeatMode they pass.
        this.dialog.dismiss();
    }
}
