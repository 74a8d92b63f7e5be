/*
 * Logs an organization user in, launches the app and finds the home's audio hub fragment by
 * searching the fragment tree recursively. The test waits for the hub's single card and taps it;
 * that makes the list grow to three items, among them the collection names. Tapping the Office
 * conversations card starts the collection screen, which is launched from the captured intent and
 * checked for its three tracks, the collection name and the minute unit; the toolbar's detail item
 * must then show the detail dialog. The local layout, find, withText and waitFor helpers supply
 * the forced layout, recursive searches and polling these steps need.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import java.util.function.BooleanSupplier;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionActivity;
import jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home's audio hub lists the server's collections of the user's course; a tapped collection's screen
 * loads the collection and its tracks from the server and lists them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AudioCollectionTest {
    /**
     * Created in setUp and closed in tearDown for each test.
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
    public void collectionScreenListsTheTracks() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // Login and user load block, so the user's course is known before the app launches.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        Activity top = driver.launch(3000);

        // The home's audio hub shows its card; a tap opens it onto the server's collections of the user's course.
        NormeMexFragment hub = find(((androidx.fragment.app.FragmentActivity) top).getSupportFragmentManager(), NormeMexFragment.class);
        // The hub's root view is the card list itself, hence the direct cast.
        RecyclerView cards = (RecyclerView) hub.requireView();
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        // Forces a layout so the adapter's rows exist as child views before getChildAt and the
        // text searches use them.
        layout(cards);
        cards.getChildAt(0).performClick();
        // The hub is laid out again after the list grows, since the new rows are not children
        // until then.
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        layout(cards);
        assertTrue("collection names", hasText(cards, "Office conversations") && hasText(cards, "Travel announcements"));
        driver.screenshot(top, "AudioHub");
        View office = null;
        for (int i = 0; i < cards.getChildCount(); i++) if (hasText(cards.getChildAt(i), "Office conversations")) office = cards.getChildAt(i);
        office.performClick();
        // Taking the next started activity removes it from the shadow's queue, so it can be read
        // only once.
        Intent intent = shadowOf(top).getNextStartedActivity();
        assertEquals(AudioCollectionActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = driver.launch(intent, 500);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        layout(list);

        // All three rows are children only because the forced 4000-pixel-tall layout fits every
        // row.
        assertEquals(3, list.getChildCount());
        assertTrue("track names", hasText(list, "Morning meeting") && hasText(list, "Lunch plans"));
        assertTrue("collection name", hasText(screen.getWindow().getDecorView(), "Office conversations"));
        // The header's total reads with its unit.
        TextView unit = screen.findViewById(R.id.total_elapsed_time_minute_suffix_text_view);
        assertTrue(unit.isShown() && unit.getText().toString().equals(screen.getString(R.string.lc_result__minutes_suffix)));
        driver.screenshot(screen, "AudioCollection");

        // The toolbar's detail item opens the collection's detail dialog.
        AppDriver.tap(withText(screen.getWindow().getDecorView(), screen.getString(R.string.menu__audio_collection_detail)));
        // The dialog is found by the same recursive fragment search as the hub, starting from the
        // collection screen's manager.
        androidx.fragment.app.DialogFragment detail = find(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager(),
                jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailDialog.class);
        assertTrue(detail != null && detail.getDialog().isShowing());
    }

    private static void layout(View list) {
        // Exact 1080 by 4000 pixel specs give the view a fixed size whatever its layout
        // parameters; idling afterwards runs anything the layout posted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of the type, looked for through the manager's fragments and their children. */
    private static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        // Searches depth first and checks each fragment before its children, so a matching parent
        // wins over a matching child; null means no fragment of that type is attached.
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        return withText(view, text) != null;
    }

    private static View withText(View view, String text) {
        // contentEquals compares the characters of the whole text, so styled text matches but a
        // longer text holding the words does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls for up to 5000 ms of wall-clock time, idling the main looper and sleeping 20 ms per
     * round, roughly 250 rounds at most.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one that becomes true in the last
        // round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
