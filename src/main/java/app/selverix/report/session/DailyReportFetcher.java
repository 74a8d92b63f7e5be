/*
 * Turns each date arriving on an RxJava stream into whatever the factory's createSessionRepository
 * returns from create for that date, so it can sit in a map or flatMap step after a date source.
 */
package app.selverix.report.session;

import java.time.LocalDate;

import app.report.textbook.TextBookReportRepository;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DailyReportFetcher implements Function {
  public final TodayReportFactory presenter;

  @Override
  public final Object apply(Object object) {
    TodayReportFactory todayReportFactory = this.presenter;
    LocalDate localDate = (LocalDate)object;
    Intrinsics.checkNotNullParameter((Object)todayReportFactory, "this$0");
    // The repository field is read on every apply call, so a repository swapped on the factory is
    // picked up by the next date. A null factory or date fails the checks before create is called.
    TextBookReportRepository textBookReportRepository = todayReportFactory.createSessionRepository;
    Intrinsics.checkNotNullExpressionValue((Object)localDate, "it");
    return textBookReportRepository.create(localDate);
  }

  public DailyReportFetcher(TodayReportFactory presenter) {
    this.presenter = presenter;
  }
}
