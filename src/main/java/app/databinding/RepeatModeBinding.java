/*
 * Gives typed access to the two RepeatModeSettingItemView children of a LinearLayout root; bind
 * looks both items up by id and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import jp.studysapurienglish.everyday.R;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeSettingItemView;

public final class RepeatModeBinding
{
    @NonNull
    public final RepeatModeSettingItemView repeatAllItemView;
    @NonNull
    public final RepeatModeSettingItemView onceItemView;

    public RepeatModeBinding(@NonNull final LinearLayout rootView, @NonNull final View view, @NonNull final RepeatModeSettingItemView leftSetting, @NonNull final RepeatModeSettingItemView rightSetting) {
        this.repeatAllItemView = leftSetting;
        this.onceItemView = rightSetting;
    }

    /** Binds R.layout.view_repeat_mode_setting: a LinearLayout root holding the two setting items. */
    @NonNull
    public static RepeatModeBinding bind(@NonNull View view) {
        // findViewById returns null for an id that is not in the layout, and that null is stored
        // as it is; a root that is not a LinearLayout makes the cast throw ClassCastException.
        return new RepeatModeBinding((LinearLayout) view, view,
            (RepeatModeSettingItemView) view.findViewById(R.id.repeat_all_item_view),
            (RepeatModeSettingItemView) view.findViewById(R.id.once_item_view));
    }
}
