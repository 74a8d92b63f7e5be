package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.lesson.section.SectionId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.TorveRiaActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.TorveRiaHomeFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex.BrateNexTorveRiaActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex.BrateNexTorveRiaFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start.BrateNexTorveRiaStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start.LorbeZoTorveRiaStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.start.MultipleQuestionTorveRiaStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.start.ResponseTorveRiaStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start.SpellTorveRiaStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.SelriRaBlankTorveRiaActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start.SelriRaBlankTorveRiaStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From a curriculum, the review button opens the review lessons, listed from the server by lesson group;
 * a review's content is downloaded when it is tapped, then its home starts a review session with the review's records;
 * its start screen's "all" choice plays the missed item, whose result reaches the server and shows on the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the review list's rows all show
public class ReviewLessonTest {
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
    public void reviewButtonOpensTheCurriculumsReviewLessons() throws Exception {
        TorveRiaActivity review = openReviewList();
        RecyclerView list = review.findViewById(R.id.review_recycler_view);
        driver.screenshot(review, "TorveRiaActivity");
        // Three lesson-group headers, each followed by its review lessons.
        assertEquals(9, list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.torve_ria_name_text_view);
            if (name != null) names.add(name.getText().toString());
        }
        assertEquals(List.of("Review: photographs, short blanks", "Review: photographs, questions", "Review: responses",
                "Review: words", "Review: photo drawing", "Review: long blanks"), names);

        // Tapping a review downloads its content (the download dialog), then opens its home, which starts a review session
        // with that review's item records from the server: its one missed item.
        TorveRiaHomeFragment home = openReview(review, "Review: photographs, short blanks");
        assertEquals(SectionId.ListeningId.class, home.presenter.trainingDescriptor.getTrainingId().getClass());
        assertEquals("review-1", home.presenter.trainingDescriptor.getTrainingId().getRawValue());
        assertNotNull("no review session was started", home.presenter.sessionId);
        assertEquals("0/1", ((TextView) home.requireView().findViewById(R.id.correct_count_text)).getText().toString());
        driver.screenshot(review, "TorveRiaHome");

        // Its start button opens the short-blank review's start screen: its settings link lists the review's settings,
        // its close link closes it.
        Activity startScreen = startReview(review, home);
        assertEquals(SelriRaBlankTorveRiaStartActivity.class, startScreen.getClass());
        AppDriver.waitFor(startScreen.findViewById(R.id.incorrect_trainings_container)::isEnabled);
        AppDriver.tap(startScreen.findViewById(R.id.setting_text_view));
        Activity settings = Robolectric.buildActivity(TorveRiaSettingActivity.class, nextStarted(startScreen)).setup().get();
        RecyclerView rows = settings.findViewById(R.id.review_training_setting_recycler_view);
        AppDriver.waitFor(() -> rows.getChildCount() == 2);
        assertTrue(AppDriver.shows(rows, "Normal") && AppDriver.shows(rows, "In order"));   // voice speed, order
        driver.screenshot(settings, "TorveRiaSetting");
        AppDriver.tap(startScreen.findViewById(R.id.stop_text_view));
        assertTrue(startScreen.isFinishing());

        // Started again, its "incorrect" choice opens its play screen.
        startScreen = startReview(review, home);
        Activity playScreen = playIncorrect(startScreen);
        assertEquals(SelriRaBlankTorveRiaActivity.class, playScreen.getClass());
        Fragment training = ((SelriRaBlankTorveRiaActivity) playScreen).getSupportFragmentManager().getFragments().get(0);

        // The missed item shows its choices; the right one shows the answer and the button that ends the item.
        ViewGroup[] choices = new ViewGroup[1];
        View[] item = new View[1];
        AppDriver.waitFor(() -> {
            Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            item[0] = f == null ? null : f.getView();
            choices[0] = item[0] == null ? null : item[0].findViewById(R.id.choice_container);
            return choices[0] != null && choices[0].getChildCount() > 0;
        });
        assertEquals("I walk ___ the station every morning.", ((TextView) item[0].findViewById(R.id.sentence_text)).getText().toString());
        driver.screenshot(playScreen, "SelriRaBlankTorveRia");
        AppDriver.tap(AppDriver.rowShowing(choices[0], "to"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        item[0].findViewById(R.id.action_button).performClick();

        // The review's result reaches the server and its result screen shows the one right answer of one.
        Intent next = nextStarted(playScreen);
        List<String> posted = driver.server.reviewResultsOf("org-user");
        assertEquals(1, posted.size());
        assertTrue(posted.get(0), posted.get(0).contains("\"reviewLessonId\":\"review-1\"")
                && posted.get(0).contains("\"selriRaBlankTrainingItemId\":\"training-23-item-1\"") && posted.get(0).contains("\"isCorrect\":true"));
        Activity resultScreen = Robolectric.buildActivity(TorveRiaResultActivity.class, next).setup().get();
        TextView correct = resultScreen.findViewById(R.id.num_of_correct_trainings_text_view);
        AppDriver.waitFor(() -> "1".contentEquals(correct.getText()));
        String trainings = ((TextView) resultScreen.findViewById(R.id.num_of_trainings_text_view)).getText().toString();
        assertEquals(resultScreen.getString(R.string.training_result__num_of_trainings, "1"), trainings);
        driver.screenshot(resultScreen, "TorveRiaResult");
    }

    /**
     * The other five review types: each review downloads, opens its kind's start screen and plays its missed item; the
     * long-blank start screen's Close link closes it.
     */
    @Test
    public void eachReviewTypeStartsAndPlays() throws Exception {
        Map<String, Class<?>> starts = new LinkedHashMap<>();
        starts.put("Review: photographs, questions", MultipleQuestionTorveRiaStartActivity.class);
        starts.put("Review: responses", ResponseTorveRiaStartActivity.class);
        starts.put("Review: words", SpellTorveRiaStartActivity.class);
        starts.put("Review: photo drawing", BrateNexTorveRiaStartActivity.class);
        starts.put("Review: long blanks", LorbeZoTorveRiaStartActivity.class);
        TorveRiaActivity review = openReviewList();
        for (Map.Entry<String, Class<?>> e : starts.entrySet()) {
            TorveRiaHomeFragment home = openReview(review, e.getKey());
            Activity startScreen = startReview(review, home);
            assertEquals(e.getKey(), e.getValue(), startScreen.getClass());
            if (startScreen instanceof LorbeZoTorveRiaStartActivity) {   // its Close link closes it and starts nothing
                AppDriver.waitFor(startScreen.findViewById(R.id.incorrect_trainings_container)::isEnabled);
                AppDriver.tap(startScreen.findViewById(R.id.stop_text_view));
                assertTrue(startScreen.isFinishing() && shadowOf(startScreen).getNextStartedActivity() == null);
                startScreen = startReview(review, home);
            }
            Activity playScreen = playIncorrect(startScreen);
            Fragment training = ((androidx.fragment.app.FragmentActivity) playScreen).getSupportFragmentManager().getFragments().get(0);
            AppDriver.waitFor(() -> training.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
            driver.screenshot(playScreen, playScreen.getClass().getSimpleName());
            review.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * The questions review on the smallest phone, its choice list left a 45 px strip under choice A: on each question's
     * page a finger's drag brings choice B (the right one) into view, where it is tapped; Answer shows the commentary,
     * whose next button posts the review's result and opens the result screen, both questions right.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void questionsReviewsChoicesAreDraggedIntoView() throws Exception {
        TorveRiaActivity review = openReviewList();
        Activity playScreen = playIncorrect(startReview(review, openReview(review, "Review: photographs, questions")));
        Fragment training = ((androidx.fragment.app.FragmentActivity) playScreen).getSupportFragmentManager().getFragments().get(0);
        Fragment[] item = new Fragment[1];
        AppDriver.waitFor(() -> {
            item[0] = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            return item[0] != null && item[0].getView() != null
                    && ((ViewGroup) item[0].requireView().findViewById(R.id.view_pager)).getChildCount() == 2;
        });
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();   // the item starts after its short delay
        }
        androidx.viewpager.widget.ViewPager pager = item[0].requireView().findViewById(R.id.view_pager);
        for (int q = 0; q < 2; q++) {
            pager.setCurrentItem(q, false);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            View page = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
            }
            RecyclerView.LayoutManager choices = ((RecyclerView) page.findViewById(R.id.choices_recycler_view)).getLayoutManager();
            if (q == 0) driver.screenshot(playScreen, "MultipleQuestionTorveRia-small");
            for (int drags = 0; drags < 15 && !AppDriver.wholeOnScreen(choices.findViewByPosition(1)); drags++) AppDriver.drag(page, -20);
            assertTrue("choice B can't be dragged into view", AppDriver.wholeOnScreen(choices.findViewByPosition(1)));
            if (q == 0) driver.screenshot(playScreen, "MultipleQuestionTorveRia-small-dragged");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            AppDriver.tap(choices.findViewByPosition(1));
        }
        AppDriver.tap(item[0].requireView().findViewById(R.id.answer_button));
        Fragment[] commentary = new Fragment[1];
        AppDriver.waitFor(() -> {
            commentary[0] = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            return commentary[0] != item[0] && commentary[0].getView() != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(commentary[0].requireView().findViewById(R.id.next_button));

        Intent next = nextStarted(playScreen);
        List<String> posted = driver.server.reviewResultsOf("org-user");
        assertEquals(1, posted.size());
        assertTrue(posted.get(0), posted.get(0).contains("\"reviewLessonId\":\"review-2\"")
                && posted.get(0).contains("\"isCorrect\":true") && !posted.get(0).contains("\"isCorrect\":false"));
        Activity resultScreen = Robolectric.buildActivity(TorveRiaResultActivity.class, next).setup().get();
        TextView correct = resultScreen.findViewById(R.id.num_of_correct_trainings_text_view);
        AppDriver.waitFor(() -> "2".contentEquals(correct.getText()));
        assertEquals("100", ((TextView) resultScreen.findViewById(R.id.correct_rate_text_view)).getText().toString());
    }

    /** The photo drawing review's play screen, turned, runs its training once: one fragment, one presenter and session. */
    @Test
    public void turnedPhotoDrawingReviewRunsOneTraining() throws Exception {
        TorveRiaActivity review = openReviewList();
        Activity playScreen = playIncorrect(startReview(review, openReview(review, "Review: photo drawing")));
        assertEquals(BrateNexTorveRiaActivity.class, playScreen.getClass());
        // The phone is turned: Android builds the play screen again from its saved state, fragments included.
        BrateNexTorveRiaActivity turned = Robolectric.buildActivity(BrateNexTorveRiaActivity.class, playScreen.getIntent())
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        long trainings = turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BrateNexTorveRiaFragment).count();
        assertEquals("the turned play screen runs its training twice", 1, trainings);
    }

    /** Signs in, opens curriculum-600 and its review button's review list, and waits for the list's rows. */
    private TorveRiaActivity openReviewList() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        CurriculumActivity curriculum = Robolectric.buildActivity(CurriculumActivity.class, CurriculumActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CourseId("toeic"), new CurriculumId("curriculum-600"))).setup().get();
        CurriculumFragment fragment = (CurriculumFragment) curriculum.getSupportFragmentManager().findFragmentById(R.id.container);
        View button = fragment.getBinding().torveRiaFab;
        AppDriver.waitFor(() -> button.isShown() && button.isEnabled());   // on once the curriculum's review is
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the button's tap guard
        AppDriver.tap(button);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(curriculum).getNextStartedActivity();
        assertNotNull("the review button opened nothing", opened);
        assertEquals(TorveRiaActivity.class.getName(), opened.getComponent().getClassName());

        TorveRiaActivity review = Robolectric.buildActivity(TorveRiaActivity.class, opened).setup().get();
        RecyclerView list = review.findViewById(R.id.review_recycler_view);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return review;
    }

    /** Taps the named review in the list and waits for its home to show, its start button on. */
    private TorveRiaHomeFragment openReview(TorveRiaActivity review, String reviewName) throws Exception {
        RecyclerView list = review.findViewById(R.id.review_recycler_view);
        AppDriver.waitFor(() -> list.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.torve_ria_name_text_view);
            if (name != null && name.getText().toString().equals(reviewName)) row = list.getChildAt(i);
        }
        assertNotNull("no row reads " + reviewName, row);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(row.findViewById(R.id.container));
        AppDriver.waitFor(() -> review.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TorveRiaHomeFragment);
        TorveRiaHomeFragment home = (TorveRiaHomeFragment) review.getSupportFragmentManager().findFragmentById(R.id.container);
        AppDriver.waitFor(() -> home.getView() != null && home.requireView().findViewById(R.id.start_button).isEnabled());
        return home;
    }

    /** Taps the home's start button and opens the start screen it starts. */
    private Activity startReview(TorveRiaActivity review, TorveRiaHomeFragment home) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        home.requireView().findViewById(R.id.start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent startIntent = shadowOf(review).getNextStartedActivity();
        assertNotNull("the start button opened nothing", startIntent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(startIntent.getComponent().getClassName());
        return Robolectric.buildActivity(type, startIntent).setup().get();
    }

    /** On a review's start screen, waits for its counts and taps "incorrect", which opens the play screen. */
    private Activity playIncorrect(Activity startScreen) throws Exception {
        View incorrect = startScreen.findViewById(R.id.incorrect_trainings_container);
        TextView count = startScreen.findViewById(R.id.incorrect_trainings_text_view);
        AppDriver.waitFor(() -> count.length() > 0);   // the row is read once its count has loaded
        driver.screenshot(startScreen, startScreen.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(incorrect);
        Intent next = nextStarted(startScreen);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The next screen the activity starts (5 s at most); failing, the dialog that shows says why. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(activity.getClass().getSimpleName() + " opened nothing; dialog: " + dialogText(), next);
        return next;
    }

    /** The texts of the dialog that shows last, if any. */
    private static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) return "none";
        List<String> texts = new ArrayList<>();
        List<View> views = new ArrayList<>(List.of(dialog.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return texts.toString();
    }
}
