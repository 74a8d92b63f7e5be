/*
 * Pins the JVM's default time zone to Asia/Tokyo for each test and restores it afterwards. The
 * test opens the report tab with DrataViaReportTest's helper and walks the fragment tags
 * TopFragment, DrataVia, RegisterTextBook and then InputDrataVia. Between steps it polls with
 * HomeworkTest.waitFor, because each screen change is asynchronous. Registration is checked on two
 * sides: the stub server's textbook records for org-user must include the typed name, and the
 * report's input form must show it.
 */
package jp.prideno.ecp.android;

import static jp.prideno.ecp.android.DrataViaReportTest.firstOf;
import static jp.prideno.ecp.android.DrataViaReportTest.openReportTab;
import static jp.prideno.ecp.android.HomeworkTest.clickable;
import static jp.prideno.ecp.android.HomeworkTest.findText;
import static jp.prideno.ecp.android.HomeworkTest.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.EditText;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.top.TopFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From a report, the textbook list's register button opens the register form; the name typed there is
 * registered with the server and the report's form shows the new textbook. The report tab is opened as
 * DrataViaReportTest does.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TextBookRegisterTest {
    private AppDriver driver;
    /**
     * Holds the default zone as found, so tearDown can put it back. TimeZone.setDefault is
     * JVM-wide, and other tests in the same run would otherwise see Tokyo time.
     */
    private java.util.TimeZone zone;

    @Before
    public void setUp() throws Exception {
        zone = java.util.TimeZone.getDefault();
        // Set before the driver is built, so everything the driver starts already sees the Tokyo
        // zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void typedTextbookIsRegistered() throws Exception {
        Activity top = openReportTab(driver);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        View report = tabs.getChildFragmentManager().findFragmentByTag("DrataVia").requireView();

        // The tap goes to the clickable view that holds the text, which may be an ancestor of the
        // text view itself.
        clickable(findText(report, "Grammar drills 1")).performClick();
        waitFor(() -> findText(report, "Word book 2000") != null);
        // With textbooks listed, a finger on the list's Add button opens the register form.
        AppDriver.tap(firstOf(report, Button.class));
        Fragment drataVia = tabs.getChildFragmentManager().findFragmentByTag("DrataVia");
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // may only capture effectively final locals.
        Fragment[] form = new Fragment[1];
        // The view must also exist, because requireView on the next line throws without it.
        waitFor(() -> (form[0] = drataVia.getChildFragmentManager().findFragmentByTag("RegisterTextBook")) != null && form[0].getView() != null);
        EditText name = firstOf(form[0].requireView(), EditText.class);
        name.requestFocus();
        name.setText("Reading drills 3");
        // Runs the work queued by focus and setText, so the screenshot and the enabled state of
        // the button reflect the typed name.
        shadowOf(Looper.getMainLooper()).idle();
        driver.screenshot(top, "TextBookRegister");
        AppDriver.tap(firstOf(form[0].requireView(), Button.class));

        // Checks the server side: some stored record's JSON text carries the typed name in its
        // name field.
        waitFor(() -> driver.server.textbookRecordsOf("org-user").stream().anyMatch(r -> r.contains("\"name\":\"Reading drills 3\"")));
        // The report's form opens with the new textbook.
        Fragment[] input = new Fragment[1];
        // This form only counts once it has a view that shows the new textbook, not just once it
        // is attached.
        waitFor(() -> (input[0] = drataVia.getChildFragmentManager().findFragmentByTag("InputDrataVia")) != null
                && input[0].getView() != null && findText(input[0].getView(), "Reading drills 3") != null);
        driver.screenshot(top, "TextBookRegistered");
    }
}
