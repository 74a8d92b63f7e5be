/*
 * Click handler in the repeat mode dialog that reports RepeatMode.Disable as the dialog's fragment
 * result and then closes the dialog.
 */
package ui.audiocollection.play.repeat.listeners;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.repeat.PlayAudioCollectionRepeatModeDialog;

import app.normemex.model.repeat.RepeatMode;

public final class RepeatDisableClickListener implements View.OnClickListener {
    public final PlayAudioCollectionRepeatModeDialog dialog;

    public RepeatDisableClickListener(PlayAudioCollectionRepeatModeDialog playAudioCollectionRepeatModeDialog) {
        this.dialog = playAudioCollectionRepeatModeDialog;
    }

    @Override
    public final void onClick(View view) {
        int companionMarker = PlayAudioCollectionRepeatModeDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        // The request key and the result key must match the ones RepeatModeResultListener checks,
        // or the choice is dropped; the enum goes into the bundle as a Serializable.
        androidx.fragment.app.FragmentKt.setFragmentResult(this.dialog, "request_key_PlayAudioCollectionRepeatDialog", androidx.core.os.BundleKt.bundleOf(new Pair<>("result_key_dismiss_PlayAudioCollectionRepeatDialog", RepeatMode.Disable)));
        // The dialog is dismissed only after the result has been handed to the fragment manager.
        this.dialog.dismiss();
    }
}
