package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.course.category.changecategory.ChangeCategoryViewHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import java.util.List;
import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryDialog;
import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The course category menu's button opens the change-category dialog with the course's categories
 * from the server; choosing one stores it on the server, closes the dialog and the menu shows its name;
 * opened again, the dialog shows that category as the one in use.
 * No screen of this flavor places the menu (nothing in the code hosts CategoryMenuFragment), so the test
 * puts it in the top screen's content area, as the settings tests do with the settings page.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ChangeCategoryTest {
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
    public void choosingACategoryShowsItInTheMenu() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        CategoryMenuFragment menu = new CategoryMenuFragment();
        top.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, menu).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // No category chosen yet: the server answers 400701 and the menu shows no name.
        assertNull(menu.getViewModel().getSelectedCategoryName().getValue());

        menu.requireView().findViewById(R.id.change_category_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangeCategoryDialog dialog = (ChangeCategoryDialog) menu.getChildFragmentManager()
                .findFragmentByTag(ChangeCategoryDialog.class.getName());
        assertNotNull(dialog);
        List<ChangeCategoryViewHolder.Item> items = null;
        for (long end = System.currentTimeMillis() + 5000; items == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            items = dialog.getViewModel().getCategoriesLd().getValue();
        }
        assertNotNull(items);
        assertEquals(2, items.size());
        assertEquals("Travel", items.get(1).getTitle());

        // The dialog's list shows the rows through its adapter; a row's button chooses its category.
        RecyclerView list = dialog.requireDialog().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertNotNull(adapter);
        assertEquals(2, adapter.getItemCount());
        AppDriver.waitFor(() -> AppDriver.rowShowing(list, "Travel") != null);
        driver.screenshot(top, "ChangeCategoryDialog");
        TextView choose = (TextView) ((android.view.ViewGroup) AppDriver.rowShowing(list, "Travel")).getChildAt(1);
        assertEquals(top.getString(R.string.change_category__select), choose.getText().toString());
        AppDriver.tap(choose);

        for (long end = System.currentTimeMillis() + 5000; menu.getViewModel().getSelectedCategoryName().getValue() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Travel", menu.getViewModel().getSelectedCategoryName().getValue());
        assertFalse(dialog.isAdded());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Travel", ((TextView) ((android.view.ViewGroup) menu.requireView()).getChildAt(0)).getText().toString());
        driver.screenshot(top, "CategoryMenu");

        // Opened again, the dialog marks the chosen category as the one in use: its button is off.
        menu.requireView().findViewById(R.id.change_category_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangeCategoryDialog again = (ChangeCategoryDialog) menu.getChildFragmentManager()
                .findFragmentByTag(ChangeCategoryDialog.class.getName());
        assertNotNull(again);
        items = null;
        for (long end = System.currentTimeMillis() + 5000; items == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            items = again.getViewModel().getCategoriesLd().getValue();
        }
        assertNotNull(items);
        assertTrue(items.get(0).getButtonEnabled());
        assertFalse(items.get(1).getButtonEnabled());
        assertEquals(R.string.change_category__during_class, items.get(1).getButtonLabel());
    }
}
