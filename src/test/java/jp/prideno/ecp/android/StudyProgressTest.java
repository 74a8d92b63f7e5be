/*
 * Signs a member in through the DI component, launches the top screen, swaps in the settings page
 * and taps its study-progress row to reach StudyProgressFragment; then it tests the search and the
 * category and curriculum pickers. The pickers are driven by hand. The test takes the intent the
 * study screen started for a result, launches it through the driver and acts on it. It then
 * returns the picker's result code and intent to the study screen with receiveResult. Requests run
 * off the main thread, so the tests wait with real-time polling loops that idle the main looper
 * each round. The JVM default time zone is Asia/Tokyo during each test and is restored afterwards.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.selverix.studyprogress.listeners.DetailedSearchConditionViewHolder;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryActivity;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryFragment;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumActivity;
import org.robolectric.shadows.ShadowActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.settings.SettingsFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings page's study-progress row (shown in the flavors with study progress; this flavor
 * hides it) opens the study progress screen; searching the last seven days shows the study time the
 * server reports for them, and a condition's category is chosen on the category picker.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StudyProgressTest {
    private AppDriver driver;

    /**
     * The JVM-wide default zone in force before the test, kept so that tearDown can put it back.
     */
    private java.util.TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The app and the server's seeded reports count days in Japan's time: the device is in Japan.
        zone = java.util.TimeZone.getDefault();
        // Set before the driver is built, so everything the driver starts already sees Tokyo time.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
        // Restored after the driver is closed, so no later test inherits Tokyo time.
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void searchShowsTheStudyTimeOfTheRange() throws Exception {
        StudyProgressFragment progress = openStudyProgress();
        Activity screen = progress.requireActivity();
        progress.requireView().findViewById(R.id.search_button).performClick();
        // The request runs on a background thread: wait in real time until the result is shown.
        for (long end = System.currentTimeMillis() + 5000; !Integer.valueOf(View.VISIBLE).equals(progress.getViewModel().listVisibility.getValue())
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(View.VISIBLE), progress.getViewModel().listVisibility.getValue());
        // The seeded reports of the last seven days hold in-app study time, and no training results.
        assertEquals("0", progress.getViewModel().lessonsText.getValue());
        // passedText counts 60 times as much as failedText; the sum is positive when either is
        // above zero, e.g. "0" and "2" give 120. A non-numeric text would throw
        // NumberFormatException.
        assertTrue(Integer.parseInt(progress.getViewModel().failedText.getValue()) + 60 * Integer.parseInt(progress.getViewModel().passedText.getValue()) > 0);
        driver.screenshot(screen, "StudyProgress");
    }

    /**
     * A condition row's category opens the category picker with the course's categories from the server;
     * marking one and pressing OK brings the row back showing that category.
     */
    @Test
    public void pickingACategoryShowsItInTheCondition() throws Exception {
        StudyProgressFragment progress = openStudyProgress();
        Activity screen = progress.requireActivity();
        RecyclerView conditions = findList((ViewGroup) progress.requireView());
        RecyclerView.Adapter adapter = conditions.getAdapter();
        // A fresh holder for position 0 is created and bound directly, so the check does not
        // depend on the RecyclerView having laid out any rows.
        DetailedSearchConditionViewHolder row = (DetailedSearchConditionViewHolder) adapter.createViewHolder(conditions, 0);
        adapter.bindViewHolder(row, 0);
        // Pushes the bound values into the views now rather than at the next frame.
        row.getBinding().executePendingBindings();
        assertEquals(screen.getString(R.string.study_progress__detailed_search_condition__no_choice), row.getBinding().titleTextView.getText().toString());
        // The test expects a click on the divider to start the category picker for a result.
        row.getBinding().divider.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(opened);
        assertEquals(SelectCategoryActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Takes the same start off the plain started-activity queue as well, so a later read does
        // not see it as a new start.
        shadowOf(screen).getNextStartedActivity();

        Activity picker = driver.launch(opened.intent, 1000);
        // The picker's first fragment is taken to be its SelectCategoryFragment.
        SelectCategoryFragment select = (SelectCategoryFragment) ((FragmentActivity) picker).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = select.requireView().findViewById(R.id.recycler_view);
        // Waits up to 5 s until the adapter exists and holds at least the two categories the
        // server returns.
        for (long end = System.currentTimeMillis() + 5000; (list.getAdapter() == null || list.getAdapter().getItemCount() < 2)
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 1 is the entry the test later expects to read "Travel".
        AppDriver.tap(list.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        driver.screenshot(picker, "SelectCategory");
        AppDriver.tap(select.requireView().findViewById(R.id.ok_button));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Delivers the picker's result as if startActivityForResult had returned it for the
        // original intent.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Polls until the first condition item's category title becomes "Travel".
        for (long end = System.currentTimeMillis() + 5000; !"Travel".equals(progress.getViewModel().items.get(0).getCategoryTitle())
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // A new holder is bound because the earlier one still shows the old binding.
        DetailedSearchConditionViewHolder shown = (DetailedSearchConditionViewHolder) adapter.createViewHolder(conditions, 0);
        adapter.bindViewHolder(shown, 0);
        shown.getBinding().executePendingBindings();
        assertEquals("Travel", shown.getBinding().titleTextView.getText().toString());
        driver.screenshot(screen, "StudyProgressCategory");
    }

    /**
     * After a search the conditions list; a condition's curriculum, tapped, opens the curriculum picker, and the
     * curriculum picked there shows in the condition's row.
     */
    @Test
    public void pickingACurriculumShowsItInTheCondition() throws Exception {
        StudyProgressFragment progress = openStudyProgress();
        Activity screen = progress.requireActivity();
        // The search runs first, because the conditions list is only shown after a search.
        AppDriver.tap(progress.requireView().findViewById(R.id.search_button));
        RecyclerView conditions = findList((ViewGroup) progress.requireView());
        // Waits until the list is visible and has laid out at least one row, so child 0 below
        // exists.
        AppDriver.waitFor(() -> conditions.isShown() && conditions.getChildCount() > 0);
        DetailedSearchConditionViewHolder row = (DetailedSearchConditionViewHolder) conditions.getChildViewHolder(conditions.getChildAt(0));
        // The test expects a tap on the separator view to start the curriculum picker for a
        // result.
        AppDriver.tap(row.getBinding().separatorView);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectCurriculumActivity.class.getName(), opened.intent.getComponent().getClassName());
        shadowOf(screen).getNextStartedActivity();

        Activity picker = driver.launch(opened.intent, 1000);
        View choices = picker.getWindow().getDecorView();
        // rowShowing searches the whole decor view, so the wait ends once the server's curriculum
        // list has been drawn.
        AppDriver.waitFor(() -> AppDriver.rowShowing(choices, "TOEIC 600 course") != null);
        AppDriver.tap(AppDriver.rowShowing(choices, "TOEIC 600 course"));
        AppDriver.tap(picker.findViewById(R.id.ok_button));
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.waitFor(() -> AppDriver.shows(conditions, "TOEIC 600 course"));
        driver.screenshot(screen, "StudyProgressCurriculum");
    }

    /**
     * Depth-first over children in order and returns the first RecyclerView found, nested ones
     * included; the group passed in is not itself checked, and null means none was found.
     */
    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in and opens the study progress screen from the settings page's row. */
    private StudyProgressFragment openStudyProgress() throws Exception {
        // The component is cast to AppComponent2 to reach the auth facade and the user local
        // client.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // Both calls above block, so the session and the user record are in place before the top
        // screen launches.
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // Stored before the launch, so the top screen starts with this state already set.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        // commitNow runs the replacement at once, so the page's view exists when the idle below
        // runs.
        top.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new SettingsFragment()).commitNow();
        // Advances the main looper's clock by one second, so work posted with delays up to that
        // long runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // The row is reached through the data binding stored in the page root's dataBinding tag.
        View row = ((app.databinding2.MainBaseBinding) page.requireView().getTag(R.id.dataBinding)).studyProgressBinding.getRoot();
        AppDriver.waitFor(() -> row.isShown() && row.getHeight() > 0);   // the page shows the row once its data has loaded
        // Scrolls the row into view before the tap.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppDriver.tap(row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        // Compared by class name string rather than by class reference.
        assertEquals("jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressActivity", next.getComponent().getClassName());

        Activity screen = driver.launch(next, 3000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        StudyProgressFragment progress = null;
        // If several StudyProgressFragment instances are present, the last one in the list is
        // kept.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyProgressFragment) progress = (StudyProgressFragment) f;
        }
        assertNotNull(progress);
        return progress;
    }
}
