/*
 * Formats NumberPicker values as zero-padded two-digit labels in the US locale, using the value
 * unchanged, through one shared instance.
 */
package app.zalvelin.presenter;

import android.widget.NumberPicker;

import java.util.Locale;

import app.ui.helpers.ViewHelpers;

import jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog.CustomizeZalveLinDialog;

public final class SecondsFormatter implements NumberPicker.Formatter {
    public static final SecondsFormatter INSTANCE = new SecondsFormatter();

    @Override
    public final String format(int i) {
        int defaultValue = CustomizeZalveLinDialog.DEFAULT_VALUE;
        Locale locale = Locale.US;
        int value = i;
        // For example, 5 shows "05" and 12 shows "12"; a value of 100 or more prints all its
        // digits, because %02d sets only a minimum width.
        return ViewHelpers.formatArgs(new Object[]{Integer.valueOf(value)}, 1, locale, "%02d", "java.lang.String.format(locale, format, *args)");
    }
}
