/*
 * Stateless shared instance that maps a new textbook report draft to its id cast to
 * TextBookReportCreateSessionId; any other input fails the cast with ClassCastException.
 */
package app.selverix.report.session;

import app.report.textbook.TextBookReportCreateSessionId;
import app.report.textbook.TextBookReportDraft.NewTextBookReport;

import io.reactivex.rxjava3.functions.Function;

public final class ReportSessionMapper implements Function {
  public static final ReportSessionMapper INSTANCE = new ReportSessionMapper();

  @Override
  public final Object apply(Object object) {
    object = (NewTextBookReport)object;
    return (TextBookReportCreateSessionId)((NewTextBookReport)object).getId();
  }
}
