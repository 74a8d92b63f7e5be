/*
 * Tests the settings page under Robolectric with a logged-in organization user. The first test
 * goes from the first usage guide, through the side menu, to the settings page, and checks its
 * logout, study progress, reminder and usage-guide rows. The second test taps a table of rows in
 * turn, returning to the page after each, and then checks that the sound settings screen stores
 * its switches and bars. Both tests log in, store the user and write the learning method state
 * before launching the top screen. The helpers cooperate: openSettings taps the menu's Settings
 * row, opened turns whatever a tap led to into a comparable string, slide taps a seek bar at a
 * fraction of its track, and find searches view trees.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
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
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.coaching.usageGuide.setting.UsageGuideSettingFragment;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.prideno.ecp.android.ui.settings.SettingsFragment;
import jp.prideno.ecp.android.userpresentation.ui.score.ToeicScoreActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The side menu's Settings row opens the settings page over the top screen's tabs
 * (the top screen is its host); its rows open their screens, the usage-guide row the usage guide settings.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SettingsScreenTest {
    /**
     * A new driver is created before each test and closed after it.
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
    public void settingsRowOpensTheSettingsPage() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet makes the login complete before the user is stored and the screen is
        // launched.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // The learning method state is written before launch so that the top screen starts with
        // SHOWN.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        // The first usage guide, as the coaching branch shows it on a coaching user's first home: as wide as the
        // other dialogs; its OK closes it.
        jp.prideno.ecp.android.ui.top.TopFragment tabs = (jp.prideno.ecp.android.ui.top.TopFragment) top.getSupportFragmentManager().findFragmentByTag("TopFragment");
        // Calling showTabSwitchPrompt directly brings up the first usage guide as a child fragment
        // tagged usageFirstGuide; the idle that follows lets it be added.
        tabs.showTabSwitchPrompt();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Fragment first = tabs.getChildFragmentManager().findFragmentByTag("usageFirstGuide");
        // Its Skip closes it too (the push permission step follows; its dialog is dismissed here); shown again for OK.
        AppDriver.tap(first.requireView().findViewById(R.id.skip));
        // After Skip the guide fragment must no longer be added to its manager.
        assertFalse(first.isAdded());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        tabs.showTabSwitchPrompt();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The second prompt adds a new fragment, so the tag is looked up again instead of reusing
        // the old reference.
        first = tabs.getChildFragmentManager().findFragmentByTag("usageFirstGuide");
        // The minimum width is 280 converted to pixels by the display density, so at density 2.0
        // the guide must be at least 560 pixels wide.
        assertTrue(first.requireView().getWidth() >= 280 * top.getResources().getDisplayMetrics().density);
        driver.screenshot(top, "UsageFirstGuide");
        AppDriver.tap(first.requireView().findViewById(R.id.ok_button));
        assertFalse(first.isAdded());
        top.findViewById(R.id.menu_icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MenuDrawerFragment menu = null;
        // If several MenuDrawerFragments are present, the last one in the list is kept; if there
        // are none, the assertion below fails.
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        assertNotNull(menu);
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        // Laying out at 1080 by 4000 pixels makes the RecyclerView create child views for its rows
        // before they are searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();
        // Two seconds of idling let the fragment transaction commit and the page resume.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(page), page instanceof SettingsFragment);
        assertTrue(page.isResumed());
        driver.screenshot(top, "Settings");
        // While the settings page is shown, the top bar's title view reads the Settings name.
        assertTrue(AppDriver.shows(top.findViewById(R.id.title_view), top.getString(R.string.menu_item_name__settings)));
        assertTrue(AppDriver.shows(page.requireView(), top.getString(R.string.settings_row__reminder)));
        assertTrue(AppDriver.shows(page.requireView(), top.getString(R.string.settings_row__license)));

        // The logout row reads Log out; a finger's tap asks to confirm the logout.
        View logout = page.requireView().findViewById(R.id.logout_container);
        // requestRectangleOnScreen with immediate set asks the scrolling parents to bring the
        // whole row into view before the tap.
        logout.requestRectangleOnScreen(new android.graphics.Rect(0, 0, logout.getWidth(), logout.getHeight()), true);
        assertTrue(AppDriver.shows(logout, top.getString(R.string.settings_row__logout)));
        AppDriver.tap(logout);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's message must equal the message resource of LogoutConfirmType.Others, which
        // is the same text the second test expects for the logout row.
        assertEquals(top.getString(app.menu.drawer.LogoutConfirmType.Others.getMessageRes()),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.dismiss();
        // The study progress row opens the study progress screen on a finger's tap.
        View progress = ((app.databinding2.MainBaseBinding) page.requireView().getTag(R.id.dataBinding)).studyProgressBinding.getRoot();
        progress.requestRectangleOnScreen(new android.graphics.Rect(0, 0, progress.getWidth(), progress.getHeight()), true);
        AppDriver.tap(progress);
        // getNextStartedActivity consumes the recorded intent, so each later check sees only what
        // the following tap starts.
        assertEquals("jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressActivity",
                shadowOf(top).getNextStartedActivity().getComponent().getClassName());

        // The reminder-settings row opens the reminder settings.
        ((ViewGroup) page.requireView()).findViewById(R.id.reminder_settings_container).performClick();
        // Idling runs the click's queued work before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingActivity.class.getName(), next.getComponent().getClassName());

        // The usage-guide row opens the usage guide settings over the page; saving returns to it.
        // (the row after the divider in the "others" block of the page)
        ViewGroup others = (ViewGroup) page.requireView().findViewById(R.id.terms_container).getParent();
        // The child at index 1 of the terms container's parent is the row clicked here, so the
        // order of views in that block decides which row this is.
        others.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment guide = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(guide), guide instanceof UsageGuideSettingFragment);
        // Its intro movie plays: the catalog's video of the guide's reference id reaches the player.
        jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView controls =
                find(guide.requireView(), jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView.class, null);
        assertNotNull(controls);
        // The player may not be attached to the controls yet, so the driver waits until one is
        // set.
        AppDriver.waitFor(() -> controls.getPlayer() != null);
        driver.screenshot(top, "UsageGuide");
        // The current media item's URI must end with the 360 movie path.
        assertTrue(controls.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString()
                .endsWith("/movies/coaching-usage-guide-360.mp4"));
        guide.requireView().findViewById(R.id.save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After save, the settings page must again be the content container's page.
        assertTrue(top.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof SettingsFragment);
    }

    /**
     * Each row of the settings page opens its own page (a screen, a page over the tabs, a web page at the
     * server's address, or the logout confirmation); the sound settings keep a change.
     */
    @Test
    public void eachShownRowOpensItsPage() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // Robolectric's create listener collects every MediaPlayer shadow created from here on, so
        // Home's music player can be found after launch.
        java.util.List<ShadowMediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        TopActivity top = (TopActivity) driver.launch(3000);
        ShadowMediaPlayer music = null;   // Home plays its music
        // The last player whose source is R.raw.bgm_normal is taken as Home's music; if there is
        // none, music stays null and the next line throws.
        for (ShadowMediaPlayer player : players) if (player.getSourceResId() == R.raw.bgm_normal) music = player;
        assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
        Fragment page = openSettings(top);
        // b is the settings page's data binding, and its nested bindings reach each row container
        // directly.
        app.databinding2.MainBaseBinding b = (app.databinding2.MainBaseBinding) page.requireView().getTag(R.id.dataBinding);
        String base = driver.server.baseUrl();
        // The rows that the loop below opens read the names of their pages.
        Object[][] labels = {
            {b.settingsBinding.bgmContainer, R.string.settings_row__payment_status},
            {b.profileBinding.contactSection, R.string.settings_row__profile_settings},
            {b.profileBinding.privacySection, R.string.settings_row__help},
            {b.profileBinding.profileContainer, R.string.settings_row__premium},
            {b.profileBinding.memberInfoContainer, R.string.settings_row__home},
            {b.profileBinding.passwordContainer, R.string.settings_row__textbook_shop},
            {b.profileBinding.mailAddressContainer, R.string.settings_row__notices},
            {b.contentBinding.termsContainer, R.string.settings_row__learning_method},
        };
        for (Object[] label : labels) {
            // The casts require each container to be a ViewGroup whose child at index 0 is a
            // TextView; any other layout throws ClassCastException.
            assertEquals(top.getString((Integer) label[1]), ((TextView) ((ViewGroup) label[0]).getChildAt(0)).getText().toString());
        }
        View version = page.requireView().findViewById(R.id.version_container);   // the version shows in its row
        // The version row must show both its label and the text 1.13.0.
        assertTrue(AppDriver.shows(version, top.getString(R.string.settings_row__version)) && AppDriver.shows(version, "1.13.0"));
        // Each entry holds a name used in messages and in the shown list, the row's view, and the
        // value opened must return: a screen's or fragment's simple class name, a full address
        // under the server's base, or the logout dialog's message.
        Object[][] rows = {
            {"notification", b.settingsBinding.notificationSection, "PushSettingsFragment"},
            {"payment status", b.settingsBinding.bgmContainer, "PaymentStatusActivity"},
            {"reminder", b.settingsBinding.reminderSettingsContainer, "ReminderMenuSettingActivity"},
            {"download data", b.settingsBinding.downloadDataContainer, "ManageLocalStorageFragment"},
            {"sound", b.settingsBinding.soundSection, "SoundSettingActivity"},
            {"study progress", b.studyProgressBinding.rootLayout, "StudyProgressActivity"},
            {"profile", b.profileBinding.contactSection, "ProfileSettingsActivity"},
            {"help", b.profileBinding.privacySection, base + "es/help/"},
            {"textbook", b.profileBinding.passwordContainer, base + "toeic/textbook/?utm_source=app&utm_medium=menu&utm_campaign=text_app_menu"},
            {"notices", b.profileBinding.mailAddressContainer, "NotificationListActivity"},
            {"organization profile", b.profileBinding.organizationProfileContainer, "OrganizationProfileActivity"},
            {"logout", page.requireView().findViewById(R.id.logout_container), top.getString(app.menu.drawer.LogoutConfirmType.Others.getMessageRes())},
            {"counselling sheet", b.headerBinding.counselingSheetContainer, "CounselingSheetActivity"},
            {"coach guide", b.headerBinding.howToCoachContainer, base + "toeic/personal-coach/guide/"},
            {"faq", b.contentBinding.faqContainer, base + "es/faq/"},
            {"licences", b.contentBinding.licenseContainer, "LicenseFragment"},
            {"privacy policy", b.contentBinding.privacyContainer, base + "es/privacy-policy/"},
            {"usage guide", b.contentBinding.commercialTransactionsContainer, "UsageGuideSettingFragment"},
            {"learning method", b.contentBinding.termsContainer, "AlteDorActivity"},
            {"withdraw", b.bottomBarBinding.firstTab, "WithdrawMemberActivity"},
            {"restore", b.bottomBarBinding.secondTab, "RestoreActivity"},
            // last: it leaves the settings page for the Home tab
            {"home", b.profileBinding.memberInfoContainer, "TopFragment"},
        };
        // Rows this flavor and user hide open their pages too; the shown ones are listed. The premium row's page
        // depends on the member's plan: PremiumEntranceTest.
        StringBuilder shown = new StringBuilder();
        // For each row, the test records whether it is visible, clicks it either way, compares
        // what opened with the table, checks the title of a page over the tabs, and then gets back
        // to settings.
        for (Object[] row : rows) {
            View view = (View) row[1];
            // isShown is true only if the view and all of its ancestors are visible, so hidden
            // rows are clicked but left out of the printed list.
            if (view.isShown()) shown.append(row[0]).append(", ");
            view.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Passing the row's name as the message identifies which row failed.
            assertEquals((String) row[0], row[2], opened(top));
            Fragment over = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
            // The title check applies only to a page placed over the tabs; a started screen or the
            // logout dialog leaves SettingsFragment in the container, and the home row leaves
            // TopFragment.
            if (!(over instanceof SettingsFragment) && !(over instanceof jp.prideno.ecp.android.ui.top.TopFragment)) {
                // a page over the tabs: the top bar names it as its row does
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                // The title must equal the text of the row's first child, so this assumes the
                // clicked view is a ViewGroup that starts with a TextView.
                assertEquals((String) row[0], ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString(),
                        ((TextView) top.findViewById(R.id.title_view)).getText().toString());
            }
            // back to the settings page
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // A dialog that is still showing, such as the logout confirmation, is dismissed before
            // the next row.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (!(top.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof SettingsFragment)) {
                // Popping the back stack leaves a page placed over the settings page; if settings
                // still is not shown, as after the home row, the page is opened again and b is
                // rebound to its new binding.
                top.getSupportFragmentManager().popBackStackImmediate();
                if (!(top.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof SettingsFragment)) {
                    page = openSettings(top);
                    b = (app.databinding2.MainBaseBinding) page.requireView().getTag(R.id.dataBinding);
                }
            }
            // Idling after each row lets pending transactions finish before the next click.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The visible rows are printed as a comma-separated list, each followed by a comma and a
        // space.
        System.out.println("settings rows shown: " + shown);

        // The sound row is hidden in this flavor; its page has a row for each sound, whose switch and bar, set by finger,
        // are stored where the players read them. BGM off pauses Home's music.
        Intent sound = new Intent(top, jp.prideno.ecp.android.ui.settings.sound.SoundSettingActivity.class);
        // The sound settings screen is launched directly from an explicit intent, because its row
        // is not shown in this flavor.
        android.app.Activity first = driver.launch(sound, 300);
        View bgmRow = first.findViewById(R.id.bgm_row), effectRow = first.findViewById(R.id.sound_effect_row);
        assertTrue(AppDriver.shows(bgmRow, top.getString(R.string.sound_setting__bgm)));
        assertTrue(AppDriver.shows(effectRow, top.getString(R.string.sound_setting__sound_effect)));
        // The BGM switch starts checked, which matches Home's music having been found playing.
        assertTrue(((android.widget.CompoundButton) bgmRow.findViewById(R.id.switch_compat)).isChecked());
        AppDriver.tap(bgmRow.findViewById(R.id.switch_compat));
        // Turning BGM off must pause the same player that was found started after launch.
        assertEquals(ShadowMediaPlayer.State.PAUSED, music.getState());
        AppDriver.tap(effectRow.findViewById(R.id.switch_compat));
        AppDriver.tap(first.findViewById(R.id.movie_row).findViewById(R.id.switch_compat));
        // slide rounds part times the track width, so 0.53 lands on the pixel for progress 53.
        slide(bgmRow.findViewById(R.id.seek_bar), 0.53f);   // 53, which the page shows again (not 52)
        slide(effectRow.findViewById(R.id.seek_bar), 0.8f);
        // The sound effect preferences are read directly to check what the switch and bar stored.
        android.content.SharedPreferences effects = app.preferences.sound.SoundEffect.Companion.getSoundEffectPreference().getPreferences();
        // Tapping the effect switch stores soundEffectMute as true, and the default false would
        // make the assertion fail if nothing were stored.
        assertTrue(effects.getBoolean("soundEffectMute", false));
        // The bar's 0.8 is stored as the float 0.8, compared within 0.001, and appears as progress
        // 80 on the relaunched screen.
        assertEquals(0.8f, effects.getFloat("soundEffectVolume", 0), 0.001f);
        // Relaunching the screen checks that the stored values come back instead of the earlier
        // view state.
        android.app.Activity again = driver.launch(sound, 300);
        assertEquals(53, ((android.widget.SeekBar) again.findViewById(R.id.bgm_row).findViewById(R.id.seek_bar)).getProgress());
        assertEquals(80, ((android.widget.SeekBar) again.findViewById(R.id.sound_effect_row).findViewById(R.id.seek_bar)).getProgress());
        // All three switches, BGM, sound effect and movie, must read unchecked after being tapped
        // off.
        for (int row : new int[] {R.id.bgm_row, R.id.sound_effect_row, R.id.movie_row}) {
            assertFalse(((android.widget.CompoundButton) again.findViewById(row).findViewById(R.id.switch_compat)).isChecked());
        }
        // BGM on again, after a screen opened while it was off: Home's music plays.
        AppDriver.tap(again.findViewById(R.id.bgm_row).findViewById(R.id.switch_compat));
        // The player list is searched again, and the last bgm_normal player is checked, in case a
        // new player was created for the music while BGM was off.
        for (ShadowMediaPlayer player : players) if (player.getSourceResId() == R.raw.bgm_normal) music = player;
        assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
    }

    /** A finger's tap on the bar at the given part of its length. */
    private static void slide(android.widget.SeekBar bar, float part) {
        // getLocationInWindow fills at with the bar's left and top in window pixels.
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // x is the track's left edge plus part of the width between the paddings, rounded: for a
        // bar at window x 0 with 16 pixels of padding on each side and a width of 1032, part 0.53
        // gives 16 + round(0.53 × 1000) = 546.
        float x = at[0] + bar.getPaddingLeft() + Math.round(part * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()));
        // y is the bar's vertical middle in window coordinates.
        float y = at[1] + bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point, 50 milliseconds apart, are dispatched from the root view
        // so that they reach the bar through normal touch dispatch; the final 0 is the meta state.
        bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** What the last tap opened: a started screen, an address to view, a page over the tabs (a web page's address), or a dialog's message. */
    private static String opened(TopActivity top) {
        // A started intent recorded since the last read takes precedence: an explicit one yields
        // the text after the last dot of its class name, and an implicit one yields its data
        // address.
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next != null) {
            return next.getComponent() != null
                    ? next.getComponent().getClassName().substring(next.getComponent().getClassName().lastIndexOf('.') + 1)
                    : next.getDataString();
        }
        // With no intent, the content container's page decides, and a SimpleWebViewFragment
        // reports the URL that its WebView last loaded.
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (page instanceof jp.prideno.ecp.android.webview.ui.SimpleWebViewFragment) {
            return shadowOf(find(page.requireView(), android.webkit.WebView.class, null)).getLastLoadedUrl();
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A showing AlertDialog over the settings page reports its message text, which matches the
        // logout row's expectation.
        if (page instanceof SettingsFragment && dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
            return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        }
        // Otherwise the page's simple class name is returned, such as TopFragment after the home
        // row leaves settings.
        return page.getClass().getSimpleName();
    }

    /** Opens the side menu's settings row; returns the settings page shown over the tabs. */
    static Fragment openSettings(TopActivity top) {
        // Unlike the first test's loop, the drawer fragment is fetched here by its container id.
        top.findViewById(R.id.menu_icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MenuDrawerFragment menu = (MenuDrawerFragment) top.getSupportFragmentManager().findFragmentById(R.id.menu_drawer_container);
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        // Laying out at 1080 by 4000 pixels makes the rows exist as child views before they are
        // searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // Every child that shows the Settings label is clicked, so duplicate matches would click
        // more than once.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                rows.getChildAt(i).performClick();
            }
        }
        // Two seconds of idling let the page transaction commit before the container is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(page), page instanceof SettingsFragment);
        return page;
    }

    /**
     * Performs a depth-first search: it returns the view when it has the given type and, if text
     * is non-null, equal text; otherwise it returns the first match among its children in index
     * order, or null. A non-null text casts the view to TextView.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
