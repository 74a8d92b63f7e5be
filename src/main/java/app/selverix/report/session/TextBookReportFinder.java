/*
 * Scans the list in order and stops at the first match, so when ids are duplicated the earliest
 * entry wins. An empty list, or one with no match, throws instead of returning null.
 */
package app.selverix.report.session;

import java.util.Iterator;

import app.report.DrataVia;
import app.report.textbook.TextBookReportEntity;
import app.report.textbook.TextBookReportId;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the report with the given id in a DrataVia's textBook reports.
 */
public final class TextBookReportFinder implements Function {
  public final TextBookReportId textBookReportId;

  @Override
  public final Object apply(Object object) throws SelveRixModuleException.NotFoundTextBookReport {
    TextBookReportId textBookReportId = this.textBookReportId;
    object = (DrataVia)object;
    Intrinsics.checkNotNullParameter((Object)textBookReportId, "$textBookReportId");
    Iterator<TextBookReportEntity> iterator = ((DrataVia)object).textBookReports.iterator();
    // When the iterator runs out, object is set to null; otherwise it holds the matching entity.
    // areEqual treats two nulls as equal and otherwise uses equals.
    do {
      if (!iterator.hasNext()) {
        object = null;
        break;
      }
      object = iterator.next();
    } while (!Intrinsics.areEqual((Object)((TextBookReportEntity)object).getId(), (Object)textBookReportId));
    object = (TextBookReportEntity)object;
    if (object != null) {
      return object;
    }
    // Every miss throws the same shared exception instance, so it carries no per-call detail such
    // as the missing id.
    throw SelveRixModuleException.NotFoundTextBookReport.INSTANCE;
  }

  public TextBookReportFinder(TextBookReportId textBookReportId) {
    this.textBookReportId = textBookReportId;
  }
}
