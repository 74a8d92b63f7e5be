package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps an AppCompatImageView icon and two TextViews, each final and stored without null checks.
 */
public final class IconTextHolder {

    public final AppCompatImageView icon;

    public final TextView firstText;

    public final TextView secondText;

    public IconTextHolder(final LinearLayout linearLayout, final AppCompatImageView icon, final TextView firstText, final TextView secondText) {
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
