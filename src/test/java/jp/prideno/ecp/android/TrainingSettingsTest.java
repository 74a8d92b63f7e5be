/*
 * Drives the voice-speed setting of a training's settings screen under Robolectric and checks that
 * the choice survives a second opening. The test builds the settings activity twice from the same
 * intent. Between the two, it taps the fast option's check box, taps the decide button and waits
 * for the screen to finish. The helper open builds the activity, fragment finds its fragment, and
 * voiceSpeedRow pumps the main looper until the view model has loaded its setting items. The two
 * openings share only the application's "voiceSpeed" shared preferences, which the test also reads
 * directly.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.setting.rx.SettingOption;
import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder;
import java.util.List;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioFragment;
import jp.studysapurienglish.everyday.R;
import lesson.voice.SpeechSpeed;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A training's start screen opens its settings (the intent its settings button makes); the
 * screen lists the training's settings, a tap on "fast" changes the voice speed, and the decide
 * button saves it and closes; the settings screen opened again shows the saved speed.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TrainingSettingsTest {
    /**
     * Created fresh in setUp and closed in tearDown, so each test gets its own driver; here it
     * only takes screenshots.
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
    public void chosenVoiceSpeedIsSavedAndShownAgain() throws Exception {
        Robolectric.buildActivity(android.app.Activity.class).setup();   // the screen that opened it (the process is not new)
        ActivityController<BraraLioActivity> first = open();
        BraraLioFragment fragment = fragment(first.get());
        // voiceSpeedRow also serves as the wait for the asynchronous load, so by the time the
        // RecyclerView is searched below its rows have been bound.
        assertEquals(SpeechSpeed.NORMAL, voiceSpeedRow(fragment).getVoiceSpeed());

        RecyclerView list = fragment.requireView().findViewById(R.id.training_setting_recycler_view);
        ChangeVoiceSpeedViewHolder holder = null;
        // Only attached children are visited, so the voice-speed row must be laid out within the
        // list's bounds; if several children hold that holder type, the last one wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof ChangeVoiceSpeedViewHolder) holder = (ChangeVoiceSpeedViewHolder) h;
        }
        assertNotNull("voice speed row shown", holder);
        // A finger on "fast"'s check box picks fast alone: its box ticked, normal's no longer.
        int row = holder.getAdapterPosition();
        AppDriver.tap(holder.getBinding().firstRadio.getRoot().findViewById(R.id.check_box));
        // voiceSpeedRow idles the main looper before reading, so the model is checked after any
        // posted work from the tap has run.
        assertEquals(SpeechSpeed.FAST, voiceSpeedRow(fragment).getVoiceSpeed());
        // Polls the rebound row until firstRadio's box is checked and secondRadio's is not, which
        // shows the check moved rather than being added.
        AppDriver.waitFor(() -> {
            app.databinding.ThreeRadioItemsBinding shown = ((ChangeVoiceSpeedViewHolder) list.findViewHolderForAdapterPosition(row)).getBinding();
            return ((android.widget.Checkable) shown.firstRadio.getRoot().findViewById(R.id.check_box)).isChecked()
                    && !((android.widget.Checkable) shown.secondRadio.getRoot().findViewById(R.id.check_box)).isChecked();
        });

        driver.screenshot(first.get(), "TrainingSettings");
        AppDriver.tap(fragment.requireView().findViewById(R.id.decide_button));
        // Saving and finishing happen asynchronously: the main looper is idled every 20 ms for up
        // to 5 s, stopping early once the activity is finishing; the assertion after it reports a
        // timeout.
        for (long end = System.currentTimeMillis() + 5000; !first.get().isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        driver.screenshot(first.get(), "TrainingSettings-saved");
        assertTrue("settings screen closes after saving", first.get().isFinishing());
        // The speed is stored as the enum's name under "speedNameNormal"; the null default makes a
        // missing write fail the comparison instead of throwing.
        assertEquals("FAST", RuntimeEnvironment.getApplication().getSharedPreferences("voiceSpeed", Context.MODE_PRIVATE)
                .getString("speedNameNormal", null));

        // A second activity built from the same intent reads the stored preference back, so its
        // row must show FAST.
        assertEquals(SpeechSpeed.FAST, voiceSpeedRow(fragment(open().get())).getVoiceSpeed());
    }

    /** Opens the settings as MileZaTrainingStartActivity.showResult does. */
    private ActivityController<BraraLioActivity> open() {
        // The "trainingId" extra carries a TrainingTypeMileZa id; setup() runs create, start and
        // resume so the fragment is attached when fragment() looks it up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BraraLioActivity.class)
                .putExtra("trainingId", new TrainingIdentifier.TrainingTypeMileZa("t-mileza"));
        return Robolectric.buildActivity(BraraLioActivity.class, intent).setup();
    }

    private static BraraLioFragment fragment(BraraLioActivity activity) {
        // The assertNotNull makes a missing fragment fail the test here instead of causing a later
        // NullPointerException.
        BraraLioFragment fragment = (BraraLioFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
        return fragment;
    }

    /** Waits until the settings are loaded and returns the voice speed row. */
    private static ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem voiceSpeedRow(BraraLioFragment fragment) throws Exception {
        // Each pass idles the main looper and reads the items' current value; null means not
        // loaded yet, and the first ChangeVoiceSpeedItem found is returned. After 5 s without one,
        // the AssertionError below ends the test.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            List<SettingOption> items = fragment.getViewModel().getSettingItems().getValue();
            if (items != null) {
                for (SettingOption item : items) {
                    if (item instanceof ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem) return (ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem) item;
                }
            }
        }
        throw new AssertionError("settings not loaded");
    }
}
