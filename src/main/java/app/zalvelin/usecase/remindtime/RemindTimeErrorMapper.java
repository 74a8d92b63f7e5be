/*
 * Error mapper for loading the remind time. InvalidRemindTimeJson is absorbed and replaced by a
 * new default RemindTime; every other Throwable is logged through the use case's tracker and
 * rethrown, so the stream still fails.
 */
package app.zalvelin.usecase.remindtime;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.zalvelin.domain.ZalveLinModuleException;

import app.analytics2.AnalyticsTracker;

import app.util.UtilsKt;

import reminder.schedule.RemindTime;

public final class RemindTimeErrorMapper implements Function {
	public final LoadRemindTimeUseCase useCase;

	public RemindTimeErrorMapper(LoadRemindTimeUseCase loadRemindTimeUseCase) {
		this.useCase = loadRemindTimeUseCase;
	}

	@Override
	public final Object apply(Object obj) throws Throwable {
		LoadRemindTimeUseCase useCase = this.useCase;
		Throwable e = (Throwable) obj;
		// invalid stored JSON falls back to a default remind time, anything else is logged and rethrown
		if (!(e instanceof ZalveLinModuleException.InvalidRemindTimeJson)) {
			AnalyticsTracker tracker = useCase.tracker;
			app.util.TrackerLoggingKt.logThrowable(tracker, e, null);
			// The original Throwable is rethrown rather than wrapped, so downstream handlers see
			// the same error type.
			throw e;
		}
		return new RemindTime();
	}
}
