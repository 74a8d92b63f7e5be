/*
 * Holds the icon and two texts of a voice speed setting row, and can inflate that row from
 * view_voice_speed_setting_item and find its views by id.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconTextHolder {

    public final AppCompatImageView icon;

    public final TextView firstText;

    public final TextView secondText;

    public IconTextHolder(final LinearLayout linearLayout, final AppCompatImageView icon, final TextView firstText, final TextView secondText) {
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /** Inflates view_voice_speed_setting_item (a LinearLayout row), added to parent when attachToParent is set. */
    public static IconTextHolder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching applies the parent's layout params to
        // the root. Attaching afterwards with addView needs a non-null parent, and the root must
        // be a LinearLayout or the cast fails.
        android.view.View root = inflater.inflate(jp.studysapurienglish.everyday.R.layout.view_voice_speed_setting_item, parent, false);
        if (attachToParent) parent.addView(root);
        return new IconTextHolder((LinearLayout) root, (AppCompatImageView) root.findViewById(jp.studysapurienglish.everyday.R.id.voice_speed_item_icon),
                (TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.voice_speed_item_first_text), (TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.voice_speed_item_second_text));
    }
}
