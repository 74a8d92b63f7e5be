/*
 * Robolectric tests of the lesson screen opened the way the curriculum opens a downloaded lesson.
 * Each test signs in, downloads lessons through the driver, and builds LessonActivity from a
 * FromHome descriptor. The first test also posts three study results for training-1, then checks
 * the title bar, the Dictation row's labels, its study count and meter, and the next-lesson arrow.
 * The second test taps training rows one by one and collects the class name of each started
 * activity.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user opens a downloaded lesson and sees its training list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LessonScreenTest {
    /**
     * Set in setUp and closed in tearDown, so each test has its own driver.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Created before every test and closed after it.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the row's meter shows whole
    public void lessonFromTheCurriculumShowsItsTrainings() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet waits for the sign-in before the lessons are downloaded.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // The lesson is downloaded as the lesson-group dialog downloads it (an undownloaded lesson offers its download).
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-1", "lesson-2"));
        // Dictation (training-1) studied three times, posted as a training posts its result.
        for (int i = 0; i < 3; i++) {
            // Each post is awaited with blockingGet, so all three results are stored before the
            // lesson screen loads its rows.
            component.getCaldenixTrainingApi().postLecture("training-1", new app.training.json.LectureAnswerSummary(
                    java.util.List.of(new app.training.json.LectureAnswerRecord("training-1-item-1", 30, 30)), 30)).blockingGet();
        }

        // The curriculum opens a downloaded lesson this way (CurriculumFragment's onLessonSelected).
        Intent opened = LessonActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor.FromHome(
                        new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-1")));
        // setup() runs create, start and resume, so the lesson's rows start loading here.
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, opened).setup().get();
        RecyclerView trainings = lesson.findViewById(jp.studysapurienglish.everyday.R.id.training_recycler_view);
        // This polls for up to 5 seconds, idling the main looper each 20 ms pass, and stops once
        // the adapter has items.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (trainings.getAdapter() != null && trainings.getAdapter().getItemCount() > 0) break;
        }
        driver.screenshot(lesson, "LessonActivity");
        assertNotNull(trainings.getAdapter());
        assertTrue(trainings.getAdapter().getItemCount() > 0);
        // View type 1 is the training row type, as the second test also assumes.
        assertEquals("the first row is not a training", 1, trainings.getAdapter().getItemViewType(0));
        AppDriver.waitFor(() -> AppDriver.rowShowing(trainings, "Dictation") != null);
        // The bar above the list shows the lesson's name; a row labels its study count and last-studied day.
        assertTrue(AppDriver.shows(lesson.getWindow().getDecorView(), "Listening to people"));
        // The first child row of the list that shows the text Dictation.
        android.view.View row = AppDriver.rowShowing(trainings, "Dictation");
        assertTrue(AppDriver.shows(row, "Times studied") && AppDriver.shows(row, "Last studied"));
        // Its study meter lights one of its five segments per study: 3 of 5.
        assertEquals("3", ((android.widget.TextView) row.findViewById(jp.studysapurienglish.everyday.R.id.study_count_text_view)).getText().toString());
        android.view.ViewGroup meter = row.findViewById(jp.studysapurienglish.everyday.R.id.training_progress_view);
        int lit = 0;
        // A segment counts as lit only when it is selected and shown. isShown is true only if the
        // view and all its ancestors are visible, so hidden segments do not count.
        for (int i = 0; i < meter.getChildCount(); i++) if (meter.getChildAt(i).isSelected() && meter.getChildAt(i).isShown()) lit++;
        assertEquals(5, meter.getChildCount());
        // Three lit segments of five, one for each posted result.
        assertEquals(3, lit);

        // The next-lesson arrow opens the next lesson.
        AppDriver.tap(lesson.findViewById(jp.studysapurienglish.everyday.R.id.next_lesson_arrow_image_view));
        // The same activity now shows the next lesson's name, so no new activity is started.
        AppDriver.waitFor(() -> AppDriver.shows(lesson.getWindow().getDecorView(), "Listening to places"));
        // This screenshot shows the screen after the switch to the next lesson.
        driver.screenshot(lesson, "LessonActivity-next");
    }

    /** Each training row opens its own training's start screen (the start screen per training kind). */
    @Test
    public void aTrainingRowOpensThatTraining() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // Only lesson-2 is downloaded, and that is the lesson this test opens.
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        Intent opened = LessonActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor.FromHome(
                        new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-2")));
        // setup() runs create, start and resume, so the lesson's rows start loading here.
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, opened).setup().get();
        RecyclerView trainings = lesson.findViewById(jp.studysapurienglish.everyday.R.id.training_recycler_view);
        // The list must have at least two child rows before the taps.
        AppDriver.waitFor(() -> trainings.getAdapter() != null && trainings.getChildCount() > 1);
        java.util.List<String> started = new java.util.ArrayList<>();
        // The loop stops after two training rows have started something, or when it runs out of
        // laid-out children.
        for (int i = 0; i < trainings.getChildCount() && started.size() < 2; i++) {
            android.view.View row = trainings.getChildAt(i);
            // Rows of any other view type are skipped and are not tapped.
            if (trainings.getChildViewHolder(row).getItemViewType() != 1) continue;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // a row takes one tap in 500 ms
            // After the tap, the looper is idled so the click's start request is recorded.
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start made by its own row. A row that started nothing gives null and fails below.
            Intent next = shadowOf(lesson).getNextStartedActivity();
            started.add(next.getComponent().getShortClassName());
        }
        // This screenshot shows the lesson screen after both training rows were tapped.
        driver.screenshot(lesson, "LessonActivity-rows");
        // lesson-2's first two trainings: a keyphrase training and a response training
        assertEquals(java.util.List.of(
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartActivity.class.getName(),
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start.ResponseTrainingStartActivity.class.getName()),
                started);
    }
}
