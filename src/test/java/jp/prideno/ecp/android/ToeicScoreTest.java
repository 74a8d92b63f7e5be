package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import java.util.ArrayList;
import java.util.List;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.userpresentation.ui.score.ToeicScoreActivity;
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The TOEIC score list's add button opens the input screen, where the
 * test month and both section scores are entered and saved to the server; the list shows the scores when reopened:
 * the best one, the graph of both and a labelled row for each.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ToeicScoreTest {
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
    public void enteredScoreIsSavedAndListed() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        Activity top = driver.launch(3000);
        // The score list opens from the intent the app's navigator builds for it (the score push and the
        // menu's score row open the same screen).
        Intent next = new analytics.tracker.AppNavigatorImpl().createHomeIntent(top);
        assertEquals(ToeicScoreActivity.class.getName(), next.getComponent().getClassName());
        Activity scores = driver.launch(next, 1000);
        assertEquals(0, scoreList(scores).getAdapter().getItemCount());

        enterScore(scores, "400", "350");
        enterScore(scores, "300", "250");

        // Back on the list (opened again), the saved score comes from the server.
        Activity again = driver.launch(new Intent(top, ToeicScoreActivity.class), 1000);
        RecyclerView list = scoreList(again);
        long end = System.currentTimeMillis() + 3000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The list's rows are created and its best-score row shows the saved total and sections.
        AppDriver.waitFor(() -> AppDriver.rowShowing(list, "750") != null);
        View best = AppDriver.rowShowing(list, "750");
        assertTrue(AppDriver.shows(best, "400"));
        assertTrue(AppDriver.shows(best, "350"));
        assertTrue(AppDriver.shows(best, again.getString(R.string.toeic_score_best__title)));
        driver.screenshot(again, "ToeicScore-list");

        // The graph plots both scores side by side, each over its test month, all on screen.
        String month = java.time.LocalDate.now().minusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM"));
        ViewGroup bars = again.findViewById(R.id.toeic_score_graph_recycler_view);
        assertEquals(2, bars.getChildCount());
        View a = bars.getChildAt(0), b = bars.getChildAt(1);
        assertTrue(a.getRight() <= b.getLeft() || b.getRight() <= a.getLeft());
        assertTrue(onScreen(textIn(bars, "750")) && onScreen(textIn(bars, "550")));
        assertTrue(onScreen(textIn(a, month)) && onScreen(textIn(b, month)));

        // Each score's row reads its test month once, then the total and both sections under their labels.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        driver.screenshot(again, "ToeicScore-rows");
        View row = AppDriver.rowShowing(list, "250");
        assertNotNull(row);
        assertEquals(1, all(row, TextView.class).stream().filter(t -> t.getText().toString().contains(month)).count());
        for (String text : new String[]{again.getString(R.string.toeic_score_input__total_label), "550",
                again.getString(R.string.toeic_score_input__listening_label), "300", again.getString(R.string.toeic_score_input__reading_label)}) {
            assertTrue(text, AppDriver.shows(row, text));
        }

        // A listed score's edit opens it; its delete asks first, its title as the dialog's heading.
        AppDriver.tap(row.findViewById(R.id.edit_button));
        FragmentActivity edit = (FragmentActivity) driver.launch(nextStarted(again), 500);
        androidx.fragment.app.Fragment form = edit.getSupportFragmentManager().findFragmentById(R.id.container);
        AppDriver.tap(all(form.requireView(), jp.prideno.ecp.android.shared.ecp.view.button.Button.class).get(0));
        View dialog = form.getChildFragmentManager().findFragmentByTag("DangerDialog").requireView();
        assertEquals(edit.getString(R.string.toeic_score_delete_dialog__title),
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
    }

    private static TextView textIn(View view, String text) {
        for (TextView t : all(view, TextView.class)) if (text.contentEquals(t.getText())) return t;
        throw new AssertionError("no " + text);
    }

    /** Whether the whole of view lies inside its window's visible part (no ancestor clips it). */
    private static boolean onScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.width() == view.getWidth();
    }

    /** Enters a score (last month's test) from the list's add button, as the test's user does, and saves it. */
    private void enterScore(Activity scores, String listening, String reading) throws Exception {
        AppDriver.tap(scores.findViewById(R.id.add_button));
        Intent next = nextStarted(scores);
        assertEquals(ToeicScoreInputActivity.class.getName(), next.getComponent().getClassName());
        Activity input = driver.launch(next, 500);
        View form = ((FragmentActivity) input).getSupportFragmentManager().findFragmentById(R.id.container).requireView();

        // The test month: the date text, under its label, opens the month picker, whose OK takes last month.
        List<TextView> texts = all(form, TextView.class);
        AppDriver.tap(texts.get(texts.indexOf(form.findViewById(R.id.test_date_label_text_view)) + 1));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Listening, then reading.
        List<EditText> fields = all(form, EditText.class);
        fields.get(0).setText(listening);
        fields.get(1).setText(reading);
        shadowOf(Looper.getMainLooper()).idle();
        List<jp.prideno.ecp.android.shared.ecp.view.button.Button> buttons =
                all(form, jp.prideno.ecp.android.shared.ecp.view.button.Button.class);
        assertTrue(AppDriver.shows(form, input.getString(R.string.toeic_score_input__listening_label)));
        View save = buttons.get(1);
        assertTrue(save.isEnabled());
        driver.screenshot(input, "ToeicScore-input");
        AppDriver.tap(save);
        long end = System.currentTimeMillis() + 5000;
        while (!input.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue("the input screen stays open", input.isFinishing());
    }

    private static RecyclerView scoreList(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static Intent nextStarted(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add((T) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }
}
