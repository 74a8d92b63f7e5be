/*
 * Click handler for the setting view's positive button that reports the "once" choice to the
 * registered OnSelectRepeatListener.
 */
package app.training.repeat;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeSettingView;

public final class RepeatModeSettingPositiveClickListener implements View.OnClickListener {
    public final RepeatModeSettingView settingView;

    public RepeatModeSettingPositiveClickListener(RepeatModeSettingView settingView) {
        this.settingView = settingView;
    }

    public final void onClick(View it) {
        RepeatModeSettingView.OnSelectRepeatListener listener = settingView.getListener();
        // With no listener registered, the click is silently ignored.
        if (listener != null) {
            listener.onOnceSelected();
        }

    }
}
