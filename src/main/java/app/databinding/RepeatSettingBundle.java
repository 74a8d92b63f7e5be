/*
 * Gathers a dialog's two side layouts and its repeat mode setting view into one object. bind finds
 * them by id under a given view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import jp.studysapurienglish.everyday.R;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeSettingView;

public final class RepeatSettingBundle {

    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final RepeatModeSettingView repeatModeSettingView;

    public RepeatSettingBundle(final RelativeLayout left,
                               final RelativeLayout right,
                               final RepeatModeSettingView setting) {

        leftLayout               = left;
        rightLayout              = right;
        repeatModeSettingView    = setting;
    }

    /** Binds R.layout.dialog_repeat_mode: the two side layouts and the setting view. */
    public static RepeatSettingBundle bind(View view) {
        // Each lookup gives null when its id is absent under view, so any field may be null. A
        // view of another type at one of these ids fails the cast.
        return new RepeatSettingBundle((RelativeLayout) view.findViewById(R.id.left_layout),
                (RelativeLayout) view.findViewById(R.id.right_layout),
                (RepeatModeSettingView) view.findViewById(R.id.repeat_mode_setting_view));
    }
}
