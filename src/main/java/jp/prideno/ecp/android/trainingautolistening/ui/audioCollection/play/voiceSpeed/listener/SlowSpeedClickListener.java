/*
 * Click handler for the slow option of the voice speed dialog. It posts VoiceSpeed.SLOW as the
 * dialog's fragment result and then dismisses the dialog.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.normemex.model.speed.VoiceSpeed;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.PlayAudioCollectionVoiceSpeedDialog;

public final class SlowSpeedClickListener implements View.OnClickListener {
    public final PlayAudioCollectionVoiceSpeedDialog dialog;

    public SlowSpeedClickListener(PlayAudioCollectionVoiceSpeedDialog playAudioCollectionVoiceSpeedDialog) {
        this.dialog = playAudioCollectionVoiceSpeedDialog;
    }

    @Override
    public final void onClick(View view) {
        PlayAudioCollectionVoiceSpeedDialog playAudioCollectionVoiceSpeedDialog = this.dialog;
        int defaultIndex = PlayAudioCollectionVoiceSpeedDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(playAudioCollectionVoiceSpeedDialog, "this$0");
        // The keys must match the ones VoiceSpeedResultListener checks; a mismatch makes the
        // choice disappear without any error.
        androidx.fragment.app.FragmentKt.setFragmentResult(playAudioCollectionVoiceSpeedDialog, "request_key_PlayAudioCollectionVoiceSpeedDialog", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("result_key_dismiss_PlayAudioCollectionVoiceSpeedDialog", VoiceSpeed.SLOW)}));
        // Dismissing after setting the result keeps the chosen speed from being lost when the
        // dialog closes.
        playAudioCollectionVoiceSpeedDialog.dismiss();
    }
}
