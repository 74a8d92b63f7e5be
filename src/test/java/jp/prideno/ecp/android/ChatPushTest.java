/*
 * Drives a chat push from arrival to screen under Robolectric. The first test logs in, opens a
 * chat channel through ChatTabTest.openChannel and hands a parsed push to
 * ChatNotificationPushHandler. It then follows the posted notification's content intent into
 * ChatNotificationPushHandlerService and on to ChatDetailActivity, whose message list it polls
 * until rows appear. The second test posts two notifications and checks that the first one's
 * pending intent is not cancelled and still carries its own chat id. Each test gets a fresh
 * AppDriver in setUp that tearDown closes, and the two private helpers walk a view tree depth
 * first.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.push.chatnotification.ChatNotificationPushHandler;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.push.PushMessageParser;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.Channels;
import com.twilio.chat.Message;
import java.util.Map;
import jp.prideno.ecp.android.communication.application.push.chatNotification.ChatNotificationPushHandlerService;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailActivity;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat with the coach, through a chat push: the coach's chat push posts a notification whose tap opens that chat's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatPushTest {
    /**
     * Created fresh for each test in setUp and closed in tearDown; only the first test uses it,
     * for its screenshot.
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
    public void chatPushOpensTheChatDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blockingGet waits for the login to finish, so the channel and push steps below run as
        // the logged-in user.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        // The user's chat with the coach on the chat service (its identity is the access token the app gets),
        // holding one message.
        ChatTabTest.openChannel(component, "CH0001");

        // A chat push as the messaging service parses it, handed to the chat push handler.
        new ChatNotificationPushHandler(app).handle(app, PushMessageParser.parsePushEvent("push-chat-1", Map.of(
                "isEsServerPush", "true", "pushEventType", "3",
                "message", "Your coach sent a message", "externalTwilioChannelSid", "CH0001")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a handler that posted none or several fails
        // here, before the tap step.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your coach sent a message", shadowOf(notification).getContentText().toString());

        // Tapping it starts the chat push service, which opens the chat's detail screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap goes to the service rather than straight to an activity, so the test has to run
        // that service itself to see which screen it starts.
        assertEquals(ChatNotificationPushHandlerService.class.getName(), tap.getComponent().getClassName());
        // Robolectric does not run a started service by itself; buildService creates it and
        // startCommand(0, 1) delivers the tap intent with no flags and start id 1.
        Robolectric.buildService(ChatNotificationPushHandlerService.class, tap).create().startCommand(0, 1);
        Intent detail = null;
        // Polls for up to 5 seconds, taking started activities off Robolectric's queue in order
        // and skipping any that are not the detail screen, so an unrelated start does not end the
        // wait.
        for (long end = System.currentTimeMillis() + 5000; detail == null && System.currentTimeMillis() < end; ) {
            Intent started = shadowOf(app).getNextStartedActivity();
            // An empty queue means the service has started nothing yet; sleeping and then draining
            // the main looper lets its posted work run before the next look.
            if (started == null) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } else if (ChatDetailActivity.class.getName().equals(started.getComponent().getClassName())) {
                detail = started;
            }
        }
        assertNotNull(detail);

        // setup() takes the activity through create, start and resume, so its fragments exist and
        // have views.
        ChatDetailActivity activity = Robolectric.buildActivity(ChatDetailActivity.class, detail).setup().get();
        // Only the activity's own fragment list is searched, so a detail fragment nested inside
        // another fragment would give null here.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatDetailFragment).findFirst().orElse(null);
        assertNotNull(fragment);
        RecyclerView list = find(fragment.requireView(), RecyclerView.class);
        // Waits up to 8 seconds for the adapter to get rows; getAdapter() is called on every pass,
        // so the list must have its adapter set by this point.
        for (long end = System.currentTimeMillis() + 8000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is measured and laid out by hand at a fixed 1080 by 1920 pixels so that row
        // views exist for shows to find and for the screenshot.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        driver.screenshot(activity, "ChatDetail");
        assertTrue(shows(list, "See you at 9 tomorrow"));
    }

    @Test
    public void anEarlierChatNotificationStillOpensItsChat() throws Exception {
        // No login here: the test checks only the notifications and their pending intents, not the
        // screen they open.
        Application app = RuntimeEnvironment.getApplication();
        // Two chat pushes for two chats, the first notification still shown when the second comes.
        ChatNotificationPushHandler handler = new ChatNotificationPushHandler(app);
        handler.handle(app, PushMessageParser.parsePushEvent("push-chat-1", Map.of("isEsServerPush", "true",
                "pushEventType", "3", "message", "First coach message", "externalTwilioChannelSid", "CH0001")));
        handler.handle(app, PushMessageParser.parsePushEvent("push-chat-2", Map.of("isEsServerPush", "true",
                "pushEventType", "3", "message", "Second coach message", "externalTwilioChannelSid", "CH0002")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification is picked by its text rather than by position, so the test does
        // not depend on the order the shadow manager lists them in.
        Notification first = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "First coach message".equals(shadowOf(n).getContentText().toString())).findFirst().orElse(null);
        assertNotNull(first);
        // Its tap still works and opens the first chat.
        assertFalse(shadowOf(first.contentIntent).isCanceled());
        // Had the second push replaced the first pending intent's extras, this would read CH0002.
        assertEquals("CH0001", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("chatId"));
    }

    /**
     * Searches depth first for a TextView whose text equals the string exactly; contentEquals
     * compares the characters of any CharSequence. Returns true on the first match, false once a
     * leaf or an empty group gives none.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Returns the first view of the given type in depth-first order, starting with the view
     * itself, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
