/*
 * Drives the notice list screen under Robolectric. A user logs in through the app's own component,
 * the list activity is built, and the test polls the list fragment's view model until its pair of
 * pages carries notices. It then checks the action bar title and the expected titles. Next it
 * finds the tab strip in the view tree, switches to the second tab and taps the welcome row. The
 * activity that tap started is launched and its text checked. The AppDriver made in setUp serves
 * as the screenshot, launch and wait helper and is closed in tearDown.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.notification.list.item.NotificationItemViewHolder;
import java.util.ArrayList;
import java.util.List;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment;
import kotlin.Pair;
import android.os.Looper;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.notification.ui.list.NotificationListActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user opens the in-app notices and sees the server's notices listed. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class NotificationListTest {
    /**
     * A fresh driver for each test; the launch, wait and screenshot helpers below all go through
     * it, and it is closed after each test.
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
    public void noticeListShowsTheServersNotices() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet makes the login finish and store its token before the activity is built, so
        // the screen's loads run as a signed-in user.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        Activity activity = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        Fragment list = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(jp.studysapurienglish.everyday.R.id.container);
        // The screen's own view model (already made by the fragment) holds the two pages it shows.
        NotificationListViewModel viewModel = new ViewModelProvider(list).get(NotificationListViewModel.class);
        List<String> titles = new ArrayList<>();
        // Polls for up to five seconds. Each pass drains the main looper so posted work runs, then
        // reads the latest pair of pages, and the loop stops as soon as any title is collected.
        // The 20 ms sleep between passes gives background loads time. If nothing arrives before
        // the deadline, titles stays empty and the asserts below fail.
        for (long end = System.currentTimeMillis() + 5000; titles.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Pair<NotificationItemFragment.Argument, NotificationItemFragment.Argument> pages = viewModel.getNotificationListsLd().getValue();
            // Null means the pages have not been delivered yet; continue still runs the sleep and
            // the deadline check.
            if (pages == null) continue;
            // Titles from both pages go into one list, so the title asserts do not depend on which
            // tab holds which notice.
            for (NotificationItemViewHolder.NotificationItem item : pages.getFirst().getNotifications()) titles.add(item.title);
            for (NotificationItemViewHolder.NotificationItem item : pages.getSecond().getNotifications()) titles.add(item.title);
        }
        driver.screenshot(activity, "NotificationListActivity");
        org.junit.Assert.assertEquals(activity.getString(jp.studysapurienglish.everyday.R.string.menu_item_name__notification),
                ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle().toString());   // the title names the page
        // The collected list is the failure message, so a failing run shows which titles did
        // arrive.
        assertTrue(titles.toString(), titles.contains("Welcome! Start your first lesson today."));
        assertTrue(titles.toString(), titles.contains("New review lessons were added."));

        // The rows of both tabs show the notices.
        View root = activity.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.rowShowing(root, "New review lessons were added.") != null);
        // The welcome notice (a normal one, which opens its detail) is on the important tab.
        tabs(root).getTabAt(1).select();
        AppDriver.waitFor(() -> AppDriver.rowShowing(root, "Welcome! Start your first lesson today.") != null);
        driver.screenshot(activity, "NotificationList-important");
        // Tapping it opens its detail, which shows its body parts.
        // (rowShowing first finds the tab's page in the pager, then the notice's row in the page's list.)
        AppDriver.tap(AppDriver.rowShowing(AppDriver.rowShowing(root, "Welcome! Start your first lesson today."),
                "Welcome! Start your first lesson today."));
        // Under Robolectric the tap only records the started intent on the activity's shadow, so
        // the test takes that intent and launches it through the driver itself.
        android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap opens nothing", opened);
        Activity detail = driver.launch(opened, 1000);
        // The detail's body text is waited for first, so the single check of the heading that
        // follows does not race the detail's content.
        AppDriver.waitFor(() -> AppDriver.shows(detail.getWindow().getDecorView(),
                "Open Home, choose a curriculum and start its first lesson."));
        assertTrue(AppDriver.shows(detail.getWindow().getDecorView(), "Welcome aboard"));
        driver.screenshot(detail, "NotificationDetail");
    }

    /**
     * Depth-first search for the first TabLayout, checking a view before its children and the
     * children in index order. Returns null when the tree holds none, for example when the root is
     * a plain non-group view.
     */
    private static com.google.android.material.tabs.TabLayout tabs(View view) {
        if (view instanceof com.google.android.material.tabs.TabLayout) return (com.google.android.material.tabs.TabLayout) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            com.google.android.material.tabs.TabLayout found = tabs(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
