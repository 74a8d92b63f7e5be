/*
 * Reports the slow speech speed to the setting view's select listener on each click. The listener
 * is fetched from the view at click time rather than stored.
 */
package app.course.voicespeed;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedSettingView;
import lesson.voice.SpeechSpeed;

public final class VoiceSpeedSlowClickListener implements View.OnClickListener {
    public final VoiceSpeedSettingView view;

    public VoiceSpeedSlowClickListener(VoiceSpeedSettingView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        VoiceSpeedSettingView.OnSelectVoiceSpeedListener listener = view.getOnSelectVoiceSpeedListener();
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener.onSelect(SpeechSpeed.SLOW);
        }
    }
}
