package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.course.curriculum.LessonGroupAndLessonViewHolderItem;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.util.ArrayList;
import java.util.List;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 23: a signed-in user opens a curriculum and sees its lesson groups from the server. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumScreenTest {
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
    public void curriculumScreenShowsTheLessonGroups() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        CurriculumActivity activity = Robolectric.buildActivity(CurriculumActivity.class, CurriculumActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CourseId("toeic"), new CurriculumId("curriculum-600"))).setup().get();
        CurriculumFragment fragment = (CurriculumFragment) activity.getSupportFragmentManager().findFragmentById(
                jp.studysapurienglish.everyday.R.id.container);
        assertNotNull(fragment);
        // The lessons load in the background; wait until the list holds them.
        List<LessonGroupAndLessonViewHolderItem> items = null;
        List<String> groups = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 5000; groups.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            items = fragment.getViewModel().getItems().getValue();
            for (LessonGroupAndLessonViewHolderItem item : items == null ? List.<LessonGroupAndLessonViewHolderItem>of() : items) {
                if (item instanceof LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) {
                    groups.add(((LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) item).getName());
                }
            }
        }
        assertNotNull(items);
        driver.screenshot(activity, "CurriculumActivity");
        assertEquals(List.of("Part 1 Photographs", "Part 2 Questions and responses"), groups);
        assertEquals(7, items.size());
    }
}
