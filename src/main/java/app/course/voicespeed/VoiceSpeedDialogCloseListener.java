/*
 * On click, dismisses the view held by the dialog's presenter. The presenter and its view are
 * fetched at click time, and the clicked view is not used.
 */
package app.course.voicespeed;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog;

public final class VoiceSpeedDialogCloseListener implements View.OnClickListener {
    public final VoiceSpeedDialog dialog;

    public VoiceSpeedDialogCloseListener(VoiceSpeedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getPresenter().view.dismiss();
    }
}
