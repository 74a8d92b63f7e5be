/*
 * Receives a pair of a report draft and a textbook, sets the textbook on the draft, and returns
 * whatever the creator's repository save gives back for that draft, so the stream continues with
 * the save result.
 */
package app.selverix.report.session;

import app.report.textbook.TextBookReportDraft;
import app.report.textbook.TextBookReportRepository;
import app.textbook.model.TextBook;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSessionSaver implements Function {
  public final TextBookReportSessionCreator presenter;

  @Override
  public final Object apply(Object object) {
    TextBookReportSessionCreator textBookReportSessionCreator = this.presenter;
    object = (Pair)object;
    Intrinsics.checkNotNullParameter((Object)textBookReportSessionCreator, "this$0");
    // The draft is changed in place, so any other holder of the same draft object also sees the
    // new textbook.
    TextBookReportDraft session = (TextBookReportDraft)((Pair)object).getFirst();
    // A null first value in the pair throws here, when the textbook is assigned, before save is
    // ever reached.
    session.textBook = (TextBook)((Pair)object).getSecond();
    TextBookReportRepository textBookReportRepository = textBookReportSessionCreator.getTextBookReportCreateSessionRepository();
    Intrinsics.checkNotNullExpressionValue((Object)session, "session");
    return textBookReportRepository.save(session);
  }

  public ReportSessionSaver(TextBookReportSessionCreator presenter) {
    this.presenter = presenter;
  }
}
