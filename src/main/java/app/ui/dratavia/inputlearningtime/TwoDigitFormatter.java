/*
 * Stateless NumberPicker formatter that renders the raw picker value with the "%02d" pattern in US
 * locale, so 7 appears as "07".
 */
package app.ui.dratavia.inputlearningtime;

import android.widget.NumberPicker;

import java.util.Locale;

import app.ui.helpers.ViewHelpers;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    /**
     * One shared instance is enough because the formatter holds no state.
     */
    public static final TwoDigitFormatter INSTANCE = new TwoDigitFormatter();

    @Override
    public final String format(int i) {
        Object[] objArr = {Integer.valueOf(i)};
        Locale locale = Locale.US;
        return ViewHelpers.formatArgs(objArr, 1, locale, "%02d", "java.lang.String.format(locale, format, *args)");
    }
}
