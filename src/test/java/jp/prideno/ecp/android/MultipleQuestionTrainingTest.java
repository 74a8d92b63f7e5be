package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.homework.training.HomeworkTrainingActions;
import app.ui.base2.ActivityContextProvider;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start.MultipleQuestionTrainingStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker;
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

/**
 * Job 35: a multiple-question training of a downloaded lesson (stub server: data/lesson_contents/lesson-3) starts
 * from its start screen, which shows the training and its number of items from the lesson's content package; its
 * start button creates the session (the items' study records fetched from the stub server) and opens the play screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleQuestionTrainingTest {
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
    public void multipleQuestionTrainingStartsFromItsStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(LessonGroupDownloadWorker.class)
                .setInputData(new Data.Builder().putString("curriculumId", "curriculum-600")
                        .putStringArray("targetLessonIds", new String[]{"lesson-3"}).build())
                .build();
        WorkManager.getInstance(app).enqueueUniqueWork("download_work", ExistingWorkPolicy.REPLACE, work);
        WorkInfo info = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            info = WorkManager.getInstance(app).getWorkInfoById(work.getId()).get();
            if (info != null && info.getState().isFinished()) break;
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new HomeworkTrainingActions().openTraining(new ActivityContextProvider() {
            @Override public Context requireContext() { return from; }
            @Override public Activity requireActivity() { return from; }
        }, new TrainingDescriptorV2.Normal(new LessonDescriptor.FromHome(new CourseId("toeic"),
                new CurriculumId("curriculum-600"), new LessonId("lesson-3")), new TrainingIdentifier.MultipleQuestionUnitId("training-3")));
        driver.launch(shadowOf(from).getNextStartedActivity(), 3000);
        Activity startScreen = driver.shown.get(0);
        assertEquals(MultipleQuestionTrainingStartActivity.class, startScreen.getClass());
        assertEquals("Questions and answers", ((TextView) startScreen.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("Listen to the talk and answer its questions.",
                ((TextView) startScreen.findViewById(R.id.description_text_view)).getText().toString());

        startScreen.findViewById(R.id.start_button).performClick();
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        assertEquals(MultipleQuestionTrainingActivity.class.getName(), play.getComponent().getClassName());
        assertNotNull(play.getSerializableExtra("trainingSessionId"));
    }
}
