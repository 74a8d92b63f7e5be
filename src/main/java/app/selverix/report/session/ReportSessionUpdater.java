/*
 * Second step after a repository update. It fills an existing report draft with values from the
 * entity captured at construction, saves the draft through the factory's createSessionRepository,
 * and then emits the draft's id. The draft is changed in place before save, so save receives the
 * entity's values.
 */
package app.selverix.report.session;

import java.time.LocalDate;

import java.util.Objects;

import app.report.textbook.TextBookReportDraft.ExistingTextBookReport;
import app.report.textbook.TextBookReportEntity;
import app.report.textbook.TextBookReportRepository;
import app.textbook.model.TextBook;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSessionUpdater implements Function {
  public final TextBookReportEntity report;
  public final TodayReportFactory presenter;

  @Override
  public final Object apply(Object object) {
    TextBookReportEntity textBookReportEntity = this.report;
    TodayReportFactory todayReportFactory = this.presenter;
    ExistingTextBookReport existingTextBookReport = (ExistingTextBookReport)object;
    Intrinsics.checkNotNullParameter((Object)todayReportFactory, "this$0");
    // Both date and rawDate receive the entity's date, so they are equal after this step.
    // TextBookReportSaver clears caches and emits events for each of them.
    LocalDate localDate = textBookReportEntity.date;
    Objects.requireNonNull(existingTextBookReport);
    Intrinsics.checkNotNullParameter((Object)localDate, "<set-?>");
    existingTextBookReport.date = localDate;
    localDate = textBookReportEntity.date;
    Intrinsics.checkNotNullParameter((Object)localDate, "<set-?>");
    existingTextBookReport.rawDate = localDate;
    // Fields are copied as they stand: textBookName takes the entity's subtitle, note takes its
    // timestamp, and the TextBook is built from the entity's textBookId and textBookName.
    existingTextBookReport.textBookName = textBookReportEntity.subtitle;
    existingTextBookReport.note = textBookReportEntity.timestamp;
    existingTextBookReport.textBook = new TextBook(textBookReportEntity.textBookId, textBookReportEntity.textBookName);
    TextBookReportRepository textBookReportRepository = todayReportFactory.createSessionRepository;
    Intrinsics.checkNotNullExpressionValue((Object)existingTextBookReport, "session");
    // toSingle emits the id only after save completes. If save fails, its error passes downstream
    // and no id is emitted.
    return textBookReportRepository.save(existingTextBookReport).toSingle(new ReportSessionSupplier(existingTextBookReport));
  }

  public ReportSessionUpdater(TextBookReportEntity report, TodayReportFactory presenter) {
    this.report = report;
    this.presenter = presenter;
  }
}
