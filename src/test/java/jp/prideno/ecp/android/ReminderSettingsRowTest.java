/*
 * The reminder settings are driven through the real screens against stored state. The first test
 * stores a Monday and Wednesday 7:30 reminder, then opens the menu drawer, the settings page and
 * the reminder screen. It checks what the screen shows, then changes a day, the time and the
 * switch, and after each change it polls the repository and the alarm manager. The second test
 * saves a weekly plan twice: the first save leads to the first-time reminder screen, and the
 * second makes the plan screen finish at once. The all and find helpers walk view trees
 * depth-first for boxes and labelled rows.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.reminder.impl.RemindTimePreferences;
import app.remindtime.repository.RemindTimeRepository;
import android.app.Activity;
import android.content.Intent;
import java.util.Arrays;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingActivity;
import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.prideno.ecp.android.ui.settings.SettingsFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings page's reminder-settings row opens the reminder settings, which show the saved reminder;
 * a day checked and a time picked there are stored at once, and the reminder alarm is set for the new time;
 * switched off, the reminder's alarm is taken off.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ReminderSettingsRowTest {
    /**
     * A new instance launches activities for each test and is closed after it.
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
    public void reminderRowShowsTheSavedReminder() throws Exception {
        // The login and user setup use the same dependency graph as the running app, so the
        // launched screens see the logged-in user.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // Two days at 7:30: the screen must then show "7:30", a checked switch and exactly two
        // checked boxes.
        new RemindTimeRepository(new RemindTimePreferences(RuntimeEnvironment.getApplication()))
                .save(new RemindTime(true, Arrays.asList(Weekday.Mon, Weekday.Wed), 7, 30)).blockingAwait();

        TopActivity top = (TopActivity) driver.launch(3000);
        top.findViewById(R.id.menu_icon).performClick();
        // idleFor moves the main looper's clock on by a second, so work the drawer posts after the
        // tap has run before its fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MenuDrawerFragment menu = null;
        // If more than one MenuDrawerFragment is attached, the last one in the list is kept.
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        assertNotNull(menu);
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        // A RecyclerView creates its row views only during layout, so without this measure and
        // layout at 1080×4000 getChildCount would be 0 and no row could be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View row = null;
        // A row matches when any TextView in its subtree reads the settings label; if several
        // match, the last one is kept.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // The fragment's own string is the failure message, so a failure names which page showed
        // instead.
        assertTrue(String.valueOf(page), page instanceof SettingsFragment);

        page.requireView().findViewById(R.id.reminder_settings_container).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Under Robolectric, startActivity only records the Intent; the next screen is launched
        // from that Intent explicitly.
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        Activity settings = driver.launch(next, 1000);
        assertTrue(String.valueOf(settings), settings instanceof ReminderMenuSettingActivity);
        assertEquals("7:30", ((TextView) settings.findViewById(R.id.reminder_time_text)).getText().toString());
        assertTrue(((android.widget.CompoundButton) settings.findViewById(R.id.reminder_switch)).isChecked());
        // The root view of the window holds every checkbox on the screen, not only those near the
        // days text.
        ViewGroup days = (ViewGroup) settings.findViewById(R.id.reminder_days_text).getRootView();
        int checked = 0;
        for (View box : all(days, android.widget.CheckBox.class)) {
            if (((android.widget.CheckBox) box).isChecked()) checked++;
        }
        assertEquals(2, checked);

        // A change in the menu is stored at once and the alarm follows it: Friday checked, then 8:15 picked.
        RemindTimeRepository stored = new RemindTimeRepository(new RemindTimePreferences(RuntimeEnvironment.getApplication()));
        // The boxes are in depth-first order; the box at index 4 is the one whose tap the next
        // wait expects to add Friday.
        java.util.List<View> boxes = all(days, android.widget.CheckBox.class);
        AppDriver.tap(boxes.get(4));
        AppDriver.waitFor(() -> stored.find().blockingGet().getSelectedDays().contains(Weekday.Fri));
        HomeworkTest.clickable(settings.findViewById(R.id.reminder_time_text)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("tapping the time opens no picker", picker);
        picker.updateTime(8, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait is only on the hour. The full equality check then proves that the earlier
        // Friday change and the new 8:15 time were both stored, with the reminder still enabled.
        AppDriver.waitFor(() -> stored.find().blockingGet().getHour() == 8);
        assertEquals(new RemindTime(true, Arrays.asList(Weekday.Mon, Weekday.Wed, Weekday.Fri), 8, 15), stored.find().blockingGet());
        AppDriver.waitFor(() -> "8:15".contentEquals(((TextView) settings.findViewById(R.id.reminder_time_text)).getText()));
        android.app.AlarmManager alarms = (android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("no reminder alarm", alarm);
        // The trigger time is turned into local wall-clock time in the system zone; only the hour
        // and minute are compared, because the date depends on when the test runs.
        java.time.LocalDateTime at = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(alarm.getTriggerAtMs()), java.time.ZoneId.systemDefault());
        assertEquals(8, at.getHour());
        assertEquals(15, at.getMinute());

        // The reminder switched off is stored off and its alarm taken off.
        AppDriver.tap(settings.findViewById(R.id.reminder_switch));
        AppDriver.waitFor(() -> !stored.find().blockingGet().getEnabled());
        // The alarm is removed after the store write, so a separate wait covers the gap between
        // the two.
        AppDriver.waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() == null);
    }

    /**
     * The first weekly plan saved goes on to the reminder's first-time setting (once): a time picked and the set
     * button there store an enabled reminder and set its alarm; a plan saved again leaves at once.
     */
    @Test
    public void firstPlanSavedOpensTheReminderFirstSetting() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // The top screen is launched first so the plan screen opens on top of a running app.
        driver.launch(3000);

        Activity plan = savePlan();
        // The set button exists only once the first-time reminder screen has been shown inside the
        // plan activity.
        AppDriver.waitFor(() -> plan.findViewById(R.id.reminder_first_settings_setting_button) != null);
        HomeworkTest.clickable(plan.findViewById(R.id.reminder_time_text)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("tapping the time opens no picker", picker);
        picker.updateTime(8, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> "8:15".contentEquals(((TextView) plan.findViewById(R.id.reminder_time_text)).getText()));
        driver.screenshot(plan, "ReminderFirstSetting");
        plan.findViewById(R.id.reminder_first_settings_setting_button).performClick();
        RemindTimeRepository stored = new RemindTimeRepository(new RemindTimePreferences(RuntimeEnvironment.getApplication()));
        // Until the set button is pressed, the reminder is not stored as enabled, so this wait
        // checks that the button is what saves it.
        AppDriver.waitFor(() -> stored.find().blockingGet().getEnabled());
        assertEquals(8, stored.find().blockingGet().getHour());
        assertEquals(15, stored.find().blockingGet().getMinute());
        android.app.AlarmManager alarms = (android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE);
        AppDriver.waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        java.time.LocalDateTime at = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(
                shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs()), java.time.ZoneId.systemDefault());
        assertEquals(8, at.getHour());
        assertEquals(15, at.getMinute());
        // After the reminder is set, the later button closes the plan screen.
        plan.findViewById(R.id.reminder_first_settings_later_button).performClick();
        AppDriver.waitFor(plan::isFinishing);

        Activity again = savePlan();
        // The first-time screen is shown once, so saving again finishes the plan screen straight
        // away.
        AppDriver.waitFor(again::isFinishing);
    }

    /**
     * The plan screen is launched with a 500 ms limit, and saving waits until the plan list has an
     * adapter, so the save acts on loaded data.
     */
    private Activity savePlan() throws Exception {
        Activity plan = driver.launch(new Intent(RuntimeEnvironment.getApplication(),
                jp.prideno.ecp.android.zalvelin.ui.zalveLin.ZalveLinActivity.class), 500);
        RecyclerView list = plan.findViewById(R.id.learning_plan_list);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        plan.findViewById(R.id.learning_plan_save_button).performClick();
        return plan;
    }

    /**
     * The walk is pre-order and includes the start view itself. It returns an empty list when
     * nothing matches, and never null.
     */
    private static java.util.List<View> all(View view, Class<?> type) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
