/*
 * Holds the root LinearLayout of the voice_speed_setting layout and its five child views, found by
 * id. inflate always inflates the layout detached and adds it to the parent only when asked, and
 * both paths end in bind, which does the cast and the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedSettingItemView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout voice_speed_setting: the fast, normal and slow rows of VoiceSpeedSettingView.
 */
public final class VoiceSpeedSettingBinding {
    public final LinearLayout root;
    public final VoiceSpeedSettingItemView fastVoiceSpeedItemView;
    public final VoiceSpeedSettingItemView normalVoiceSpeedItemView;
    public final VoiceSpeedSettingItemView slowVoiceSpeedItemView;
    public final View borderBetweenFastNormal;
    public final View borderBetweenNormalSlow;

    private VoiceSpeedSettingBinding(LinearLayout root, VoiceSpeedSettingItemView fast,
            VoiceSpeedSettingItemView normal, VoiceSpeedSettingItemView slow,
            View borderBetweenFastNormal, View borderBetweenNormalSlow) {
        this.root = root;
        this.fastVoiceSpeedItemView = fast;
        this.normalVoiceSpeedItemView = normal;
        this.slowVoiceSpeedItemView = slow;
        this.borderBetweenFastNormal = borderBetweenFastNormal;
        this.borderBetweenNormalSlow = borderBetweenNormalSlow;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attach set to false returns the layout's own root rather than parent, and
     * bind needs that root. parent is only dereferenced when attachToParent is true, so a null
     * parent works only with false.
     */
    public static VoiceSpeedSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.voice_speed_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VoiceSpeedSettingBinding bind(View view) {
        // The root must be a LinearLayout or this cast throws. findViewById results are not
        // checked, so an id absent from the layout leaves that field null instead of failing here.
        return new VoiceSpeedSettingBinding((LinearLayout) view,
                view.findViewById(R.id.fast_voice_speed_item_view),
                view.findViewById(R.id.normal_voice_speed_item_view),
                view.findViewById(R.id.slow_voice_speed_item_view),
                view.findViewById(R.id.border_between_fast_normal),
                view.findViewById(R.id.border_between_normal_slow));
    }
}
