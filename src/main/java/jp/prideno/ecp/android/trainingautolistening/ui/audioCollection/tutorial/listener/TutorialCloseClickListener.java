/*
 * Click handler that dismisses the tutorial dialog it was created with. The clicked view is not
 * read.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.listener;

import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.AudioCollectionTutorialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialCloseClickListener implements View.OnClickListener {
    public final AudioCollectionTutorialDialog dialog;

    public TutorialCloseClickListener(AudioCollectionTutorialDialog audioCollectionTutorialDialog) {
        this.dialog = audioCollectionTutorialDialog;
    }

    @Override
    public final void onClick(View view) {
        AudioCollectionTutorialDialog audioCollectionTutorialDialog = this.dialog;
        int defaultIndex = AudioCollectionTutorialDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(audioCollectionTutorialDialog, "this$0");
        audioCollectionTutorialDialog.dismiss();
    }
}
