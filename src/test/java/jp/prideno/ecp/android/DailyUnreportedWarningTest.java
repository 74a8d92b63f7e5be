package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.home.navigation.RefreshOnSuccessAction;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.selverix.ui.warning.daily.DailyUnreportedWarningDialog;
import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningFragment;
import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.top.TopFragment;
import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationView;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When the server says the previous day went unreported, the top screen shows the daily warning; its yes
 * button turns to the study report tab. The top screen's check asks the server only for a coaching user, and this
 * flavor's profiles carry no coaching plan: the test asks the server as that branch does and hands the answer on.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class DailyUnreportedWarningTest {
    private AppDriver driver;
    private java.util.TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The server's seeded reports count days in Japan's time: the device is in Japan.
        zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void unreportedPreviousDayShowsTheWarning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        Activity top = driver.launch(3000);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        assertEquals(null, tabs.getChildFragmentManager().findFragmentByTag("DailyUnreportedWarningDialog"));

        // The seeded reports leave yesterday unreported.
        boolean unreported = !component.provideRecentReportStatusesRepository().loadRecentReportStatuses().blockingGet().isReportedPreviousDay();
        new RefreshOnSuccessAction(tabs.presenter).invoke(unreported);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment warning = (DialogFragment) tabs.getChildFragmentManager().findFragmentByTag("DailyUnreportedWarningDialog");
        assertTrue(String.valueOf(warning), warning instanceof DailyUnreportedWarningDialog);
        Dialog dialog = warning.getDialog();
        assertTrue(dialog.isShowing());
        driver.screenshot(top, "DailyUnreportedWarning");

        dialog.findViewById(R.id.yes_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(R.id.study_report, ((EcpBottomNavigationView) tabs.requireView().findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    /**
     * The home's weekly warning shows while a day of this week is unreported, as the server's statuses say; its
     * tap turns to the study report tab. Only a coaching user's check asks the server (this flavor has none):
     * the test asks as that check does and hands the answer on.
     */
    @Test
    public void unreportedWeekShowsTheWeeklyWarning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        Activity top = driver.launch(3000);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        WeeklyUnreportedWarningFragment weekly = find(tabs.getChildFragmentManager(), WeeklyUnreportedWarningFragment.class);
        View warning = weekly.requireView();
        assertFalse("shown before any check", warning.isShown());

        // The seeded reports leave days of this week unreported (from Tuesday on: yesterday is one).
        boolean unreported = !component.provideRecentReportStatusesRepository().loadRecentReportStatuses().blockingGet().isAllReportedCurrentWeek();
        new ViewModelProvider(weekly).get(WeeklyUnreportedWarningViewModel.class).visibilityLd.set(unreported ? View.VISIBLE : View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(unreported, warning.isShown());
        if (!unreported) return;
        assertTrue(HomeworkTest.findText(warning, top.getString(R.string.weekly_unreported_warning__message)) != null);
        driver.screenshot(top, "WeeklyUnreportedWarning");
        warning.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.study_report, ((EcpBottomNavigationView) tabs.requireView().findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    private static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
