/*
 * Formats a LocalDate as a String using a pattern read from the study_progress__date_format string
 * resource. The resource is looked up through the StudyProgressViewModel's application context.
 * Variants 0 and 1 run identical code, so they give the same output for the same date.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;
import jp.studysapurienglish.everyday.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudyProgressDateFormatter extends Lambda<String> implements Function1<LocalDate, String> {
    public final Object viewModel;
    public final int variant;

    public StudyProgressDateFormatter(int variant, Object viewModel) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final String invoke(LocalDate date) {
        switch (this.variant) {
            case 0: {
                final LocalDate it = date;
                final Context context = ((StudyProgressViewModel) this.viewModel).getApplication();
                // The formatter is rebuilt from the resource on every call, and an invalid pattern
                // makes ofPattern throw IllegalArgumentException.
                final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(context.getString(R.string.study_progress__date_format));
                // A null date throws NullPointerException here. ofPattern(String) is given no
                // locale, so the default locale decides locale-dependent text such as month names.
                return it.format(ofPattern);
            }
            case 1: {
                final LocalDate it2 = date;
                final Context context2 = ((StudyProgressViewModel) this.viewModel).getApplication();
                final DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern(context2.getString(R.string.study_progress__date_format));
                return it2.format(ofPattern2);
            }
            default: {
                // Variants other than 0 and 1 raise NullPointerException from throw null.
                throw null;
            }
        }
    }
}
