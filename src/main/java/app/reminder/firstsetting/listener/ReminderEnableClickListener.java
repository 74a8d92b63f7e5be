/*
 * Switches the first-time reminder setting on and saves it. On click it copies the view model's
 * current setting with enabled set to true and converts the copy's day entries to Weekday values.
 * It then runs SaveRemindTimeUseCase directly, handing errors to a handler built from the view
 * model. Next it checks whether the Reminder notification channel is enabled and either posts
 * reminderEnabledEvent or emits notificationDisabledEvent. The enabled copy is saved but is not
 * posted back to the setting LiveData.
 */
package app.reminder.firstsetting.listener;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.zalvelin.usecase.remindtime.SaveRemindTimeUseCase;
import app.notification.NotificationChecker;
import app.notification.channel.NotificationChannelType;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import app.ui.helpers.ViewHelpers;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel;
import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;

import kotlin.NoWhenBranchMatchedException;

/**
 * 変更内容を保存する
 */
public final class ReminderEnableClickListener implements View.OnClickListener {
    public final ReminderFirstSettingFragment fragment;

    public ReminderEnableClickListener(ReminderFirstSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * If setting has no value, the click does nothing at all, including the channel check and the
     * events below.
     */
    @Override
    public final void onClick(View view) {
        ReminderFirstSettingViewModel model = fragment.getViewModel();
        ReminderSettingsUiModel current = model.setting.getValue();
        if (current != null) {
            // A second read of the same LiveData. The save below is built from this value, while
            // the events further down use current.
            ReminderSettingsUiModel latest = model.setting.getValue();
            if (latest != null) {
                // Passes enabled as true, so the RemindTime saved below is enabled whatever the
                // setting showed before the click.
                ReminderSettingsUiModel enabledSetting = ReminderSettingsUiModel.copy$default(latest, null, 0, true, 0, 0,
                        null, null, null, null, null, null, null, 4091);
                SaveRemindTimeUseCase useCase = model.saveRemindTimeUseCase;
                Iterable days = enabledSetting.daySettings;
                // Only sets the initial capacity: the size of daySettings when it is a collection,
                // otherwise 10.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                Iterator iterator = days.iterator();
                while (iterator.hasNext()) {
                    Weekday weekday;
                    switch (((ReminderSettingsUiModel.CheckedState) iterator.next()).dayOfWeek.ordinal()) {
                        case 0:
                            weekday = Weekday.Mon;
                            break;
                        case 1:
                            weekday = Weekday.Tues;
                            break;
                        case 2:
                            weekday = Weekday.Wed;
                            break;
                        case 3:
                            weekday = Weekday.Thurs;
                            break;
                        case 4:
                            weekday = Weekday.Fri;
                            break;
                        case 5:
                            weekday = Weekday.Sat;
                            break;
                        case 6:
                            weekday = Weekday.Sun;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    list.add(weekday);
                }
                // The day mapping and sorting match the other first-setting listeners, so all of
                // them save weekdays in the same form.
                List weekdays = ViewHelpers.toSortedList(list);
                // subscribeBy sends an error to ReminderErrorHandler and completion to NoOpAction,
                // so a successful save has no visible effect from this listener.
                io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(
                        useCase.execute(new RemindTime(enabledSetting.enabled, weekdays, enabledSetting.getHour(),
                                enabledSetting.getMinute())),
                        new ReminderErrorHandler(model), NoOpAction.INSTANCE);
                // Adding the subscription to the view model's CompositeDisposable means that
                // disposing or clearing that container cancels a save that is still running.
                io.reactivex.rxjava3.kotlin.DisposableKt.addTo(disposable, model.compositeDisposable);
            }
            // The channel check runs right after subscribing, without waiting for the save to
            // finish, and it still runs when latest was null.
            NotificationChecker checker = model.notificationChecker;
            NotificationChannelType channelType = NotificationChannelType.Reminder;
            // Which event fires depends on whether the Reminder notification channel is on.
            if (checker.isChannelEnabled(channelType)) {
                // Posts current, the value read before the enabled copy was made, so observers
                // receive the setting as it was at click time.
                model.reminderEnabledEvent.postValue(current);
            } else {
                model.notificationDisabledEvent.emit();
            }
        }
    }
}
