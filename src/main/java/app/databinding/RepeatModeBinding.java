package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeSettingItemView;

/**
 * Keeps only the two setting views. The root layout and the extra view are not stored.
 */
public final class RepeatModeBinding
{
    @NonNull
    public final RepeatModeSettingItemView leftSetting;
    @NonNull
    public final RepeatModeSettingItemView rightSetting;

    public RepeatModeBinding(@NonNull final LinearLayout rootView, @NonNull final View view, @NonNull final RepeatModeSettingItemView leftSetting, @NonNull final RepeatModeSettingItemView rightSetting) {
        this.leftSetting = leftSetting;
        this.rightSetting = rightSetting;
    }
}
