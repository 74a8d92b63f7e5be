/*
 * Drives the app under Robolectric through a whole deletion. It logs in, downloads lesson-1, walks
 * from the side menu to settings and then to the storage screen, toggles select-all both ways,
 * checks the curriculum row, and confirms its deletion. It then asserts that the row and every
 * file under lesson_contents are gone. The main looper is paused, so after each step the test
 * idles or advances its clock until the next view exists. The helpers poll, force a fixed-size
 * layout, read checkbox state, count files recursively and search view trees depth-first.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import com.google.android.material.button.MaterialButton;
import java.io.File;
import java.time.Duration;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.caution.DeleteCautionDialog;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With a lesson downloaded, the settings page's download-data row lists the downloaded curriculum;
 * checking it and confirming the deletion removes the lesson's files and the row.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ManageLocalStorageTest {
    /**
     * Created before each test and closed after it, so every test starts from its own driver.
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
    public void downloadedCurriculumIsListedAndDeleted() throws Exception {
        // The application must be a ContainerApplication whose AppComponent is an AppComponent2;
        // otherwise the casts throw and the test fails here.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet waits for the login to finish, so the user holder below runs only after it.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // lesson-1 is downloaded as the lesson-group download dialog downloads it.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-1"));
        // Root of the downloaded lesson files; fileCount counts every file beneath it, including
        // those in nested folders.
        File lessons = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lesson_contents");
        assertTrue("the lesson was not downloaded", fileCount(lessons) > 0);

        // Side menu -> settings page -> download-data row.
        TopActivity top = (TopActivity) driver.launch(3000);
        top.findViewById(R.id.menu_icon).performClick();
        // Advances the paused main looper's clock by one second so the drawer's posted work runs
        // and its fragment is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MenuDrawerFragment menu = null;
        // If several MenuDrawerFragments were present, the last one in the list would be kept.
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        assertNotNull(menu);
        RecyclerView menuRows = find(menu.requireView(), RecyclerView.class, null);
        // Forces a measure and layout so the RecyclerView binds its rows; without one,
        // getChildCount could still be zero.
        layout(menuRows);
        for (int i = 0; i < menuRows.getChildCount(); i++) {
            // find searches the row's whole subtree, so the label may sit anywhere inside the row.
            if (find(menuRows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                menuRows.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fragment settings = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        settings.requireView().findViewById(R.id.download_data_container).performClick();
        // idle() runs only the tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment manage = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(manage), manage instanceof ManageLocalStorageFragment);
        RecyclerView rows = manage.requireView().findViewById(R.id.recycler_view);
        View curriculumRow = waitForRow(rows, "TOEIC 600 course", true);
        assertNotNull("the downloaded curriculum is not listed", curriculumRow);

        // Select-all checks every download, and its label turns to deselect-all, which unchecks them.
        TextView selectAll = find(manage.requireView(), TextView.class, top.getString(R.string.manage_local_storage__all_select));
        assertNotNull("no select-all label", selectAll);
        // The window lays the screen out again (the list was measured at full length above), then a finger taps.
        rows.requestLayout();
        // 100 ms of looper time lets that layout pass run before the screenshot and the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        driver.screenshot(top, "ManageLocalStorage");
        AppDriver.tap(selectAll);
        // checked autoboxes isChecked to Boolean.TRUE or Boolean.FALSE, so == works here; a null
        // (row not shown yet) keeps the wait going.
        AppDriver.waitFor(() -> checked(rows, "TOEIC 600 course") == Boolean.TRUE);
        assertEquals(top.getString(R.string.manage_local_storage__un_all_select), selectAll.getText().toString());
        selectAll.performClick();
        AppDriver.waitFor(() -> checked(rows, "TOEIC 600 course") == Boolean.FALSE);
        // Looked up again so the checkbox tapped below belongs to the view that shows the
        // curriculum now.
        curriculumRow = waitForRow(rows, "TOEIC 600 course", true);

        // A finger on the curriculum's box checks it, Delete, confirm.
        rows.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppDriver.tap(find(curriculumRow, android.widget.CompoundButton.class, null));
        // The first MaterialButton met in depth-first order is taken as the delete button.
        AppDriver.tap(find(manage.requireView(), MaterialButton.class, null));
        DeleteCautionDialog caution = (DeleteCautionDialog) top.getSupportFragmentManager().findFragmentByTag("DeleteCautionDialog");
        assertNotNull(caution);
        caution.binding.deleteButton.performClick();
        // With present false, waitForRow returns the list itself when the row is gone and null on
        // timeout, so non-null means deleted.
        assertNotNull("the deleted curriculum is still listed", waitForRow(rows, "TOEIC 600 course", false));
        // the row can leave the list before the deletion has removed every file: wait for the files too
        for (long end = System.currentTimeMillis() + 5000; fileCount(lessons) > 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, fileCount(lessons));
        assertFalse(caution.isAdded());
    }

    /** Waits until a row showing the name is there (present) or gone (!present); returns the row, or the list when gone. */
    private View waitForRow(RecyclerView rows, String name, boolean present) throws Exception {
        // Each round runs pending main-looper tasks, lays the list out, then scans the bound rows;
        // the 20 ms sleep sits in the update clause.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            layout(rows);
            View row = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView text = rows.getChildAt(i).findViewById(R.id.name_text_view);
                // The last matching child wins; with duplicate names, the lowest one on screen is
                // returned.
                if (text != null && name.contentEquals(text.getText())) row = rows.getChildAt(i);
            }
            if (present && row != null) return row;
            // A list with no rows bound is not taken as proof that the row has left, so at least
            // one other row must still show.
            if (!present && row == null && rows.getChildCount() > 0) return rows;
        }
        // null signals a timeout after 5 s; callers turn it into an assertion failure.
        return null;
    }

    /** Whether the row showing the name is checked, or null when no such row shows. */
    private static Boolean checked(RecyclerView rows, String name) {
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.name_text_view);
            android.widget.CompoundButton box = find(rows.getChildAt(i), android.widget.CompoundButton.class, null);
            // The first row that has both the name and a checkbox decides the result.
            if (text != null && box != null && name.contentEquals(text.getText())) return box.isChecked();
        }
        return null;
    }

    private static void layout(View view) {
        // Measures at exactly 1080 × 4000 px; the tall height lets the RecyclerView bind rows
        // beyond one screen's height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static int fileCount(File dir) {
        // listFiles gives null for a missing folder, which counts as 0; for example, a/x.mp3 plus
        // b.json gives 2.
        File[] files = dir.listFiles();
        int count = 0;
        for (File f : files == null ? new File[0] : files) count += f.isDirectory() ? fileCount(f) : 1;
        return count;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A non-null text is compared after a cast to TextView, so pass text only with TextView
        // subclasses, or the cast throws.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Pre-order, depth-first: the first match among earlier children is returned
                // before later siblings are searched.
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
