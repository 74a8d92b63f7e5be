package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.lesson.section.SectionId;
import java.util.ArrayList;
import java.util.List;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.TorveRiaActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.TorveRiaHomeFragment;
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
 * Job 47: from a curriculum, the review button opens the review lessons, listed from the server by lesson group;
 * a review opens its home, which starts a review session with the review's records.
 */
@RunWith(RobolectricTestRunner.class)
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
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        CurriculumActivity curriculum = Robolectric.buildActivity(CurriculumActivity.class, CurriculumActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CourseId("toeic"), new CurriculumId("curriculum-600"))).setup().get();
        CurriculumFragment fragment = (CurriculumFragment) curriculum.getSupportFragmentManager().findFragmentById(R.id.container);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the button's tap guard
        fragment.getBinding().torveRiaFab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(curriculum).getNextStartedActivity();
        assertNotNull("the review button opened nothing", opened);
        assertEquals(TorveRiaActivity.class.getName(), opened.getComponent().getClassName());

        TorveRiaActivity review = Robolectric.buildActivity(TorveRiaActivity.class, opened).setup().get();
        RecyclerView list = review.findViewById(R.id.review_recycler_view);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null && list.getChildCount() > 0) break;
        }
        driver.screenshot(review, "TorveRiaActivity");
        assertNotNull("no review list", list.getAdapter());
        // Two lesson-group headers, each followed by its review lessons.
        assertEquals(5, list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.torve_ria_name_text_view);
            if (name != null) names.add(name.getText().toString());
        }
        assertEquals(List.of("Review: photographs, short blanks", "Review: photographs, questions", "Review: responses"), names);

        // Tapping a review opens its home, which starts a review session with that review's item records from the server
        android.view.View responses = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.torve_ria_name_text_view);
            if (name != null && name.getText().toString().equals("Review: responses")) responses = list.getChildAt(i);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        responses.findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TorveRiaHomeFragment home = (TorveRiaHomeFragment) review.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(SectionId.SpeakingId.class, home.presenter.trainingDescriptor.getTrainingId().getClass());
        assertEquals("review-3", home.presenter.trainingDescriptor.getTrainingId().getRawValue());
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && home.presenter.sessionId == null; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no review session was started", home.presenter.sessionId);
    }
}
