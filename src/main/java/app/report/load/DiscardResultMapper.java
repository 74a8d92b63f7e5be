/*
 * Maps a ReportApiConfig result to Unit, so a stream keeps only the arrival signal; the shared
 * INSTANCE holds no state.
 */
package app.report.load;

import io.reactivex.rxjava3.functions.Function;

import app.report.api.ReportApiConfig;
import kotlin.Unit;

public final class DiscardResultMapper implements Function {
    public static final DiscardResultMapper INSTANCE = new DiscardResultMapper();

    @Override
    public final Object apply(Object it) {
        ReportApiConfig result = (ReportApiConfig) it;
        return Unit.INSTANCE;
    }
}
