/*
 * Click handler for a curriculum detail dialog that plays the button-tap sound effect and then
 * asks the dialog's presenter to close it.
 */
package app.curriculum.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.sound.SoundEffect;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.detail.CurriculumDetailDialog;

public final class ButtonTapListener implements View.OnClickListener {
    public final /* synthetic */ CurriculumDetailDialog dialog;

    public /* synthetic */ ButtonTapListener(CurriculumDetailDialog curriculumDetailDialog) {
        this.dialog = curriculumDetailDialog;
    }

    public final void onClick(View view) {
        CurriculumDetailDialog curriculumDetailDialog = this.dialog;
        int i = CurriculumDetailDialog.INITIAL_VALUE;
        // Fails fast if the captured dialog is null, before any sound plays or the presenter is
        // touched.
        Intrinsics.checkNotNullParameter(curriculumDetailDialog, "this$0");
        // The sound is started before closing, so it is triggered even though the dialog goes away
        // right after.
        SoundEffect.ButtonTap.play();
        curriculumDetailDialog.getPresenter().close();
    }
}
