package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 30: a keyphrase training of a downloaded lesson (stub server: data/lesson_contents/lesson-2) starts from its
 * start screen, and its start button opens the play screen, which loads the session's items and shows the first one.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyphraseTrainingTest {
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
    public void keyphraseTrainingPlaysItsFirstItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTraining("lesson-2", new TrainingIdentifier.TrainingTypeKeyphrase("training-2"));
        assertEquals(KeyphraseTrainingStartActivity.class, startScreen.getClass());

        startScreen.findViewById(jp.studysapurienglish.everyday.R.id.start_button).performClick();
        Intent play = null;
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        driver.launch(play, 3000);
        Activity playScreen = driver.shown.get(driver.shown.size() - 1);
        assertEquals(KeyphraseTrainingActivity.class, playScreen.getClass());
        Fragment fragment = ((KeyphraseTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);
        // The session's items came from the downloaded lesson, and the first item's session started.
        assertEquals(2, ((KeyphraseTrainingFragment) fragment).getViewModel().playTrainingUseCase.getCount());
        assertNotNull(((KeyphraseTrainingFragment) fragment).getViewModel().playItemUseCase);
        // The first item's start was recorded and its question shown: its answer stopwatch runs.
        assertNotNull(((KeyphraseTrainingFragment) fragment).getViewModel().stopWatchHandle);
    }
}
