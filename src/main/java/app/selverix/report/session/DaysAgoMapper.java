/*
 * Shifts each incoming LocalDate back by a fixed number of days.
 */
package app.selverix.report.session;

import java.time.LocalDate;

import io.reactivex.rxjava3.functions.Function;

public final class DaysAgoMapper implements Function {
  /**
   * With 7, a date becomes the date one week earlier; a negative value moves it forward instead.
   */
  public final int days;

  @Override
  public final Object apply(Object object) {
    int days = this.days;
    object = (LocalDate)object;
    return ((LocalDate)object).minusDays(days);
  }

  public DaysAgoMapper(int days) {
    this.days = days;
  }
}
