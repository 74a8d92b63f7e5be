/*
 * Reports the normal speech speed to the setting view's select listener on each click. The
 * listener is looked up from the view at click time rather than stored.
 */
package app.course.voicespeed;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedSettingView;
import lesson.voice.SpeechSpeed;

public final class VoiceSpeedNormalClickListener implements View.OnClickListener {
    public final VoiceSpeedSettingView view;

    public VoiceSpeedNormalClickListener(VoiceSpeedSettingView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        VoiceSpeedSettingView.OnSelectVoiceSpeedListener listener = view.getOnSelectVoiceSpeedListener();
        // If no listener is set, the click is ignored.
        if (listener != null) {
            listener.onSelect(SpeechSpeed.NORMAL);
        }
    }
}
