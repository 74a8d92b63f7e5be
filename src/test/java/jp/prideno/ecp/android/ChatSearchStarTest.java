/*
 * Covers two chat detail flows under Robolectric on one channel that setUp prepares. setUp logs
 * in, opens channel CH0065, sends a photo message and a text message, opens ChatDetailActivity for
 * that chat and waits for the text to show. The star test goes from the long-press menu to the
 * starred list, then to the photo viewer, whose save is backed by the nested DeviceMediaStore, and
 * finally into the list's edit mode. The search test adds enough messages to push the oldest hit
 * out of the first page, searches, and returns to the chat through an activity result that it
 * passes back by hand.
 */
package jp.prideno.ecp.android;

import static jp.prideno.ecp.android.AppDriver.waitFor;
import static jp.prideno.ecp.android.ChatTabTest.findText;
import static jp.prideno.ecp.android.ChatTabTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import app.chat.model.event.ChatId;
import app.di.AppComponent;
import app.di.AppComponent2;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.Message;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailActivity;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment;
import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchActivity;
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListActivity;
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListFragment;
import jp.prideno.ecp.android.image.ui.photo.PhotoActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From a chat's menu, a message starred through its long-press menu shows in the starred list, whose photo
 * opens the photo viewer; the chat's search lists the messages that match. The chat opens as its push or its tab
 * opens it (ChatPushTest, ChatTabTest).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ChatSearchStarTest {
    /**
     * The fields are set in setUp and used by both tests; the search test swaps detail and
     * messages for a freshly launched screen.
     */
    private AppDriver driver;
    private Channel channel;
    private ChatDetailActivity detail;
    private View messages;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        // The login has to complete before the channel is opened and the chat screen is built.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        channel = ChatTabTest.openChannel(component, "CH0065");
        // A message with no body, only attributes naming an image on the test server and its 120
        // by 80 size; the star test later expects the viewer to get exactly this URL.
        channel.getMessages().sendMessage(Message.options().withAttributes(new JSONObject()
                .put("image_url", driver.server.baseUrl() + "images/notice.png").put("image_width", 120).put("image_height", 80)),
                new CallbackListener<Message>() {
                    @Override
                    public void onSuccess(Message result) {
                    }
                });
        channel.getMessages().sendMessage(Message.options().withBody("Homework for Monday: unit 4"), new CallbackListener<Message>() {
            @Override
            public void onSuccess(Message result) {
            }
        });
        // The chat is opened straight from an intent, with a ChatId object under the chatId extra,
        // skipping the push and tab routes.
        Intent intent = new Intent(app, ChatDetailActivity.class).putExtra("chatId", new ChatId("CH0065"));
        detail = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        messages = fragment(detail, ChatDetailFragment.class).requireView();
        // The tests start only once the second of the two sent messages is on screen.
        waitFor(() -> AppDriver.shows(messages, "Homework for Monday"));
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void starredPhotoShowsInTheStarredListAndOpens() throws Exception {
        // The photo's long press offers the menu; its star item stars it on the server.
        ImageView photo = longClickable(messages);
        assertNotNull(photo);
        photo.performLongClick();
        // A one-element array lets the lambda below keep the dialog it finds, since a lambda can
        // capture only effectively final locals.
        Dialog[] menu = new Dialog[1];
        // Waits until the latest dialog is showing and holds the star item's label.
        waitFor(() -> (menu[0] = ShadowDialog.getLatestDialog()) != null && menu[0].isShowing()
                && findText(menu[0].getWindow().getDecorView(), detail.getString(R.string.chat_detail_menu__put_star)) != null);
        driver.screenshot(detail, "ChatMessageMenu");
        // The click goes to the view that ChatTabTest.clickable returns for the label, not to the
        // label itself.
        ChatTabTest.clickable(findText(menu[0].getWindow().getDecorView(), detail.getString(R.string.chat_detail_menu__put_star))).performClick();
        waitFor(() -> !menu[0].isShowing());
        // The starred photo says so; the unstarred message shows no star line.
        String starred = detail.getString(R.string.chat_detail__putted_star), none = detail.getString(R.string.chat_detail__none_put_star),
                already = detail.getString(R.string.chat_detail__already_put_star);
        // Either the starred wording or the already-starred wording is accepted; the test asks
        // only that one of them appears and the not-starred wording does not.
        waitFor(() -> AppDriver.shows(messages, starred) || AppDriver.shows(messages, already));
        driver.screenshot(detail, "ChatStarred");
        org.junit.Assert.assertTrue(AppDriver.shows(messages, starred) || AppDriver.shows(messages, already));
        org.junit.Assert.assertFalse(AppDriver.shows(messages, none));

        // The menu item is fired as if it were chosen from the bar; Robolectric only records the
        // start, so the star list activity is then built from the recorded intent.
        shadowOf(detail).clickMenuItem(R.id.chat_detail__action_star_list);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatStarListActivity.class.getName(), next.getComponent().getClassName());
        ChatStarListActivity stars = Robolectric.buildActivity(ChatStarListActivity.class, next).setup().get();
        View list = fragment(stars, ChatStarListFragment.class).requireView();
        // The star list counts as loaded once it holds a shown, long-clickable image, which is the
        // starred photo.
        waitFor(() -> longClickable(list) != null);
        driver.screenshot(stars, "ChatStarList");
        assertFalse(AppDriver.shows(list, none));
        // The bar names the screen and holds Edit; no message is being chosen yet.
        View bar = stars.findViewById(R.id.toolbar);
        String deselect = stars.getString(R.string.chat_star_list__deselect_all);
        assertTrue(AppDriver.shows(bar, stars.getString(R.string.chat_detail__star_list)));
        assertTrue(AppDriver.shows(bar, stars.getString(R.string.chat_star_list__edit)));
        assertFalse(AppDriver.shows(list, deselect));
        // find must return a check box here even before edit mode; if the list had none, this line
        // would throw instead of failing the assertion.
        assertFalse(find(list, android.widget.CheckBox.class).isShown());

        AppDriver.tap(longClickable(list));
        // Only the photo was starred, so the text message must be absent from the list.
        assertNull(findText(list, "Homework for Monday"));
        Intent photoIntent = shadowOf(stars).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photoIntent.getComponent().getClassName());
        // The viewer has to receive the same URL that setUp sent with the photo message.
        assertEquals(driver.server.baseUrl() + "images/notice.png", photoIntent.getParcelableExtra("uri").toString());
        Activity viewer = driver.launch(photoIntent, 1000);
        // The viewer shows the photo across the screen; its save button saves it and closes the viewer.
        ImageView shown = viewer.findViewById(R.id.photo_view);
        waitFor(() -> shown.getDrawable() != null);
        // The photo fills more than half of the window's height.
        assertTrue(shown.getHeight() > viewer.getWindow().getDecorView().getHeight() / 2);
        driver.screenshot(viewer, "Photo");
        // The provider is registered under the authority media before the tap, so the save writes
        // through it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        AppDriver.tap(viewer.findViewById(R.id.download_button));
        // The viewer finishing is taken as the end of the save.
        waitFor(viewer::isFinishing);
        assertTrue("the picture is saved", DeviceMediaStore.saved(viewer).length() > 0);

        // Edit in the bar enters the selection mode: each message shows its check box, the edit bar its buttons.
        AppDriver.tap(findText(bar, stars.getString(R.string.chat_star_list__edit)));
        waitFor(() -> AppDriver.shows(list, deselect) && find(list, android.widget.CheckBox.class).isShown());
        driver.screenshot(stars, "ChatStarListEdit");
    }

    /** The device's media store, which Robolectric lacks: a picture inserted and written is kept in one file. */
    public static final class DeviceMediaStore extends android.content.ContentProvider {
        /**
         * Every saved picture maps to this one cache file, so a later save overwrites an earlier
         * one.
         */
        static java.io.File saved(android.content.Context context) {
            return new java.io.File(context.getCacheDir(), "saved-picture");
        }
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the given URI with 1 appended, whatever the values; the saver then opens that
         * URI to write the picture.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return android.net.Uri.withAppendedPath(uri, "1"); }
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the single file in whatever mode string the resolver passes, such as w.
            return android.os.ParcelFileDescriptor.open(saved(getContext()), android.os.ParcelFileDescriptor.parseMode(mode));
        }
        /**
         * update reports one row changed and delete reports none; neither touches the file.
         */
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 1; }
        @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
        /**
         * Queries are not supported and return no cursor.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri uri) { return null; }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen
    public void searchListsTheMatchingMessagesAndTheChosenOneShows() throws Exception {
        // A chat longer than one page (20): the chat loads the newest 20, without the oldest hit.
        for (int i = 1; i < 20; i++) send("Note " + (char) ('A' + i));
        // With the 22 messages before it, this makes 23 in the chat. The newest 20 are Note B
        // through Note T and this one, which leaves out the Monday hit, the photo and the first
        // message.
        send("Homework is due Friday");
        // A new screen is built from a copy of the first screen's intent, so the chat loads again
        // with every message now sent.
        detail = Robolectric.buildActivity(ChatDetailActivity.class,
                new Intent(detail.getIntent())).setup().get();
        messages = fragment(detail, ChatDetailFragment.class).requireView();
        waitFor(() -> AppDriver.shows(messages, "Homework is due Friday"));

        shadowOf(detail).clickMenuItem(R.id.chat_detail__action_search);
        // The search is started for a result, so the test keeps its intent as the request to hand
        // the result back later.
        Intent next = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ChatSearchActivity.class.getName(), next.getComponent().getClassName());
        ChatSearchActivity search = Robolectric.buildActivity(ChatSearchActivity.class, next).setup().get();
        SearchView field = find(search.getWindow().getDecorView(), SearchView.class);
        assertNotNull(field);
        // Passing false sets the text without submitting it, so the results have to come from the
        // text change alone.
        field.setQuery("Homework", false);
        View results = search.findViewById(R.id.container);
        // Both hits appear, including the one the chat did not load, so the search reaches beyond
        // the loaded page.
        waitFor(() -> AppDriver.shows(results, "Homework for Monday") && AppDriver.shows(results, "Homework is due Friday"));
        driver.screenshot(search, "ChatSearch");
        // A message without the word stays out of the results.
        assertNull(findText(results, "See you at 9 tomorrow"));

        // The oldest hit, held long, offers the move to the chat, which shows it.
        findText(results, "Homework for Monday").performLongClick();
        Dialog[] menu = new Dialog[1];
        waitFor(() -> (menu[0] = ShadowDialog.getLatestDialog()) != null && menu[0].isShowing());
        AppDriver.tap(findText(menu[0].getWindow().getDecorView(), "チャットへ移動"));
        waitFor(search::isFinishing);
        // Robolectric does not pass results between activities built on their own, so the search's
        // result code and intent are handed to the chat by hand, with next as the request.
        shadowOf(detail).receiveResult(next, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The Monday message was outside the 20 first loaded, so seeing it shows the chat moved
        // back to the chosen message.
        waitFor(() -> AppDriver.shows(messages, "Homework for Monday"));
        driver.screenshot(detail, "ChatSearchChosen");
    }

    /**
     * Sends a text message and ignores the outcome; callers wait on the screen instead.
     */
    private void send(String body) {
        channel.getMessages().sendMessage(Message.options().withBody(body), new CallbackListener<Message>() {
            @Override
            public void onSuccess(Message result) {
            }
        });
    }

    /**
     * Returns the first ImageView that is long-clickable and shown, searching depth first, or
     * null. Text rows are never matched, so in these chats it finds the photo.
     */
    private static ImageView longClickable(View view) {
        if (view instanceof ImageView && view.isLongClickable() && view.isShown()) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = longClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first view of the given type in depth-first order, starting with the view
     * itself, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
