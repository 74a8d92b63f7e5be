/*
 * Formats NumberPicker values as two-digit minute labels in the US locale, through one shared
 * stateless instance.
 */
package app.zalvelin.presenter;

import android.widget.NumberPicker;

import java.util.Locale;

import app.ui.helpers.ViewHelpers;

import jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog.CustomizeZalveLinDialog;

public final class MinutesFormatter implements NumberPicker.Formatter {
    public static final MinutesFormatter INSTANCE = new MinutesFormatter();

    @Override
    public final String format(int i) {
        int defaultValue = CustomizeZalveLinDialog.DEFAULT_VALUE;
        // The US locale keeps the digits ASCII whatever the device language is.
        Locale locale = Locale.US;
        // Picker steps are quarter hours
        int minutes = i * 15;
        return ViewHelpers.formatArgs(new Object[]{Integer.valueOf(minutes)}, 1, locale, "%02d", "java.lang.String.format(locale, format, *args)");
    }
}
