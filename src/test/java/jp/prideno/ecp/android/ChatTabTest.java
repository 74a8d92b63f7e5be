package jp.prideno.ecp.android;

import static jp.prideno.ecp.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.chat.binding.AbstractChatInputBinding;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodStatePreference;
import app.selverix.leaning.LeaningMethodState;
import app.agreement.check.UserHolder;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.Channels;
import com.twilio.chat.Message;
import java.util.ArrayList;
import java.util.List;
import jp.prideno.ecp.android.communication.ui.chat.ChatListFragment;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailActivity;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment;
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.top.TopFragment;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Chat with the coach, from the chat tab: the tab lists the user's chat with the coach, a tap opens its messages, and a typed
 * message is sent (the input clears and the message shows) while a blank one is refused. This flavor's profiles
 * carry no coaching plan and its bottom menu no chat item: the test takes the step that item takes (the
 * presenter's switch to the chat tab).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ChatTabTest {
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
    public void chatTabOpensAChatAndSends() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        Channel channel = openChannel(component, "CH0064");

        Activity top = driver.launch(3000);
        TopFragment tabs = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        tabs.presenter.navigateToTopChat();
        Fragment[] list = new Fragment[1];
        waitFor(() -> (list[0] = tabs.getChildFragmentManager().findFragmentByTag("Chat")) instanceof ChatListFragment
                && AppDriver.shows(list[0].requireView(), "Coach Sample"));
        driver.screenshot(top, "ChatTab");
        assertTrue(AppDriver.shows(top.findViewById(jp.studysapurienglish.everyday.R.id.title_view), top.getString(jp.studysapurienglish.everyday.R.string.chat__toolbar_title)));
        AppDriver.tap(clickable(AppDriver.rowShowing(list[0].requireView(), "Coach Sample")));
        waitFor(() -> shadowOf(top).peekNextStartedActivity() != null);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), next.getComponent().getClassName());

        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class, next).setup().get();
        View messages = fragment(detail, ChatDetailFragment.class).requireView();
        waitFor(() -> AppDriver.shows(messages, "See you at 9 tomorrow"));
        AbstractChatInputBinding input = (AbstractChatInputBinding) fragment(detail, ChatInputFragment.class).requireView()
                .getTag(jp.studysapurienglish.everyday.R.id.dataBinding);

        // A message of blanks: the send button takes no tap, nothing is sent.
        type(input.inputText, "   ");
        tap(input.sendButton);
        assertEquals(1, messagesOf(channel).size());

        type(input.inputText, "Could we move it to 10?");
        tap(input.sendButton);
        waitFor(() -> messagesOf(channel).size() == 2 && input.inputText.getText().length() == 0
                && AppDriver.shows(messages, "Could we move it to 10?"));
        driver.screenshot(detail, "ChatSent");
        // Unstarred messages show no star line.
        org.junit.Assert.assertFalse(AppDriver.shows(messages, detail.getString(jp.studysapurienglish.everyday.R.string.chat_detail__none_put_star)));
        assertEquals("Could we move it to 10?", messagesOf(channel).get(1).getMessageBody());
    }

    /** The user's chat with the coach on the chat service (its identity is the access token the app gets), holding one message. */
    static Channel openChannel(AppComponent2 component, String sid) throws Exception {
        // The app keeps one chat client for the process (ChatClientProviderImpl's shared subject): once connected, by an
        // earlier test in this JVM too, its identity is the one whose channels the app reads.
        String identity = app.chat.channel.ChatClientProviderImpl.singleSubject.hasValue()
                ? app.chat.channel.ChatClientProviderImpl.singleSubject.getValue().getChatToken()
                : component.provideAccessTokenUseCase().execute().blockingGet().value;
        Channel channel = new Channel(sid, new JSONObject().put("coach_id", "coach-1"));
        Channels.of(identity).addChannel(channel);
        channel.getMessages().sendMessage(Message.options().withBody("See you at 9 tomorrow"), new CallbackListener<Message>() {
            @Override
            public void onSuccess(Message result) {
            }
        });
        return channel;
    }

    static List<Message> messagesOf(Channel channel) {
        List<Message> out = new ArrayList<>();
        channel.getMessages().getLastMessages(100, new CallbackListener<List<Message>>() {
            @Override
            public void onSuccess(List<Message> result) {
                out.addAll(result);
            }
        });
        return out;
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow(AssertionError::new));
    }

    /** Types the text, then lets the bindings' frames run (the send button's state follows the text). */
    static void type(EditText view, String text) throws InterruptedException {
        view.setText(text);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** A finger's tap: a view that takes no clicks (not clickable) ignores it, as on a device. */
    static void tap(View view) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static View findText(View view, String text) {
        layoutLists(view);
        return find(view, text);
    }

    /** Lays each list out at full length, so that all of its rows are bound. */
    private static void layoutLists(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + 1080, view.getTop() + 4000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layoutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        assertNotNull(view);
        return view;
    }
}
