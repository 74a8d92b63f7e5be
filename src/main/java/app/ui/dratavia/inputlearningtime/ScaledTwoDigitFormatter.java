/*
 * NumberPicker formatter that shows each picker value multiplied by the step of the
 * PresentationModel it was built with. The result is formatted with the "%02d" pattern in US
 * locale, so single-digit results are zero-padded.
 */
package app.ui.dratavia.inputlearningtime;

import android.widget.NumberPicker;

import java.util.Locale;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeViewModel;

import app.ui.helpers.ViewHelpers;

public final class ScaledTwoDigitFormatter implements NumberPicker.Formatter {
    public final InputLearningTimeViewModel.PresentationModel unit;

    public ScaledTwoDigitFormatter(InputLearningTimeViewModel.PresentationModel presentationModel) {
        this.unit = presentationModel;
    }

    @Override
    public final String format(int i) {
        // Example: with step 15, value 3 becomes 45 and value 0 becomes "00".
        Object[] objArr = {Integer.valueOf(this.unit.step * i)};
        Locale locale = Locale.US;
        return ViewHelpers.formatArgs(objArr, 1, locale, "%02d", "java.lang.String.format(locale, format, *args)");
    }
}
