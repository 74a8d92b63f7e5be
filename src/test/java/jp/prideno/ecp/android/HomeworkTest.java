/*
 * Robolectric tests of the homework tab for an organization user. They switch to the tab through
 * TopFragment's presenter, then follow a homework to its lesson list and training list. Each
 * screen is reached by tapping a view found by its text, polling for the intent that tap records,
 * and handing that intent back to driver.launch. findText first lays out every shown list at a
 * tall size so that off-screen rows are bound, then find searches for a shown TextView containing
 * the text. clickable climbs to the view that has a click listener, and waitFor polls a condition
 * for up to ten seconds.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import java.util.function.BooleanSupplier;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.traininghomework.ui.HomeworkFragment;
import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListActivity;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.top.TopFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The homework tab lists the homework a coach assigned (from the server); tapping its curriculum opens
 * the homework's lesson list, which shows the curriculum's lessons from the server; a downloaded lesson opens its
 * training list. This flavor's bottom menu has no homework item: the test takes the step that item
 * takes (the presenter's switch to the homework tab).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeworkTest {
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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the bars show their titles whole
    public void assignedHomeworkShowsAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        Activity top = driver.launch(3000);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");

        // The presenter field is called directly. The idle afterwards lets the tab's fragment
        // transaction commit so that the Homework tag can be found.
        tabs.presenter.navigateToTopHomework();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment homework = tabs.getChildFragmentManager().findFragmentByTag("Homework");
        // String.valueOf puts whatever was found, including null, into the failure message.
        assertTrue(String.valueOf(homework), homework instanceof HomeworkFragment);
        View root = homework.requireView();
        waitFor(() -> findText(root, "Week 12 listening homework") != null);
        driver.screenshot(top, "Homework");
        // The pager's tabs are labelled with their page numbers, one per homework the server sends.
        com.google.android.material.tabs.TabLayout pages = root.findViewById(R.id.page_indicator_tab_layout);
        // Tab index 1 is the second of the two tabs, so its label must read "2".
        waitFor(() -> pages.getTabCount() == 2);
        // The label is android.R.id.text1 inside the tab's custom view, which must be set.
        TextView label = pages.getTabAt(1).getCustomView().findViewById(android.R.id.text1);
        assertTrue(label.isShown() && "2".contentEquals(label.getText()));
        // All homework lists both.
        AppDriver.tap(findText(top.getWindow().getDecorView(), top.getString(R.string.menu__homework_summary_list)));
        waitFor(() -> findText(homework.requireView(), "Business phrases homework") != null
                && findText(homework.requireView(), "Week 12 listening homework") != null);
        driver.screenshot(top, "HomeworkSummaryList");
        // A listed homework opens on its page of the pager.
        AppDriver.tap(clickable(findText(homework.requireView(), "Business phrases homework")));
        AppDriver.waitFor(() -> root.findViewById(R.id.page_indicator_tab_layout) != null && findText(root, "Business phrases homework") != null);

        View curriculum = findText(root, "TOEIC 600 course");
        assertNotNull(curriculum);
        AppDriver.tap(clickable(curriculum));
        // A one-slot array lets the lambda keep the intent it polls for, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(top).getNextStartedActivity()) != null);
        assertEquals(HomeworkLessonListActivity.class.getName(), next[0].getComponent().getClassName());

        // The homework's lesson list shows the curriculum's lessons, with their records, from the server.
        Activity lessons = driver.launch(next[0], 500);
        View list = lessons.getWindow().getDecorView();
        waitFor(() -> findText(list, "Listening to people") != null);
        assertNotNull(findText(list, "Suggestions and requests"));
        // Its bar names the curriculum, with an up arrow.
        waitFor(() -> findText(lessons.findViewById(R.id.toolbar), "TOEIC 600 course") != null);
        // The first ImageButton in the toolbar is taken to be the up arrow.
        assertTrue(find(lessons.findViewById(R.id.toolbar), android.widget.ImageButton.class).isShown());
        driver.screenshot(lessons, "HomeworkLessonList");

        // A downloaded lesson opens its training list.
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-1"));
        AppDriver.tap(clickable(findText(list, "Listening to people")));
        waitFor(() -> shadowOf(lessons).peekNextStartedActivity() != null);
        Intent trainingList = shadowOf(lessons).getNextStartedActivity();
        assertEquals(jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListActivity.class.getName(),
                trainingList.getComponent().getClassName());
        // The training list's bar names the lesson; its up arrow goes back.
        Activity trainings = driver.launch(trainingList, 500);
        View bar = trainings.findViewById(R.id.toolbar);
        waitFor(() -> findText(bar, "Listening to people") != null);
        // Its rows read each training's number, then its name.
        View rows = trainings.getWindow().getDecorView();
        waitFor(() -> find(rows, "Dictation") != null);
        // getX is measured from each view's parent, so the comparison holds for two views in the
        // same row.
        assertTrue(find(rows, "Training 1").getX() < find(rows, "Dictation").getX());
        driver.screenshot(trainings, "HomeworkTrainingList");
        AppDriver.tap(find(bar, android.widget.ImageButton.class));
        // The up arrow finishes the training list rather than starting another screen.
        assertTrue(trainings.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    public void loadedHomeworkOffersItsPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        Activity top = driver.launch(3000);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        tabs.presenter.navigateToTopHomework();
        shadowOf(Looper.getMainLooper()).idle();
        View root = tabs.getChildFragmentManager().findFragmentByTag("Homework").requireView();
        waitFor(() -> findText(root, "Week 12 listening homework") != null);
        // Once the homework has loaded, the bar offers its learning plan beside All homework.
        waitFor(() -> findText(top.getWindow().getDecorView(), top.getString(R.string.menu__homework_plan)) != null);
    }

    static View findText(View view, String text) {
        // Lists are laid out first so that rows beyond the screen exist to be searched.
        layoutLists(view);
        return find(view, text);
    }

    /** Lays a shown list out at full length (as WeeklyTargetTest does), so that all of its rows are bound. */
    static void layoutLists(View view) {
        // Only shown lists that already have a width, and that are not a ViewPager2's direct
        // child, are stretched. Each is measured at its own width and 4000 px high, then laid out
        // from its current top; a list at top 200 ends at 4200.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()
                && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2) && view.getWidth() > 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + 4000);
        }
        if (view instanceof ViewGroup) {
            // Recurses after handling the view itself, so lists nested inside other lists are
            // stretched too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layoutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Depth-first: returns the view itself if it has the type, otherwise the first match among its
     * descendants in child order.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        // Matches only shown text views, and by substring, so "Training 1" would also match a
        // "Training 10" found earlier.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /**
     * Checks the condition before any wait, so a condition that is already true returns at once.
     * On timeout, the last result is asserted and the test fails with "timed out", unlike
     * HomeBannersTest's waitForItems, which just returns.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", ok);
    }
}
