/*
 * Robolectric test of the push settings page. After login and the same pre-launch state as the
 * other screen tests, it adds PushSettingsFragment over the top activity's content and checks its
 * first switch against SharedPrefsPushSettingsStore. Switching it off stores the setting and shows
 * the off label, and a later launch of the top screen is checked for the profile lines logged for
 * each setting. Switching it on while the notification manager shadow blocks notifications stores
 * the setting again and adds the pushDisableAlert dialog, which its OK button dismisses.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.push.settings.PushSettingType;
import app.push.settings.SharedPrefsPushSettingsStore;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.push.ui.settings.PushSettingsFragment;
import jp.prideno.ecp.android.push.ui.settings.dialog.PushDisableAlertDialog;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push settings switches show and change the stored settings; turning one on while the system blocks
 *  the app's notifications shows the notice. Nothing in this flavor opens the page: the test shows it over the tabs. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PushSettingsTest {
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
    public void switchesChangeTheStoredSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        Activity top = driver.launch(3000);

        PushSettingsFragment page = new PushSettingsFragment();
        ((TopActivity) top).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "PushSettings").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // A separate store instance reads the settings back, so the asserts check what was saved
        // rather than the switch's own state.
        SharedPrefsPushSettingsStore store = new SharedPrefsPushSettingsStore(app);
        // Nothing stored yet: every push type is on.
        assertTrue(page.getViewModel().pushServiceEnabled.getValue());
        // The off label and the notice are taken from resources, the notice formatted with the app
        // name, so the checks follow the active resources.
        String off = app.getString(jp.studysapurienglish.everyday.R.string.push_settings__off);
        String noticeText = app.getString(jp.studysapurienglish.everyday.R.string.push_settings__disable_notice,
                app.getString(jp.studysapurienglish.everyday.R.string.app_name));
        assertFalse(AppDriver.shows(page.requireView(), off));
        assertFalse(AppDriver.shows(page.requireView(), noticeText));

        // Off: the setting is stored.
        // The service switch: the page's first switch.
        SwitchCompat service = firstSwitch(page.requireView());
        AppDriver.tap(service);
        // The tap alone has to store the change; no looper idle runs before this read.
        assertFalse(store.isPushEnabled(PushSettingType.Service));
        assertTrue(AppDriver.shows(page.requireView(), off));

        // The top screen's next start reports the stored settings to the analytics tracker (Repro's user profile).
        org.robolectric.shadows.ShadowLog.clear();
        // The log was cleared just before, so only lines logged from here on are collected; each
        // push type is expected as one profile line ending in ON or OFF.
        driver.launch(3000);
        java.util.List<String> reported = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowLog.getLogsForTag("Repro").forEach(log -> reported.add(log.msg));
        assertTrue(reported.toString(), reported.contains("profile サービスからのお知らせ=OFF"));
        assertTrue(reported.toString(), reported.contains("profile cafe記事=ON") && reported.contains("profile クイズ=ON"));

        // On again while the system blocks the app's notifications: stored, and the notice is shown.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // performClick is used here rather than the driver's tap, and the looper is idled
        // afterwards so the click's effects, the dialog included, are in place before the asserts.
        service.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isPushEnabled(PushSettingType.Service));
        // The notice is looked up in the page's child fragment manager under the tag
        // pushDisableAlert; its string form is the failure message.
        Fragment notice = page.getChildFragmentManager().findFragmentByTag("pushDisableAlert");
        assertTrue(String.valueOf(notice), notice instanceof PushDisableAlertDialog);
        assertFalse(AppDriver.shows(page.requireView(), off));
        assertTrue(AppDriver.shows(page.requireView(), noticeText));
        driver.screenshot(top, "PushSettings");
        // The OK button is searched in the dialog's own window, because a dialog's views are not
        // in the page's view tree.
        AppDriver.tap(((PushDisableAlertDialog) notice).requireDialog().findViewById(jp.studysapurienglish.everyday.R.id.ok_button));
        // isAdded false shows the tap dismissed the notice.
        assertFalse(((PushDisableAlertDialog) notice).isAdded());
    }

    /**
     * Depth-first pre-order search: the first SwitchCompat met is returned, so the page's layout
     * order decides which switch counts as the service switch; null when there is none.
     */
    private static SwitchCompat firstSwitch(View view) {
        if (view instanceof SwitchCompat) return (SwitchCompat) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchCompat found = firstSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
