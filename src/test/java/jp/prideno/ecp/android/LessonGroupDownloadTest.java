/*
 * Robolectric UI tests of downloading from the curriculum screen, covering one lesson group, the
 * case with too little storage, and Download all. Each test signs in as an organization user and
 * registers the files volume's block counts with ShadowStatFs before it builds CurriculumActivity
 * for course toeic and curriculum-600. The test then drives the main looper by hand, idling it
 * inside polling loops that stop at a wall-clock deadline. It lays the list out so rows exist,
 * finds views by a recursive search, and finds dialogs by fragment tag. Each test gets its own
 * AppDriver, which is used for screenshots and waiting and is closed after the test.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import app.course.curriculum.LessonGroupAndLessonViewHolderItem;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import t.a.a.a.training.content.LessonContent;

/**
 * On the curriculum screen the user taps a lesson group's download button, confirms the caution, and the
 * lesson-group download dialog downloads the group's lessons; the group then shows as downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LessonGroupDownloadTest {
    /**
     * Set in setUp and closed in tearDown, so each test has its own driver.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Created before every test and closed in tearDown.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void lessonGroupIsDownloadedFromTheCurriculumScreen() throws Exception {
        // The helper signs in and registers a roomy files volume before the activity exists, so
        // the download's storage check sees that room.
        CurriculumActivity activity = openCurriculumWithRoom();
        // The curriculum fragment is the one placed in R.id.container.
        CurriculumFragment fragment = (CurriculumFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = fragment.requireView().findViewById(R.id.lesson_recycler_view);

        // The first lesson group's row, once the list and its download statuses are loaded.
        View groupRow = null;
        // This polls for up to 5 seconds of wall time, sleeping 20 ms between passes. Each pass
        // idles the main looper so posted work runs, then lays the list out, because the
        // RecyclerView has no child rows to search until it is measured and laid out.
        for (long end = System.currentTimeMillis() + 5000; groupRow == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                // If several rows hold the title, the last one in child order is kept.
                if (find(list.getChildAt(i), TextView.class, "Part 1 Photographs") != null) groupRow = list.getChildAt(i);
            }
        }
        // A null here means the 5-second deadline passed without any row showing the title.
        assertNotNull("the lesson group is not listed", groupRow);
        // The group starts as not downloaded, so the true checked later must come from this test's
        // download.
        assertFalse(firstGroup(fragment).isAllLessonDownloaded());
        // The row's click action ignores taps in the first half second after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With null text, find returns the first AppCompatImageButton in the row in depth-first
        // order, which is the row's download button.
        find(groupRow, AppCompatImageButton.class, null).performClick();
        // The storage and Wi-Fi check runs first; on a device with room and no Wi-Fi it asks for the caution.
        AppDriver.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("downloadCautionDialog") != null);

        // This cast throws if the tag names a fragment of another type.
        DownloadCautionDialog caution = (DownloadCautionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("downloadCautionDialog");
        assertNotNull("the download caution is not shown", caution);
        // requireDialog throws if the fragment has no dialog, so this also checks that the caution
        // is really showing.
        caution.requireDialog().findViewById(R.id.ok_button).performClick();
        // The click's follow-up runs only when the main looper is idled, so the download dialog is
        // added before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        // The lesson-group dialog is added under the tag bulkDownloadDialog, and the cast checks
        // its type.
        LessonGroupDownloadDialog download = (LessonGroupDownloadDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("bulkDownloadDialog");
        assertNotNull("the lesson-group download dialog is not shown", download);
        // The screenshot is taken while the download dialog is on screen, before its work
        // finishes.
        driver.screenshot(activity, "LessonGroupDownload");

        // The dialog closes when its work ends; the group's lessons are then on disk and the group shows downloaded.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // The looper must be idled each pass, or the dialog's dismissal and the list update
            // never run on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            // The loop breaks only when both conditions hold; otherwise it runs to the 20-second
            // deadline, and the asserts below tell which condition failed.
            if (!download.isAdded() && firstGroup(fragment).isAllLessonDownloaded()) break;
        }
        assertFalse("the download dialog did not close", download.isAdded());
        // After dismissal the fragment manager no longer holds any fragment under the tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("bulkDownloadDialog"));
        assertTrue("the lesson group is not shown downloaded", firstGroup(fragment).isAllLessonDownloaded());
        // The app's own reader of the downloaded lessons finds both lessons of the group (and no other).
        Set<String> downloaded = new TreeSet<>();
        // The app's DI component, taken from the container application, gives the local lesson
        // content service.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet waits for the stored lesson contents; the TreeSet drops duplicate ids.
        for (LessonContent content : component.getLocalLessonContentService().getAllLessonContents().blockingGet()) {
            downloaded.add(content.getId().getRawValue());
        }
        // Set equality compares contents only, so the test fails if either lesson is missing or a
        // third lesson is stored.
        assertEquals(Set.of("lesson-1", "lesson-2"), downloaded);
    }

    /** A premium user's device without room for the lessons: the download button tells how much space is missing. */
    @Test
    public void downloadWithoutRoomShowsTheNoSpaceDialog() throws Exception {
        // The same sign-in as the other tests, but the storage stats are registered here instead
        // of through openCurriculumWithRoom.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // Only 1,000 blocks are free and available, against 2,000,000 in openCurriculumWithRoom,
        // so the download's storage check finds too little room.
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 2_000_000, 1_000, 1_000);
        // The activity is built directly, because the helper would register a roomy volume over
        // the stats above.
        CurriculumActivity activity = Robolectric.buildActivity(CurriculumActivity.class, CurriculumActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CourseId("toeic"), new CurriculumId("curriculum-600"))).setup().get();
        RecyclerView list = activity.findViewById(R.id.lesson_recycler_view);
        // A one-element array, because the lambda can only capture effectively final locals but
        // still has to hand the row out.
        View[] groupRow = new View[1];
        AppDriver.waitFor(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), TextView.class, "Part 1 Photographs") != null) groupRow[0] = list.getChildAt(i);
            }
            return groupRow[0] != null;
        });
        // Advancing the looper clock one second moves past the row's half-second tap guard, so the
        // click below is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(groupRow[0], AppCompatImageButton.class, null).performClick();
        // This polls for up to 10 seconds, measured with nanoTime, until the no-space dialog's tag
        // appears, idling the looper each 20 ms pass.
        for (long end = System.nanoTime() + 10_000_000_000L; System.nanoTime() < end
                && activity.getSupportFragmentManager().findFragmentByTag("noFreeSpaceDialog") == null; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        androidx.fragment.app.DialogFragment noSpace = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("noFreeSpaceDialog");
        assertNotNull("the no-space dialog is not shown", noSpace);
        // No caution dialog means the storage check stopped the flow before the Wi-Fi caution.
        assertNull("the download went on", activity.getSupportFragmentManager().findFragmentByTag("downloadCautionDialog"));
        // It says what is wrong, and its OK closes it.
        assertTrue(AppDriver.shows(noSpace.requireView(), activity.getString(R.string.lc_no_free_space__title)));
        driver.screenshot(activity, "NoFreeSpace");
        // Tapping the dialog's OK button should close it.
        AppDriver.tap(noSpace.requireView().findViewById(R.id.ok_button));
        // isAdded is checked straight after the tap, with no polling.
        assertFalse(noSpace.isAdded());
    }

    /** The curriculum's Download all, its caution confirmed, opens the download dialog, which shows no count before the work's. */
    @Test
    public void downloadAllOpensItsDialogWithoutAnEmptyCount() throws Exception {
        // A signed-in user on a volume with room, as in the lesson-group test.
        CurriculumActivity activity = openCurriculumWithRoom();
        View root = activity.getWindow().getDecorView();
        // The whole window is searched for the group title, which means the list has loaded.
        AppDriver.waitFor(() -> AppDriver.shows(root, "Part 1 Photographs"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The footer's TextView whose text is the bulk-download label.
        View all = find(activity.findViewById(R.id.footer_container), TextView.class, activity.getString(R.string.curriculum__bulk_download));
        // The tap goes to the label's parent view, not to the label.
        AppDriver.tap((View) all.getParent());
        AppDriver.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("downloadCautionDialog") != null);
        AppDriver.tap(((DownloadCautionDialog) activity.getSupportFragmentManager().findFragmentByTag("downloadCautionDialog"))
                .requireDialog().findViewById(R.id.ok_button));
        // Download all uses the same bulkDownloadDialog tag as the lesson-group download, so the
        // instanceof check tells the two dialogs apart.
        androidx.fragment.app.Fragment bulk = activity.getSupportFragmentManager().findFragmentByTag("bulkDownloadDialog");
        // The assertion message is the found fragment's string form, or "null".
        assertTrue(String.valueOf(bulk), bulk instanceof jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadDialog);
        driver.screenshot(activity, "BulkDownload");
        // No "0/0" text may show while the work has not reported its count yet.
        assertFalse(AppDriver.shows(bulk.requireView(), "0/0"));
        // Stop ends the download and closes the dialog.
        AppDriver.tap(bulk.requireView().findViewById(R.id.download_stop_button));
        // The dialog's fragment must be removed once the stop tap has been handled.
        AppDriver.waitFor(() -> !bulk.isAdded());
    }

    /** A signed-in organization member's curriculum screen, on a device with room for the download. */
    private static CurriculumActivity openCurriculumWithRoom() {
        // Signs in before any screen is built, so the curriculum opens for a signed-in
        // organization member.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // The device has room for the download (the download's storage check reads the files volume's free space).
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 2_000_000, 2_000_000, 2_000_000);
        // setup() takes the activity through create, start and resume, so the fragment and its
        // list exist when this returns.
        return Robolectric.buildActivity(CurriculumActivity.class, CurriculumActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CourseId("toeic"), new CurriculumId("curriculum-600"))).setup().get();
    }

    /**
     * Returns the first LessonGroupSectionItem in the view model's current item list, skipping
     * other item kinds. A null list counts as empty, and an empty list or one with no group item
     * ends in AssertionError.
     */
    private static LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem firstGroup(CurriculumFragment fragment) {
        List<LessonGroupAndLessonViewHolderItem> items = fragment.getViewModel().getItems().getValue();
        for (LessonGroupAndLessonViewHolderItem item : items == null ? List.<LessonGroupAndLessonViewHolderItem>of() : items) {
            if (item instanceof LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) {
                return (LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) item;
            }
        }
        throw new AssertionError("no lesson group");
    }

    /**
     * Measures and lays out at an exact 1080 by 4000 pixels, so a RecyclerView binds as many rows
     * as fit in that height without a real window.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /**
     * A depth-first, pre-order search that returns the first view of the given type, or with
     * non-null text the first one whose text has exactly those characters, else null. When text is
     * given, the matching view is cast to TextView, so text may only be passed with TextView
     * types.
     */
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
