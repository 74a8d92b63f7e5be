/*
 * Keeps the switch, icon, seek bar and label views of an item layout as final fields, assigned
 * once by the constructor so callers use them without repeated lookups; the constructor also
 * receives the root and two other views alongside them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

public final class SettingsItemsHolder {

    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView labelView;

    public SettingsItemsHolder(@NonNull RelativeLayout rootView,
                               @NonNull View borderView,
                               @NonNull SwitchCompat switchCompat,
                               @NonNull RelativeLayout switchRl,
                               @NonNull ImageView iconView,
                               @NonNull SeekBar seekBar,
                               @NonNull TextView labelView) {
        this.switchCompat = switchCompat;
        this.iconView = iconView;
        this.seekBar = seekBar;
        this.labelView = labelView;
    }
}
