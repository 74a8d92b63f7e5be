/*
 * Drives the curriculum screen under Robolectric against the seeded server data, signing in
 * through the application's own component before any screen is built, then reading the screen's
 * view model, views and dialogs. A new AppDriver is made before each test and closed after it.
 * openCurriculum builds the activity and polls through row until a named lesson row is bound. row,
 * text and find walk the view tree depth-first and return the first match. texts only feeds
 * failure output. The last test skips the screen and works on the curriculum repository that the
 * injected fragment holds.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.course.curriculum.LessonGroupAndLessonViewHolderItem;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.di.AppComponent;
import app.di.AppComponent2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.List;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment;
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.shared.ecp.view.training.TrainingMedalsView;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user opens a curriculum and sees its lesson groups from the server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CurriculumScreenTest {
    /**
     * Made anew in setUp and closed in tearDown, so no test runs on another test's driver.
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
    public void curriculumScreenShowsTheLessonGroups() throws Exception {
        // The application must be a ContainerApplication whose AppComponent is an AppComponent2,
        // because the providers used below live there; otherwise the cast throws
        // ClassCastException.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet makes the sign-in finish before the activity is built, so the screen's first
        // loads run for this user.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        // setup() takes the activity through create, start and resume, so the fragment is in its
        // container when it is looked up.
        CurriculumActivity activity = Robolectric.buildActivity(CurriculumActivity.class, CurriculumActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CourseId("toeic"), new CurriculumId("curriculum-600"))).setup().get();
        CurriculumFragment fragment = (CurriculumFragment) activity.getSupportFragmentManager().findFragmentById(
                jp.studysapurienglish.everyday.R.id.container);
        assertNotNull(fragment);
        // The lessons load in the background; wait until the list holds them.
        List<LessonGroupAndLessonViewHolderItem> items = null;
        List<String> groups = new ArrayList<>();
        // Polls for at most 5 seconds. Each pass idles the main looper so posted results are
        // delivered, then reads the view model's items. The loop ends after the first pass that
        // finds a section item, so groups holds the sections of one list and no duplicates.
        for (long end = System.currentTimeMillis() + 5000; groups.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            items = fragment.getViewModel().getItems().getValue();
            // A null value, before the first load, counts as an empty list.
            for (LessonGroupAndLessonViewHolderItem item : items == null ? List.<LessonGroupAndLessonViewHolderItem>of() : items) {
                if (item instanceof LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) {
                    groups.add(((LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) item).getName());
                }
            }
        }
        assertNotNull(items);
        driver.screenshot(activity, "CurriculumActivity");
        assertEquals(List.of("Part 1 Photographs", "Part 2 Questions and responses"), groups);
        assertEquals(8, items.size());   // the two groups, their five lessons, the next curriculum
        // The title bar names the curriculum and the header counts its lessons.
        AppDriver.waitFor(() -> AppDriver.shows(activity.getWindow().getDecorView(), "Lessons: 5"));
        assertTrue(AppDriver.shows(fragment.getBinding().toolbar, "TOEIC 600 course"));
        // The buy-the-textbook link reads the curriculum's subtitle, not its name.
        assertTrue(AppDriver.shows(fragment.getBinding().buyTextItemTextView, "Official workbook: TOEIC 600"));
        // Details, the bar's menu item, counts the same lessons as the screen.
        AppDriver.waitFor(() -> text(fragment.getBinding().toolbar, "Details") != null);
        // The menu item's tap opens a dialog. The wait reads the latest dialog, which must show
        // the same lesson count as the header.
        AppDriver.tap(text(fragment.getBinding().toolbar, "Details"));
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppDriver.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lessons: 5"));
        // Closes the details dialog before the contents sheet opens.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.close_button));
        // Contents lists every section; a tap on the second scrolls its header to the top of the list and closes the sheet.
        AppDriver.tap(fragment.getBinding().contentsButton);
        // The wait checks both the dialog's type and that it is showing, so it does not end early
        // on the details dialog.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.shows(sheet, "Part 1 Photographs") && AppDriver.shows(sheet, "Part 2 Questions and responses"));
        AppDriver.tap(AppDriver.rowShowing(sheet, "Part 2 Questions and responses"));
        androidx.recyclerview.widget.RecyclerView list = fragment.getBinding().lessonRecyclerView;
        // The scroll has landed when the sheet is gone and the list's first attached child is the
        // Part 2 header at top 0.
        AppDriver.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && list.getChildCount() > 0
                && AppDriver.shows(list.getChildAt(0), "Part 2 Questions and responses") && list.getChildAt(0).getTop() == 0);
        driver.screenshot(activity, "CurriculumActivity-section");
    }

    /** Opens curriculum-600 for the signed-in user and waits until its lesson rows show. */
    private CurriculumActivity openCurriculum() throws Exception {
        // Same course and curriculum as the first test, so it loads the same five lessons.
        CurriculumActivity activity = Robolectric.buildActivity(CurriculumActivity.class, CurriculumActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CourseId("toeic"), new CurriculumId("curriculum-600"))).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.lesson_recycler_view);
        // On a timeout, prints the attached rows and the view model's items, then rethrows the
        // same AssertionError so the test still fails with it.
        try {
            AppDriver.waitFor(() -> row(list, "Listening to places") != null);
        } catch (AssertionError e) {
            System.out.println("rows: " + list.getChildCount() + " items: " + ((CurriculumFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container)).getViewModel().getItems().getValue());
            for (int i = 0; i < list.getChildCount(); i++) System.out.println("row " + i + ": " + texts(list.getChildAt(i)));
            throw e;
        }
        return activity;
    }

    /** The lesson row that shows the lesson's name (the list scrolled to each row in turn, and its child that holds the name). */
    private static View row(androidx.recyclerview.widget.RecyclerView list, String lessonName) {
        // With no adapter the count is 0, so the loop does not run and null is returned.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            // Each position is scrolled to in turn, and the list is then measured and laid out at
            // exactly 1080 by 1920, so the rows for that position are attached as children before
            // they are searched.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));   // the rows' bindings run on the next frame
            for (int i = 0; i < list.getChildCount(); i++) {
                // Returns the row's root child, not the TextView, so callers can search the whole
                // row for its date and medals.
                if (text(list.getChildAt(i), lessonName) != null) return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Writes the tree as nested text for failure output. A LinearLayout holding TextViews "A" and
     * "B" gives "LinearLayout([A][B])". A TextView stops the walk, so its children are not listed.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "]";
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName() + "(");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.append(")").toString();
    }

    /**
     * Matches by substring, parent before children. "Details" would also match a TextView reading
     * "Details 2", and the first match found is returned.
     */
    static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Takes the first visible TrainingMedalsView in the row, then the first visible ImageView
     * inside it. The tests read that image as the row's first medal.
     */
    private static ImageView firstMedal(View row) {
        ViewGroup medals = (ViewGroup) find(row, TrainingMedalsView.class);
        return find(medals, ImageView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A matching view that is not VISIBLE is not returned, but its children are still
        // searched, since the ViewGroup branch runs next.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A lesson row shows its trainings' medals and when it was last studied, from the server's study records. */
    @Test
    public void lessonRowShowsItsMedalAndStudyRecord() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // An earlier session of lesson 1's lecture, posted as the lecture posts it: its one item done, a gold medal
        component.getCaldenixTrainingApi().postLecture("training-1", new app.training.json.LectureAnswerSummary(
                List.of(new app.training.json.LectureAnswerRecord("training-1-item-1", 30, 30)), 30)).blockingGet();

        // openCurriculum returns only after the "Listening to places" row is bound. The studied
        // row is then found with row, which scrolls through every position.
        CurriculumActivity activity = openCurriculum();
        androidx.recyclerview.widget.RecyclerView root = activity.findViewById(R.id.lesson_recycler_view);
        driver.screenshot(activity, "CurriculumActivity-records");
        View studied = row(root, "Listening to people");
        // "Today" follows from the record posted just above, in this same test.
        assertNotNull("the studied lesson shows no last-studied day", text(studied, "Today"));
        // Compares the resource id that the drawable was created from, which Robolectric's shadow
        // records.
        assertEquals(R.drawable.ico_list_medal_gold3, shadowOf(firstMedal(studied).getDrawable()).getCreatedFromResId());
        View unstudied = row(root, "Listening to places");
        // A lesson with no study record shows the date__empty string where the last-studied day
        // goes.
        assertNotNull(text(unstudied, activity.getString(R.string.date__empty)));
        assertEquals(R.drawable.ico_list_medal_empty, shadowOf(firstMedal(unstudied).getDrawable()).getCreatedFromResId());
        // A finger's drag of the list shows the continue balloon just above the last studied lesson's row.
        root.scrollToPosition(0);
        // Starts from the top so that the drag begins from a known scroll position.
        AppDriver.drag(root, -60);
        View balloon = activity.findViewById(R.id.continue_balloon_image_view);
        int[] at = new int[2], rowAt = new int[2];
        AppDriver.waitFor(() -> {
            View last = AppDriver.rowShowing(root, "Listening to people");
            if (!balloon.isShown() || last == null) return false;
            balloon.getLocationInWindow(at);
            last.getLocationInWindow(rowAt);
            // The gap from the balloon's bottom to the row's top must lie between 0 and twice the
            // balloon's height. With a 40 px balloon at y 100 and the row at y 150, the gap is 150
            // - 100 - 40 = 10, which is inside 0..80.
            return rowAt[1] - at[1] - balloon.getHeight() >= 0 && rowAt[1] - at[1] - balloon.getHeight() <= 2 * balloon.getHeight();
        });
        driver.screenshot(activity, "CurriculumActivity-balloon");
    }

    /** A lesson the user's plan does not include opens the premium page. */
    @Test
    public void lockedLessonOpensThePremiumPage() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // A different seeded account, whose plan does not include the lesson tapped below.
        component.provideAuthFacade().loginByOrganization("org-new", "temp-pass1").blockingGet();
        CurriculumActivity activity = openCurriculum();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // a row takes one tap in 500 ms
        // The user scrolls the list until the lesson's row stands above the bottom bar, then taps it.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.lesson_recycler_view);
        int[] at = new int[2], bar = new int[2];
        // The bar's position is read once, before scrolling, and each row is compared with it.
        activity.findViewById(R.id.boarder_view).getLocationInWindow(bar);
        View target = null;
        // At most 30 scrolls of 40 px, which is 1200 px of list. The loop stops as soon as a row
        // qualifies.
        for (int i = 0; i < 30 && target == null; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                list.getChildAt(c).getLocationInWindow(at);
                // A row counts only when it shows the lesson's name and its bottom edge is at or
                // above the bar's top, that is, fully clear of the bar.
                if (text(list.getChildAt(c), "Listening to places") != null && at[1] + list.getChildAt(c).getHeight() <= bar[1]) target = list.getChildAt(c);
            }
            if (target == null) {
                list.scrollBy(0, 40);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
        }
        assertNotNull(target);
        AppDriver.tap(target);
        Intent next = null;
        // Waits up to 10 seconds, measured with nanoTime. Each pass idles the main looper and then
        // reads the next activity the screen started.
        for (long end = System.nanoTime() + 10_000_000_000L; next == null && System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        // When nothing has started, prints the latest dialog and the fragments, to show what the
        // tap opened instead.
        if (next == null) System.out.println("no page; dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog()
                + " fragments: " + activity.getSupportFragmentManager().getFragments());
        assertNotNull("the locked lesson opened nothing", next);
        assertEquals(PremiumEntranceActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A curriculum that both the course's list and a category's list hold is found in the lists the app keeps. */
    @Test
    public void curriculumInTwoKeptListsIsFoundInThem() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        jp.prideno.ecp.android.seldarix.ui.course.myCurriculumList.MyCurriculumListFragment screen =
                new jp.prideno.ecp.android.seldarix.ui.course.myCurriculumList.MyCurriculumListFragment();
        component.injectMyCurriculumListFragment(screen);
        // Reaches the repository through the presenter's use case and its service. Each cast holds
        // only while the component injects these implementations.
        app.course.curriculum.cache.CurriculumRepositoryImpl curriculums = (app.course.curriculum.cache.CurriculumRepositoryImpl)
                ((app.course.curriculum.cache.CurriculumsByCourseFinder) screen.presenter.getGetMyCurriculumsUseCase().getMyCurriculumsService).curriculumRepository;
        CourseId course = new CourseId("f6569750-8c5f-4572-9443-e2e62568adb5");
        List<app.curriculum.Curriculum> ofCourse = curriculums.findByCourseId(course).blockingGet();
        // Stores the course's list a second time under the pair of the course and the
        // category-score category, so that curriculum-600 is in two kept lists.
        curriculums.expiresCache.put(new kotlin.Pair<>(course, new app.course.model.category.CategoryId("category-score")), ofCourse);
        // assertSame checks identity. The lookup must return the very object from the course's
        // list, not an equal copy.
        assertSame(ofCourse.get(0), curriculums.getCurriculum(new CurriculumId("curriculum-600")).blockingGet());
    }
}
