/*
 * Checks that a shared training link opens the deep-link screen and leads on to the linked
 * training's start screen. The test signs in through the app's auth facade and builds a share
 * intent for curriculum-600, lesson-1 and training-1. It launches that intent through a fresh
 * AppDriver and then inspects the driver's list of shown activities. The first entry must be a
 * DeepLinkActivity whose container holds a DeepLinkFragment with a presenter. A
 * DictationTrainingStartActivity must appear somewhere in the same list.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import analytics.tracker.AppNavigatorImpl;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink.DeepLinkActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink.DeepLinkFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shared training link opens the deep-link screen, which checks the linked lesson's content. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTrainingTest {
    /**
     * Each test builds its own driver in setUp, and tearDown closes it.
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
    public void sharedLinkOpensTheDeepLinkScreen() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet waits for the login to finish, so the link is launched with the account
        // already signed in.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        // The activity that launch returns is kept only for the printout at the end of the test.
        Activity last = driver.launch(new AppNavigatorImpl().createShareIntent(
                RuntimeEnvironment.getApplication(), "curriculum-600", "lesson-1", "training-1"), 3000);
        // Entry 0 of driver.shown is the first screen the intent opened, while the dictation check
        // below searches the whole list.
        assertEquals(DeepLinkActivity.class, driver.shown.get(0).getClass());
        Fragment fragment = ((DeepLinkActivity) driver.shown.get(0)).getSupportFragmentManager()
                .findFragmentById(jp.studysapurienglish.everyday.R.id.container);
        assertTrue(fragment instanceof DeepLinkFragment);
        // The presenter field is read directly, and a null value means the fragment was never
        // wired up.
        assertNotNull(((DeepLinkFragment) fragment).presenter);
        // The linked lesson's content (lesson-1 has a package on the server) is not downloaded yet: the screen downloads
        // it, then opens the linked training's start screen.
        assertTrue(driver.shown.stream().anyMatch(a -> a instanceof jp.prideno.ecp.android.seldarix.ui.course.curriculum
                .lessonGroup.lesson.training.dictation.start.DictationTrainingStartActivity));
        // This line only prints the last screen and the fragment's children and asserts nothing
        // about them.
        System.out.println("deeplink: last=" + last.getClass().getName() + " children="
                + fragment.getChildFragmentManager().getFragments());
    }
}
