/*
 * Given a stored report entity, calls the factory repository's update with the entity's date and
 * id, then flatMaps the result through ReportSessionUpdater.
 */
package app.selverix.report.session;

import app.report.textbook.TextBookReportEntity;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSessionLoader implements Function {
  public final TodayReportFactory presenter;

  @Override
  public final Object apply(Object object) {
    TodayReportFactory todayReportFactory = this.presenter;
    object = (TextBookReportEntity)object;
    Intrinsics.checkNotNullParameter((Object)todayReportFactory, "this$0");
    // The entity is handed to the updater so that its fields can be copied onto the draft emitted
    // by update before that draft is saved.
    return todayReportFactory.createSessionRepository.update(((TextBookReportEntity)object).date, ((TextBookReportEntity)object).getId()).flatMap(new ReportSessionUpdater((TextBookReportEntity)object, todayReportFactory));
  }

  public ReportSessionLoader(TodayReportFactory presenter) {
    this.presenter = presenter;
  }
}
