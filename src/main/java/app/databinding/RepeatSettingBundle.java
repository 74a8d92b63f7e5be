package app.databinding;

import android.widget.RelativeLayout;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeSettingView;

/**
 * Keeps the two side layouts and the repeat setting view. All three are final and set only here.
 */
public final class RepeatSettingBundle {

    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final RepeatModeSettingView repeatSettingView;

    public RepeatSettingBundle(final RelativeLayout left,
                               final RelativeLayout right,
                               final RepeatModeSettingView setting) {

        leftLayout               = left;
        rightLayout              = right;
        repeatSettingView        = setting;
    }
}
