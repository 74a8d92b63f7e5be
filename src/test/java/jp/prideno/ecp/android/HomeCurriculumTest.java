/*
 * Robolectric test of Home's curriculum list for an organization user. The user is logged in and
 * loaded through the app's dependency component, the learning-method screen is marked shown, and
 * the app is launched onto TopActivity. The test finds Home among TopFragment's child fragments,
 * waits for the list to fill, taps the buy-textbook row and then a curriculum row, and checks the
 * intent each tap records. find searches the view tree depth-first for a TextView whose text
 * matches exactly.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Home tab lists the user's curricula from the server, and a tap on one opens it; its buy-textbook row opens the shop. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeCurriculumTest {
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
    public void homeListsTheCurriculaAndOpensOne() throws Exception {
        // The component is taken from ContainerApplication under the AppComponent key and cast to
        // AppComponent2 for its auth and user-client providers.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        Fragment home = top.getSupportFragmentManager().findFragmentByTag("TopFragment")
                .getChildFragmentManager().findFragmentByTag("Home");
        assertNotNull(home);
        RecyclerView list = home.requireView().findViewById(R.id.curriculum_recycler_view);
        assertNotNull(list);
        // Idles on each check so adapter updates posted to the main thread land. More than one
        // item must be present before rows are searched.
        AppDriver.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        // A curriculum's "buy the textbook" row opens the textbook shop's page.
        String buyText = top.getString(R.string.menu_item_name__buy_text_item);
        AppDriver.waitFor(() -> find(list, buyText) != null);
        // The text's parent is taken as the row that handles the tap.
        View buy = (View) find(list, buyText).getParent();
        buy.requestRectangleOnScreen(new android.graphics.Rect(0, 0, buy.getWidth(), buy.getHeight()), true);   // scrolled to
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.tap(buy);
        Intent shop = shadowOf(top).getNextStartedActivity();
        // Comparing the action of a possibly null intent turns a missing start into an assertion
        // failure rather than a NullPointerException.
        assertEquals(Intent.ACTION_VIEW, shop == null ? null : shop.getAction());
        // The page at the intent's URL must contain the Textbooks heading.
        assertTrue(AppDriver.page(shop.getDataString()).contains("<h1>Textbooks</h1>"));

        // Forcing the list to 1080 × 2000 binds more rows, so the named curriculum can be found
        // before the screenshot.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        driver.screenshot(top, "Home-curricula");
        View row = find(list, "TOEIC 600 course");
        assertNotNull("the server's curriculum shows on Home", row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // peek leaves the intent in place so that getNextStartedActivity below can take it.
        AppDriver.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return shadowOf(top).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(CurriculumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CurriculumActivity.class, driver.launch(next, 1000).getClass());
    }

    private static TextView find(View view, String text) {
        // contentEquals needs the whole text to match, unlike HomeworkTest's contains-based find.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
