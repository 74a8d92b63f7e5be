/*
 * Maps a loaded RemindTime to the Completable that applies it. An enabled time goes to the use
 * case's scheduler, and a disabled one yields an already-completed Completable, so a flatMap chain
 * finishes without scheduling anything.
 */
package app.zalvelin.usecase.remindtime;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import app.reminder.schedule.RemindAlarmScheduler;

import reminder.schedule.RemindTime;

public final class RemindTimeFlatMapper implements Function {
	public final ReminderAlarmUseCase useCase;

	public RemindTimeFlatMapper(ReminderAlarmUseCase reminderSwitchUseCase) {
		this.useCase = reminderSwitchUseCase;
	}

	@Override
	public final Object apply(Object obj) {
		ReminderAlarmUseCase useCase = this.useCase;
		RemindTime remindTime = (RemindTime) obj;
		Completable completable;
		// only an enabled remind time gets an alarm scheduled
		if (remindTime.getEnabled()) {
			// The cast requires the use case's scheduler to be a RemindAlarmScheduler at runtime;
			// otherwise a ClassCastException fails the stream.
			completable = ((RemindAlarmScheduler) useCase.scheduler).schedule(remindTime);
		} else {
			completable = CompletableEmpty.INSTANCE;
		}
		return completable;
	}
}
