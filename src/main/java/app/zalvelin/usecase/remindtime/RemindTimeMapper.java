/*
 * In a single expression, an enabled RemindTime is scheduled through the use case's scheduler,
 * cast to RemindAlarmScheduler. A disabled one maps to an empty Completable that completes
 * immediately without touching the scheduler.
 */
package app.zalvelin.usecase.remindtime;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import app.reminder.schedule.RemindAlarmScheduler;

import reminder.schedule.RemindTime;

public final class RemindTimeMapper implements Function {
	public final ReminderAlarmUseCase useCase;

	public RemindTimeMapper(ReminderAlarmUseCase reminderAlarmUseCase) {
		this.useCase = reminderAlarmUseCase;
	}

	@Override
	public final Object apply(Object obj) {
		ReminderAlarmUseCase useCase = this.useCase;
		RemindTime remindTime = (RemindTime) obj;
		return remindTime.getEnabled() ? ((RemindAlarmScheduler) useCase.scheduler).schedule(remindTime) : CompletableEmpty.INSTANCE;
	}
}
