/*
 * Holds an existing report draft and returns its id, cast to TextBookReportCreateSessionId,
 * whenever get is called. The id is read at call time, not at construction.
 */
package app.selverix.report.session;

import app.report.textbook.TextBookReportCreateSessionId;
import app.report.textbook.TextBookReportDraft.ExistingTextBookReport;

import io.reactivex.rxjava3.functions.Supplier;

public final class ReportSessionSupplier implements Supplier {
  public final ExistingTextBookReport session;

  @Override
  public final Object get() {
    return (TextBookReportCreateSessionId)this.session.getId();
  }

  public ReportSessionSupplier(ExistingTextBookReport session) {
    this.session = session;
  }
}
