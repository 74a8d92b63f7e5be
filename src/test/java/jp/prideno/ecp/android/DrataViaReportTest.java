package jp.prideno.ecp.android;

import static jp.prideno.ecp.android.HomeworkTest.clickable;
import static jp.prideno.ecp.android.HomeworkTest.findText;
import static jp.prideno.ecp.android.HomeworkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.selverix.ui.drataVia.DrataViaFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeDialog;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesViewModel;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.top.TopFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The study report tab shows today's report from the server; a textbook report in it is rewritten (another
 * textbook chosen) and saved: the server keeps it, the streak counts its day and the day shows it. This flavor's bottom menu has no report
 * item: the test takes the step that item takes (the presenter's switch to the report tab).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class DrataViaReportTest {
    private AppDriver driver;
    private java.util.TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The app and the server's seeded reports count days in Japan's time: the device is in Japan.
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
    public void rewrittenTextbookReportIsSavedAndShown() throws Exception {
        Activity top = openReportTab(driver);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        View report = tabs.getChildFragmentManager().findFragmentByTag("DrataVia").requireView();
        driver.screenshot(top, "DrataViaViewer");
        // Opening the tab sets its date to the server's going date, on the main thread: no background setValue error.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication()).getComponent(AppComponent.class);
        java.time.LocalDate going = component.provideLessonFileCache().getGoingDate(app.cache.CachePolicy.UseCache).blockingGet();
        androidx.lifecycle.MutableLiveData<app.dratavia.pager.page.SelectedPage> selected = new ViewModelProvider((TopActivity) top).get(SelectedPageViewModel.class).getSelectedPageLd();
        waitFor(() -> selected.getValue() != null && going.equals(selected.getValue().getDate()));
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> Log.getStackTraceString(log.throwable).contains("Cannot invoke setValue on a background thread")));

        clickable(findText(report, "Grammar drills 1")).performClick();
        waitFor(() -> findText(report, "Word book 2000") != null);
        driver.screenshot(top, "TextBooks");
        // The textbook list's toolbar Delete turns to its delete mode, whose Cancel turns back.
        View decor = top.getWindow().getDecorView();
        AppDriver.tap(findText(decor, top.getString(R.string.menu__delete)));
        assertTrue(AppDriver.shows(decor, top.getString(R.string.menu__cancel)) && !AppDriver.shows(decor, top.getString(R.string.menu__delete)));
        AppDriver.tap(findText(decor, top.getString(R.string.menu__cancel)));
        assertTrue(AppDriver.shows(decor, top.getString(R.string.menu__delete)));
        clickable(findText(report, "Grammar drills 1")).performClick();
        // The report's form, with the chosen textbook; its Textbook row opens the list, where another is picked.
        Fragment drataVia = tabs.getChildFragmentManager().findFragmentByTag("DrataVia");
        Fragment[] input = new Fragment[1];
        waitFor(() -> (input[0] = drataVia.getChildFragmentManager().findFragmentByTag("InputDrataVia")) != null
                && input[0].getView() != null && findText(input[0].getView(), "Grammar drills 1") != null);
        AppDriver.tap(findText(input[0].requireView(), top.getString(R.string.lc_report_input__text_book)));
        waitFor(() -> AppDriver.shows(report, "Word book 2000"));
        AppDriver.tap(findText(report, "Word book 2000"));
        waitFor(() -> (input[0] = drataVia.getChildFragmentManager().findFragmentByTag("InputDrataVia")) != null
                && input[0].getView() != null && input[0].getView().isShown() && findText(input[0].getView(), "Word book 2000") != null);
        driver.screenshot(top, "DrataViaInput");
        // One finger tap on the Study time field opens its picker.
        AppDriver.tap(lastOf(input[0].requireView(), android.widget.EditText.class));
        InputLearningTimeDialog picker = (InputLearningTimeDialog) input[0].getChildFragmentManager().findFragmentByTag("InputLearningTimeDialog");
        assertTrue("no time picker after one tap", picker != null && picker.getDialog().isShowing());
        AppDriver.tap(picker.binding.cancelButton);
        AppDriver.tap(lastOf(input[0].requireView(), jp.prideno.ecp.android.shared.ecp.view.button.Button.class));

        waitFor(() -> driver.server.textbookRecordsOf("org-user").stream().anyMatch(r -> r.contains("\"id\":\"tr-0001\"") && r.contains("\"userTextbookId\":\"tb-0002\"")));
        // The account had no study days: the streak dialog shown after the save counts the report's day.
        Fragment[] streak = new Fragment[1];
        waitFor(() -> (streak[0] = drataVia.getChildFragmentManager().findFragmentByTag("continuousLearningDaysDialog")) != null && streak[0].getView() != null
                && ((TextView) streak[0].requireView().findViewById(R.id.continuous_number_text_view)).length() > 0);
        TextView days = streak[0].requireView().findViewById(R.id.continuous_number_text_view);
        assertTrue(days.isShown());
        assertEquals("1", days.getText().toString());
        waitFor(() -> findText(report, "Word book 2000") != null && findText(report, "Grammar drills 1") == null);
        driver.screenshot(top, "DrataVia");
    }

    /**
     * A comment written on today's report is kept as the day's draft; once the report is posted, as the
     * report's submit posts it (this flavor's report has no submit row), the server holds the comment and the draft is gone.
     */
    @Test
    public void postedReportsDraftIsGone() throws Exception {
        openReportTab(driver);
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication()).getComponent(AppComponent.class);
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Tokyo"));
        new app.report.load.TodayUseCase(component.provideLessonFileCache(), component.getSpeakingTracker(),
                new app.notification.NotificationChannelIds()).invoke(0, "Listened on the train.").blockingAwait();
        app.report.cache.DailyReportDraftCache drafts = ((app.cache.journal.CacheFileHolder) component.getSpeakingTracker()).getCacheFile();
        assertEquals(1, drafts.readDraft().getItems().size());

        new app.report.load.DailyReportDraftUseCase(component.getCommentaryHelper(), component.getPhraseDeckBuilder(),
                component.getSpeakingTracker()).execute(today, "Listened on the train.").blockingAwait();
        assertEquals("Listened on the train.", driver.server.reportCommentOf("org-user", today));
        assertTrue("the posted day's draft is still kept", drafts.readDraft() == null || drafts.readDraft().getItems().isEmpty());
    }

    /** Turned while the report tab shows, a week page whose view model lives on subscribes to the reports once, not once more. */
    @Test
    public void turnedWeekPageKeepsOneReportSubscription() throws Exception {
        Activity top = openReportTab(driver);
        DrataViaWeeklyDatesViewModel model = fragmentsOf(((TopActivity) top).getSupportFragmentManager())
                .filter(f -> f instanceof DrataViaWeeklyDatesFragment).map(f -> ((DrataViaWeeklyDatesFragment) f).getWeeklyDatesViewModel()).findFirst().get();
        top.recreate();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        java.lang.reflect.Field held = DrataViaWeeklyDatesViewModel.class.getDeclaredField("compositeDisposable");
        held.setAccessible(true);
        io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = (io.reactivex.rxjava3.disposables.CompositeDisposable) held.get(model);
        // Its week reload and its report subscription; each report subscription reloads the week on every report.
        assertTrue("the turned page's view model is gone", !subscriptions.isDisposed());
        assertEquals(2, subscriptions.size());
    }

    static java.util.stream.Stream<Fragment> fragmentsOf(androidx.fragment.app.FragmentManager manager) {
        return manager.getFragments().stream().flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), fragmentsOf(f.getChildFragmentManager())));
    }

    /** Signs in, starts the app and switches to the report tab; returns the top screen once today's report shows. */
    static Activity openReportTab(AppDriver driver) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        Activity top = driver.launch(3000);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        tabs.presenter.navigateToTopDrataVia();
        Fragment[] report = new Fragment[1];
        waitFor(() -> (report[0] = tabs.getChildFragmentManager().findFragmentByTag("DrataVia")) != null && report[0].getView() != null);
        assertTrue(String.valueOf(report[0]), report[0] instanceof DrataViaFragment);
        waitFor(() -> findText(report[0].requireView(), "Grammar drills 1") != null);
        return top;
    }

    /** The last shown view of the type, in layout order (a form's button below its fields). */
    static <T extends View> T lastOf(View view, Class<T> type) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = lastOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return type.isInstance(view) && view.isShown() ? type.cast(view) : null;
    }

    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
