/*
 * Plain holder that keeps a title text, an icon, a subtitle text and an action text view as final
 * fields, filled once by the constructor so callers reach them without further lookups.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemHolder {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    public ItemHolder(@NonNull View rootView,
                      @NonNull TextView titleText,
                      @NonNull ImageView iconView,
                      @NonNull TextView subtitleText,
                      @NonNull TextView actionText) {

        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
