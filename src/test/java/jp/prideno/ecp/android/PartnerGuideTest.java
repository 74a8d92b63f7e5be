/*
 * Three scenarios for a member of the partner plan, each logging in as that organization user and
 * then loading the user record before any screen opens. The first launches from the splash screen
 * and expects to land on the guide activity, whose resumed fragment's player receives the
 * catalog's intro video. The second marks the guide as already shown so the launch stays on the
 * top screen. It then taps the side menu's banner, fetches the linking URL over HTTP as a browser
 * would, and taps again to get a store URI. The third downloads a lesson and opens its result
 * screen before and after the same linking step. It checks which offer is shown, the live-lesson
 * dialog behind the next button and the app offer's store link.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultActivity;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import alnotra.altedor.state.AlteDorStatePreference;
import alnotra.altedor.state.DisplayState;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import org.robolectric.shadows.ShadowApplication;
import androidx.fragment.app.Fragment;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorActivity;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A member of the partner conversation plan is shown the partner service's learning-method
 * guide once, from the top screen, and its intro video plays from the catalog; the side menu's partner
 * banner links the member's partner account, after which it opens the partner app.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PartnerGuideTest {
    /**
     * A fresh driver for each test; it keeps the list of activities it has shown and the stub
     * server the URLs are checked against.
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
    public void partnerPlanMemberSeesTheGuide() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // Logging in and loading the user both block, so the user record is stored before the
        // launch decides which screen follows the splash.
        component.provideAuthFacade().loginByOrganization("org-partner", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();

        // The driver records every activity it shows: the first is expected to be the splash, and
        // the one returned is where the launch ended.
        Activity last = driver.launch(3000);
        assertEquals(SplashActivity.class, driver.shown.get(0).getClass());
        assertEquals(AlteDorActivity.class, last.getClass());
        AlteDorFragment guide = null;
        // The guide fragment is found by type; if the manager held several, the last one in its
        // list would be kept.
        for (Fragment f : ((AlteDorActivity) last).getSupportFragmentManager().getFragments()) {
            if (f instanceof AlteDorFragment) guide = (AlteDorFragment) f;
        }
        assertNotNull(guide);
        // These checks require the fragment to be attached, resumed and supplied with its error
        // handler and view model, not merely created.
        assertNotNull(guide.errorHandler);
        assertTrue(guide.isResumed());
        assertNotNull(guide.getViewModel().getCloseEvent());
        // The intro video: the catalog's "guidance_setplan_everyday" goes to the guide's player.
        AppDriver.waitFor(() -> ((PlayerControlView) last.findViewById(R.id.player_control_view)).getPlayer() != null);
        // The player is only set on the control view after the catalog answers, hence the wait
        // before it; its current item's URI must end with the catalog entry's file name.
        Player player = ((PlayerControlView) last.findViewById(R.id.player_control_view)).getPlayer();
        assertTrue(String.valueOf(player.getCurrentMediaItem().playbackProperties.uri)
                .endsWith("guidance_setplan_everyday-360.mp4"));
    }

    @Test
    public void partnerBannerLinksTheAccount() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-partner", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // Marking the guide as already shown keeps the launch on the top screen, where the first
        // test shows it otherwise goes to the guide.
        new AlteDorStatePreference(RuntimeEnvironment.getApplication()).setState(DisplayState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);
        assertEquals(TopActivity.class, top.getClass());

        // The side menu's partner banner asks an unlinked member to link their partner account.
        AppDriver.tap(top.findViewById(R.id.menu_icon));
        // Both the container and its unlinked text can appear after the menu tap, so the wait
        // checks that the container exists before searching it.
        AppDriver.waitFor(() -> top.findViewById(R.id.native_camp_drawer_banner_container) != null
                && shows(top.findViewById(R.id.native_camp_drawer_banner_container), top.getString(R.string.native_camp_banner_unrelated)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the drawer's slide ends
        driver.screenshot(top, "PartnerBanner-unrelated");
        // The tap target is the inner banner view inside the drawer's banner container, not the
        // container itself.
        View banner = top.findViewById(R.id.native_camp_drawer_banner_container).findViewById(R.id.banner_container);
        // Starts from the banner are recorded on the application's shadow rather than the
        // activity's, so that is where the intents are read.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the double-tap guard
        AppDriver.tap(banner);
        AppDriver.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent registration = app.getNextStartedActivity();
        // The link step is a web page on the stub server opened as ACTION_VIEW, not a screen of
        // the app.
        assertEquals(Intent.ACTION_VIEW, registration.getAction());
        String url = registration.getData().toString();
        assertTrue(url, url.startsWith(driver.server.baseUrl()));

        // The member registers on that page (the browser's request), which links the accounts; the banner now
        // opens the partner app, from the store as it is not installed.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // Requesting the page as a browser would is the registration step; the body is read in
        // full so the request completes before the banner is tapped again.
        assertEquals(200, page.getResponseCode());
        page.getInputStream().readAllBytes();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the double-tap guard
        AppDriver.tap(banner);
        AppDriver.waitFor(() -> app.peekNextStartedActivity() != null);
        // The same banner view is tapped again, so it must now point at the store page rather than
        // the linking page.
        assertEquals("market://details?id=com.alnotra.alnotra", app.getNextStartedActivity().getData().toString());
    }

    /**
     * At the end of the curriculum a partner-plan member's lesson result offers the partner service: the link offer
     * while unlinked, a live lesson now from the next button, and the partner app once linked.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void lessonResultOffersThePartnerServiceByLinkState() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-partner", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // The lesson download work must report SUCCEEDED before the result screen for that lesson
        // is opened.
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-5"));
        // The result screen takes the lesson as a FromHome descriptor under the lessonDescriptor
        // key; the same intent is reused to build the second result screen after linking.
        Intent intent = new Intent(app, LessonResultActivity.class).putExtra("lessonDescriptor", new LessonDescriptor.FromHome(
                new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-5")));
        Activity result = Robolectric.buildActivity(LessonResultActivity.class, intent).setup().get();
        View parts = result.findViewById(R.id.native_camp_lesson_group_result_container);
        // Before linking, the link offer must show and the app offer must not.
        AppDriver.waitFor(() -> AppDriver.shows(parts, result.getString(R.string.native_camp_un_related__link)));
        assertFalse(AppDriver.shows(parts, result.getString(R.string.native_camp_partner_app__get)));
        driver.screenshot(result, "LessonResult-partner-unrelated");

        // No lesson follows; the next button offers a live lesson now, which leads to the partner's registration.
        View next = result.findViewById(R.id.next_button);
        // The next button is only clicked once it is actually shown.
        AppDriver.waitFor(next::isShown);
        next.performClick();
        // ShadowDialog returns the most recent dialog; waiting until it is also showing avoids
        // taking one that is not yet on screen.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog lessonNow = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shows(lessonNow.getWindow().getDecorView(), result.getString(R.string.native_camp_lesson_now__title)));
        ShadowApplication shadowApp = shadowOf(app);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the double-tap guard
        // The button inside the live-lesson dialog starts the registration page, recorded on the
        // application's shadow.
        lessonNow.findViewById(R.id.move_to_conversation_button).performClick();
        AppDriver.waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        String url = shadowApp.getNextStartedActivity().getData().toString();
        assertTrue(url, url.startsWith(driver.server.baseUrl()));

        // Registered there, the member is linked: the result page shows the partner app instead.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        page.getInputStream().readAllBytes();
        // A second result activity is built from the same intent so the screen reads the now
        // linked state afresh.
        lessonNow.dismiss();
        Activity linked = Robolectric.buildActivity(LessonResultActivity.class, intent).setup().get();
        View linkedParts = linked.findViewById(R.id.native_camp_lesson_group_result_container);
        AppDriver.waitFor(() -> AppDriver.shows(linkedParts, linked.getString(R.string.native_camp_partner_app__get)));
        driver.screenshot(linked, "LessonResult-partner-linked");
        assertFalse(AppDriver.shows(linkedParts, linked.getString(R.string.native_camp_un_related__link)));
        // The offer names the app, and its Get button opens the app's store page, as it is not installed.
        assertTrue(AppDriver.shows(linkedParts, linked.getString(R.string.lc_native_camp_partner_app__title)));
        // The offer row is taken as the parent of its icon view; the row's data binding, kept in
        // its dataBinding tag, supplies the title view that is tapped.
        View offer = (View) linkedParts.findViewById(R.id.icon_image_view).getParent();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the double-tap guard
        AppDriver.tap(((app.unrelated.databinding.AlnoTraPartnerAppBinding) offer.getTag(R.id.dataBinding)).titleTextView);
        AppDriver.waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.alnotra.alnotra", shadowApp.getNextStartedActivity().getData().toString());
    }

    /**
     * A non-visible view hides everything under it: the search returns false there and does not
     * descend. Text must match a TextView's whole content exactly, so a partial match is not
     * enough.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
