/*
 * One Robolectric test: an organization user is logged in and loaded, only the learning-method
 * state is set to shown, and the app is launched onto TopActivity. Home's tutorial dialog is
 * looked up by tag in TopFragment's child manager and checked for its title and width. The stored
 * tutorial state must already read SHOWN, and a tap must then remove the dialog fragment.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.hometutorial.HomeGuidanceTutorialPreference;
import app.selverix.hometutorial.HomeGuidanceTutorialState;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first Home display lays the tutorial over the course area once; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeTutorialTest {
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
    public void firstHomeShowsTheTutorialOnce() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // The home tutorial preference is left unset, unlike in HomeBannersTest, so the tutorial
        // is due on this launch.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        Fragment topFragment = top.getSupportFragmentManager().findFragmentByTag("TopFragment");
        // If no fragment has this tag, the result is null and the next assertion fails.
        DialogFragment tutorial = (DialogFragment) topFragment.getChildFragmentManager().findFragmentByTag("homeTutorialDialog");
        assertNotNull(tutorial);
        driver.screenshot(top, "HomeTutorial");
        TextView title = tutorial.requireView().findViewById(R.id.tutorial_title_text_view);
        assertEquals(top.getString(R.string.home_tutorial__title), title.getText().toString());
        org.junit.Assert.assertTrue("the title has room to read", title.getWidth() > 200);
        // The state is already SHOWN while the dialog is still up, which is what keeps it to one
        // showing.
        assertEquals(HomeGuidanceTutorialState.SHOWN,
                new HomeGuidanceTutorialPreference(RuntimeEnvironment.getApplication()).getState());

        // A tap anywhere on the overlay closes it.
        AppDriver.tap(title);
        // Idling lets the dismissal's fragment transaction commit before the tag is looked up
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(topFragment.getChildFragmentManager().findFragmentByTag("homeTutorialDialog"));
    }
}
