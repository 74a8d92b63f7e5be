/*
 * A saved reminder is followed from the stored setting to a posted notification and the next
 * alarm. The reminder is saved through the repository for every weekday at 7:30, and the boot
 * receiver is called directly, so it reads that setting and schedules one alarm. The pending
 * intent of that alarm is replayed into the reminder service. The main looper is then polled for
 * up to three seconds until both a notification and a fresh alarm exist. A new AppDriver is
 * created before each test and closed after it.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import app.reminder.impl.RemindTimePreferences;
import app.remindtime.repository.RemindTimeRepository;
import java.util.Arrays;
import jp.prideno.ecp.android.zalvelin.application.reminder.ReminderBootCompletedReceiver;
import jp.prideno.ecp.android.zalvelin.application.reminder.ReminderIntentService;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;

/**
 * Reminder notification: a saved, enabled reminder sets its alarm after a reboot; the alarm starts the reminder service, which
 * posts the reminder notification and sets the next alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {
    /**
     * The test body never calls it; it is held so that setUp and tearDown can create and close it
     * around the test.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void reminderAlarmPostsItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blockingAwait finishes the save before the receiver runs, so the receiver reads an
        // enabled reminder rather than an empty store.
        new RemindTimeRepository(new RemindTimePreferences(app))
                .save(new RemindTime(true, Arrays.asList(Weekday.values()), 7, 30)).blockingAwait();

        new ReminderBootCompletedReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // getNextScheduledAlarm removes the alarm it returns, and clear() drops any others, so an
        // alarm found at the end can only have been set by the service.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        alarms.getScheduledAlarms().clear();

        // The Intent saved inside the alarm's PendingIntent is what the system would deliver when
        // the alarm fires, so the service gets the same extras.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // startCommand(0, 1) passes no flags and start id 1, as for the first start of the
        // service.
        Robolectric.buildService(ReminderIntentService.class, fired).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The service works off the test thread. Idling the main looper runs what it posts, and
        // the 20 ms sleep gives other threads time, within a 3000 ms limit.
        long end = System.currentTimeMillis() + 3000;
        // the service posts the notification, then sets the next alarm: wait for both
        while ((shadowOf(notifications).getAllNotifications().isEmpty() || alarms.peekNextScheduledAlarm() == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one notification shows that a single alarm firing posts the reminder once.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.reminder__notification_title),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(shown.actions.length == 2);
        // Non-null only because the alarm list was emptied before the service ran.
        assertNotNull(alarms.getNextScheduledAlarm());
    }
}
