/*
 * Robolectric test of the lesson result screen for a downloaded lesson. It signs in, downloads
 * lesson-1 through the driver, and starts LessonResultActivity with a lesson descriptor extra. It
 * then idles the main looper until the training list fills, checks the heading, the first row's
 * name and its empty-medal icon, and taps next. The activity that next starts must be
 * LessonActivity, and its training list must get rows.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultActivity;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a downloaded lesson's last training the lesson result lists the lesson's trainings; its next opens the next lesson. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LessonResultTest {
    /**
     * Set in setUp and closed in tearDown, so each test has its own driver.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Created before the test and closed after it.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void lessonResultListsTheLessonsTrainings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The DI component is reached through EcpApplication's generated component here, not
        // through ContainerApplication as in the other tests.
        app.di.AppComponent2 component = (app.di.AppComponent2) ((EcpApplication) app).generatedComponent();
        // blockingGet waits for the sign-in, so the session exists before the download.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // The lesson is downloaded as the lesson-group dialog downloads it.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-1"));

        // Started as the training result starts it (TrainingResultActivity.showLessonDescriptor).
        LessonDescriptor.FromHome lesson = new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-1"));
        // The descriptor is passed under the extra key lessonDescriptor.
        Intent intent = new Intent(app, LessonResultActivity.class).putExtra("lessonDescriptor", lesson);
        // setup() runs create, start and resume, so the screen begins loading its trainings here.
        LessonResultActivity activity = Robolectric.buildActivity(LessonResultActivity.class, intent).setup().get();
        LinearLayout trainings = null;
        // This polls for up to 5 seconds, sleeping 20 ms and idling the main looper each pass. The
        // view is looked up again each time, and the loop stops once the list has a child.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            trainings = activity.findViewById(jp.studysapurienglish.everyday.R.id.training_list_view);
            if (trainings != null && trainings.getChildCount() > 0) break;
        }
        // The screenshot comes before the assertion, so it is taken even when the list stays
        // empty.
        driver.screenshot(activity, "LessonResultActivity");
        assertTrue("the lesson result shows no trainings", trainings != null && trainings.getChildCount() > 0);
        // The heading names the lesson; each training's row shows its medal (none yet) and its name.
        assertTrue(AppDriver.shows(activity.findViewById(jp.studysapurienglish.everyday.R.id.title), "Listening to people"));
        android.view.ViewGroup row = (android.view.ViewGroup) trainings.getChildAt(0);
        assertTrue(AppDriver.shows(row, "Dictation"));
        // The first child of the row must be an ImageView. The shadow reports which drawable
        // resource its image was created from, and that must be the empty medal.
        assertEquals(jp.studysapurienglish.everyday.R.drawable.ico_list_medal_empty,
                shadowOf(((android.widget.ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());

        // Next: the next lesson, not downloaded yet, is downloaded first (the download dialog), then opens with its trainings.
        View next = activity.findViewById(jp.studysapurienglish.everyday.R.id.next_button);
        // The next button has to be shown before the tap.
        AppDriver.waitFor(next::isShown);
        AppDriver.tap(next);
        Activity nextLesson = driver.launch(PersonalIdLoginTest.nextStarted(activity), 500);
        // An exact class match, so a subclass of LessonActivity would fail.
        assertEquals(LessonActivity.class, nextLesson.getClass());
        RecyclerView rows = nextLesson.findViewById(jp.studysapurienglish.everyday.R.id.training_recycler_view);
        // The new lesson's training list must get an adapter with at least one item.
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    }
}
