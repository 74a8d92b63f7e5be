/*
 * Takes today's date and builds a Completable that sends one report draft to the report API,
 * clears the daily report cache and emits a change event. A NewTextBookReport is posted with
 * createTextbookReport. An ExistingTextBookReport is sent with updateTextbookReport, and its cache
 * clearing and events run once for date and once for rawDate. Each field check, including the
 * future-date check, runs inside apply before any request is built, so a bad draft throws from
 * apply itself rather than failing later inside the returned Completable. The draft's type decides
 * the branch, and drafts of any other type throw NoWhenBranchMatchedException.
 */
package app.selverix.report.session;

import java.time.LocalDate;

import java.util.Objects;

import app.report.Report;
import app.cache.event.EventEmitter;
import app.cache.sessions.ApiClientHolder;
import app.report.api2.ReportApi;
import app.report.events.TextBookReportChangedEvent;
import app.report.textbook.TextBookReportDraft;
import app.report.textbook.TextBookReportDraft.ExistingTextBookReport;
import app.report.textbook.TextBookReportDraft.NewTextBookReport;
import app.room.model.ValueObject;
import app.textbook.model.TextBook;
import app.time.zone.TimeZones;
import app.training.json.UserDailyReportCreateJson;
import app.training.json.UserDailyReportCreateRequestJson;
import app.training.json.UserDailyReportUpdateJson;
import app.training.json.UserDailyReportUpdateRequestJson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TextBookReportSaver implements Function {
  public final TextBookReportDraft session;
  public final TodayTextBookReportCreator presenter;

  @Override
  public final Object apply(Object object) throws SelveRixModuleException.FailedToConvertTextBookReport, SelveRixModuleException.ForbiddenFutureReport {
    TextBookReportDraft textBookReportDraft = this.session;
    TodayTextBookReportCreator todayTextBookReportCreator = this.presenter;
    // The incoming stream value is taken to be today's date and is compared only with the draft's
    // date.
    LocalDate today = (LocalDate)object;
    Intrinsics.checkNotNullParameter((Object)textBookReportDraft, "$session");
    Intrinsics.checkNotNullParameter((Object)todayTextBookReportCreator, "this$0");
    // isAfter is strict: a draft dated today passes, while one dated the next day throws
    // ForbiddenFutureReport before anything is sent.
    if (textBookReportDraft.date.isAfter(today)) {
      throw SelveRixModuleException.ForbiddenFutureReport.INSTANCE;
    }
    Completable result;
    // Create branch. Each value the request body needs is checked first, and a missing one throws
    // FailedToConvertTextBookReport with a message naming the field.
    if (textBookReportDraft instanceof NewTextBookReport) {
      NewTextBookReport newTextBookReport = (NewTextBookReport)textBookReportDraft;
      ApiClientHolder externalTextBookReportApiClient = todayTextBookReportCreator.textBookReportRepository;
      Objects.requireNonNull(externalTextBookReportApiClient);
      Intrinsics.checkNotNullParameter((Object)newTextBookReport, "textBookReportCreateSession");
      ReportApi apiClient = externalTextBookReportApiClient.getApiClient();
      Intrinsics.checkNotNullParameter((Object)newTextBookReport, "session");
      // The date is sent as epoch milliseconds of the start of that day in the zone from TimeZones
      // getTOKYO, not the device zone. The same LocalDate therefore always maps to the same
      // instant.
      long epochMilli = newTextBookReport.date.atStartOfDay(TimeZones.INSTANCE.getTOKYO()).toInstant().toEpochMilli();
      String textBookName = newTextBookReport.textBookName;
      Long note = newTextBookReport.note;
      Integer sec;
      // A null note is rejected below. Otherwise the long is cast to int, which keeps only its low
      // 32 bits: 5 stays 5, but 4294967301 also becomes 5.
      if (note == null) {
        sec = null;
      } else {
        sec = (int)note.longValue();
      }
      if (sec == null) {
        throw new SelveRixModuleException.FailedToConvertTextBookReport("sec required non-null");
      }
      int secValue = sec;
      // The textbook id is the raw value of the textbook's id, cast to String. A missing textbook,
      // a missing id or a null raw value all end in the same exception.
      String textBookId = null;
      TextBook textBook = newTextBookReport.textBook;
      if (textBook != null) {
        ValueObject textBookValue = textBook.getId();
        if (textBookValue != null) {
          textBookId = (String)textBookValue.getRawValue();
        }
      }
      if (textBookId == null) {
        throw new SelveRixModuleException.FailedToConvertTextBookReport("textBook required non-null");
      }
      // The create request is subscribed on the io scheduler. Through andThen, the cache clear for
      // the draft's date waits for the request to complete, and the event waits for the cache
      // clear. A failed request therefore skips both, and its error reaches the subscriber.
      Completable completable = apiClient.createTextbookReport(new UserDailyReportCreateRequestJson(new UserDailyReportCreateJson(epochMilli, textBookName, secValue, textBookId))).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue((Object)completable, "apiClient.postUserTextBookReport(TextBookReportConverter.convertToCreateJson(textBookReportCreateSession))\n            .subscribeOn(Schedulers.io())");
      completable = completable.andThen(todayTextBookReportCreator.dailyReportRepository.clearCacheFromDate(newTextBookReport.date));
      result = completable.andThen(((EventEmitter)todayTextBookReportCreator.publishTextBookReportChangedEventService).emitEvent(new TextBookReportChangedEvent(TextBookReportChangedEvent.ChangeType.CreateOrUpdate, newTextBookReport.date)));
      Intrinsics.checkNotNullExpressionValue((Object)result, "textBookReportRepository.createAndStore(session)\n            .andThen(dailyReportRepository.clearCache(session.date))\n            .andThen(\n                publishTextBookReportChangedEventService.publish(\n                    TextBookReportChangedEvent(\n                        type = TextBookReportChangedEvent.Type.CreateOrUpdate, date = session.date\n                    )\n                )\n            )");
    } else {
      // Only the two draft subtypes handled here are accepted, so a new subtype needs its own
      // branch.
      if (!(textBookReportDraft instanceof ExistingTextBookReport)) {
        throw new NoWhenBranchMatchedException();
      }
      // Update branch. Unlike the create branch, the textbook's own name must be non-null as well
      // as its id, and note is sent as a full long without the int cast. The draft's textBookName
      // is passed on without any null check.
      ExistingTextBookReport existingTextBookReport = (ExistingTextBookReport)textBookReportDraft;
      ApiClientHolder externalTextBookReportApiClient = todayTextBookReportCreator.textBookReportRepository;
      ValueObject reportId = existingTextBookReport.textBookReportId;
      LocalDate localDate = existingTextBookReport.date;
      String textBookName = existingTextBookReport.textBookName;
      TextBook textBook = existingTextBookReport.textBook;
      ValueObject textBookId;
      if (textBook == null) {
        textBookId = null;
      } else {
        textBookId = textBook.getId();
      }
      if (textBookId == null) {
        throw new SelveRixModuleException.FailedToConvertTextBookReport("textBook required non-null");
      }
      String name = null;
      if (textBook != null) {
        name = textBook.name;
      }
      if (name == null) {
        throw new SelveRixModuleException.FailedToConvertTextBookReport("textBook required non-null");
      }
      Long note = existingTextBookReport.note;
      if (note == null) {
        throw new SelveRixModuleException.FailedToConvertTextBookReport("sec required non-null");
      }
      long noteValue = note;
      Intrinsics.checkNotNullParameter((Object)reportId, "id");
      Intrinsics.checkNotNullParameter((Object)localDate, "date");
      Intrinsics.checkNotNullParameter((Object)textBookId, "textBookId");
      Intrinsics.checkNotNullParameter((Object)name, "textBookName");
      Intrinsics.checkNotNullParameter((Object)reportId, "id");
      Objects.requireNonNull(externalTextBookReportApiClient);
      ReportApi apiClient = externalTextBookReportApiClient.getApiClient();
      // The report id's raw value is passed twice: as the first argument of updateTextbookReport
      // and again inside the update body.
      String rawId = (String)reportId.getRawValue();
      // The same start-of-day conversion as in the create branch, using the same zone.
      long epochMilli = localDate.atStartOfDay(TimeZones.INSTANCE.getTOKYO()).toInstant().toEpochMilli();
      String textBookIdValue = (String)textBookId.getRawValue();
      Completable completable = apiClient.updateTextbookReport(rawId, new UserDailyReportUpdateRequestJson(new UserDailyReportUpdateJson(rawId, epochMilli, textBookName, noteValue, textBookIdValue))).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue((Object)completable, "apiClient.updateUserTextBookReport(textBookReport.id.rawValue, TextBookReportConverter.convertToUpdateJson(textBookReport))\n            .subscribeOn(Schedulers.io())");
      // The cache is cleared for date and then for rawDate, each step starting only after the
      // previous one completes. When the two dates are equal, as ReportSessionUpdater leaves them,
      // the same day is cleared twice.
      completable = completable.andThen(todayTextBookReportCreator.dailyReportRepository.clearCacheFromDate(existingTextBookReport.date));
      completable = completable.andThen(todayTextBookReportCreator.dailyReportRepository.clearCacheFromDate(existingTextBookReport.rawDate));
      // Both events use CreateOrUpdate and differ only in their date. They run after both cache
      // clears, so listeners only hear of the change once the cache for both days has been
      // cleared.
      TextBookReportChangedEvent.ChangeType changeType = TextBookReportChangedEvent.ChangeType.CreateOrUpdate;
      completable = completable.andThen(((EventEmitter)todayTextBookReportCreator.publishTextBookReportChangedEventService).emitEvent(new TextBookReportChangedEvent(changeType, existingTextBookReport.date)));
      result = completable.andThen(((EventEmitter)todayTextBookReportCreator.publishTextBookReportChangedEventService).emitEvent(new TextBookReportChangedEvent(changeType, existingTextBookReport.rawDate)));
      Intrinsics.checkNotNullExpressionValue((Object)result, "textBookReportRepository.update(convertToTextBookReport(session))\n            .andThen(dailyReportRepository.clearCache(session.date))\n            .andThen(dailyReportRepository.clearCache(session.rawDate))\n            .andThen(\n                publishTextBookReportChangedEventService.publish(\n                    TextBookReportChangedEvent(\n                        type = TextBookReportChangedEvent.Type.CreateOrUpdate, date = session.date\n                    )\n                )\n            )\n            .andThen(\n                publishTextBookReportChangedEventService.publish(\n                    TextBookReportChangedEvent(\n                        type = TextBookReportChangedEvent.Type.CreateOrUpdate, date = session.rawDate\n                    )\n                )\n            )");
    }
    // The whole chain is returned unsubscribed; nothing in this method subscribes to it.
    return result;
  }

  public TextBookReportSaver(TextBookReportDraft session, TodayTextBookReportCreator presenter) {
    this.session = session;
    this.presenter = presenter;
  }
}
