package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.ui.confetti.Medal;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultLearningTimeViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: a finished training opens its result screen, which shows the training's score. */
@RunWith(RobolectricTestRunner.class)
public class TrainingResultTest {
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
    public void trainingResultShowsTheScore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LessonDescriptor.FromHome lesson = new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-1"));
        TrainingDescriptorV2.Normal training = new TrainingDescriptorV2.Normal(lesson, new TrainingIdentifier.TrainingTypeLecture("t-lecture"));
        TrainingFeedbackViewModel feedback = new TrainingFeedbackViewModel("Listening to people",
                new TrainingResultViewModel(0.8f, Medal.Gold1, 8, 10, true), new TrainingResultLearningTimeViewModel(120, 600, 3600));
        // Started as the training screens start it (LorbeZoTrainingActivity): the feedback under "trainingResultViewModel"
        Intent intent = new Intent(app, TrainingResultActivity.class)
                .putExtra("trainingDescriptor", training)
                .putExtra("trainingResultViewModel", feedback);
        TrainingResultActivity activity = Robolectric.buildActivity(TrainingResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        driver.screenshot(activity, "TrainingResultActivity");
        assertEquals("8", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 10),
                ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }
}
