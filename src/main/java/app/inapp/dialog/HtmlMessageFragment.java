/*
 * Shows an HTML in-app message in a dialog fragment whose web view renders markup held in
 * apiResponse. onCreate reads the message from the arguments, builds an OverlayPresenter and tells
 * it to show the message, creates the web view client with the SILVER_EGG_COOKIE_KEY argument, and
 * restores the rendered HTML and the success flag from saved state, which onSaveInstanceState
 * writes back. onViewCreated configures the web view, adds the message id to the array from
 * InAppMessageManager.getHtmlMessageIds, saves that array to shared preferences and posts an
 * HtmlLoadTask. onDestroy removes the id again, and close fades the web view out before
 * FadeOutListener removes the fragment.
 */
package app.inapp.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.internal.InAppWebViewClient;
import app.core.internal.AppContext;
import app.common.diagnostics.logging.InternalLogger;

import jp.studysapurienglish.everyday.R;

import org.json.JSONArray;

public class HtmlMessageFragment extends DialogFragment implements OverlayPresenter.MessageView {
    /**
     * Read from the arguments in onCreate; onViewCreated and onDestroy dereference it, so the
     * arguments must always carry it.
     */
    public InAppMessage message = null;
    public OverlayPresenter presenter = null;
    /**
     * Holds the rendered HTML. It is only filled here from saved state, and onViewCreated reads
     * its html without a null check, so it must be set before the view is created.
     */
    public MarkupResponse.ResponseData apiResponse = null;
    public WebView webView = null;

    /**
     * Counts double taps inside the 700 ms reset window; reaching 2 dismisses the message.
     */
    public int tapCount = 0;
    /**
     * Created lazily on the main looper by the first double tap and then reused for every reset
     * post.
     */
    public Handler handler = null;
    public GestureDetector gestureDetector;
    /**
     * Created once in onCreate. The null check keeps an existing client, so the cookie argument is
     * only read the first time.
     */
    public InAppWebViewClient webViewClient = null;

    /**
     * Bundle keys: the first one and the cookie key are read from the arguments, and the success
     * and rendered-HTML keys are read from and written to the saved instance state.
     */
    public static final String IN_APP_MESSAGE_KEY = "io.repro.android.message.HtmlMessageFragment.IN_APP_MESSAGE_KEY";
    public static final String MESSAGE_API_RESPONSE_SUCCESS_KEY = "io.repro.android.message.HtmlMessageFragment.MESSAGE_API_RESPONSE_SUCCESS_KEY";
    public static final String MESSAGE_API_RESPONSE_RENDERED_HTML_KEY = "io.repro.android.message.HtmlMessageFragment.MESSAGE_API_RESPONSE_RENDERED_HTML_KEY";
    public static final String SILVER_EGG_COOKIE_KEY = "io.repro.android.message.HtmlMessageFragment.SILVER_EGG_COOKIE_KEY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        this.message = (InAppMessage) args.getSerializable(IN_APP_MESSAGE_KEY);
        this.presenter = new OverlayPresenter(this, this.message);

        // The presenter is told to show the message before the web view exists; the HTML is loaded
        // later, in onViewCreated.
        this.presenter.showMessage();

        if (this.webViewClient == null) {
            String silverEggCookie = args.getString(SILVER_EGG_COOKIE_KEY);
            this.webViewClient = new InAppWebViewClient(this, this.message, silverEggCookie);
        }

        // Rendered HTML is restored only when it was saved, so after recreation apiResponse holds
        // the saved html and success flag.
        if (savedInstanceState != null) {
            String renderedHtml = savedInstanceState.getString(MESSAGE_API_RESPONSE_RENDERED_HTML_KEY);
            if (renderedHtml != null) {
                boolean success  = savedInstanceState.getBoolean(MESSAGE_API_RESPONSE_SUCCESS_KEY);

                this.apiResponse = new MarkupResponse.ResponseData();
                this.apiResponse.success = success;
                this.apiResponse.data.payload.html = renderedHtml;
            }
        }

        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Example: a double tap makes the count 1 and schedules a reset in 700 ms. A
                // second double tap within that time makes it 2 and dismisses the message. If the
                // reset has already run, the count starts again at 1.
                tapCount++;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tapCount = 0;
                    }
                }, 700L);

                // Dismissal also needs a web view client, which onCreate has already ensured.
                if (tapCount >= 2) {
                    if (webViewClient != null) {
                        presenter.dismiss();
                    }
                }
                // The result of the parent listener is returned, so the double tap is not reported
                // as handled by this code.
                return super.onDoubleTap(e);
            }
        };
        // Touches on the web view are fed to this detector in onViewCreated.
        gestureDetector = new GestureDetector(getActivity(),listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.io_repro_android_fragment_message_html, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.webView = (WebView) view.findViewById(R.id.webViewControl);
        // Only logs; configuration continues and setWebViewClient then receives whatever the field
        // holds.
        if (this.webViewClient == null) {
            InternalLogger.error("HtmlMessageFragment: Before fragment creation, you have to set a WebViewClient instance.");
        }

        WebView view1 = webView;

        // A transparent background lets the HTML's own backdrop show over the activity.
        view1.setBackgroundColor(Color.TRANSPARENT);
        // The long-click listener consumes the event and long clicks are also disabled, so no
        // text-selection or context action starts on the message.
        view1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        view1.setLongClickable(false);

        WebSettings settings = view1.getSettings();
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        // 4 * 1024 * 1024 * 8 = 33,554,432 bytes for the app cache.
        settings.setAppCacheMaxSize(4 * 1024 * 1024 * 8);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // Wide viewport together with overview mode fits the page width to the view, and zoom is
        // turned off so that layout stays fixed.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Media in the message can play without the user first touching it.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        view1.setWebViewClient(this.webViewClient);

        // Every touch passes through the gesture detector so that repeated double taps can
        // dismiss; its return value decides whether the web view also gets the event.
        view1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return gestureDetector.onTouchEvent(e);
            }
        });

        String html = apiResponse.data.payload.html;

        // store the shown message id.
        String messageId = message.messageId;
        // Locking on the manager class serialises this read-append-write with the removal in
        // onDestroy. Example: ["a"] plus id "b" is stored as the string ["a","b"] under
        // message_id_list.
        synchronized (InAppMessageManager.class) {
            JSONArray shownMessages = InAppMessageManager.getHtmlMessageIds();
            SharedPreferences prefs = AppContext.getApplication().getSharedPreferences("io.repro.html-inapp", Context.MODE_PRIVATE);
            shownMessages.put(messageId);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("message_id_list", shownMessages.toString());
            // commit writes synchronously, so the list is on disk before the HTML starts loading.
            editor.commit();
        }

        // Loading happens in a posted task on the UI thread, after the settings and client above
        // have been applied.
        getActivity().runOnUiThread(new HtmlLoadTask(this, html));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the web view along with the fragment; both calls expect onViewCreated
        // to have set webView.
        this.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    @Override
    public void onDestroy() {
        String messageId = this.message.messageId;
        // remove the messageid which finished showing this one from local storage.
        synchronized (InAppMessageManager.class) {
            JSONArray htmlMessageIds = InAppMessageManager.getHtmlMessageIds();

            // Walking from the end means that removing index j does not shift any index still to
            // be visited, and every copy of the id is removed. Example: ["b","a","b"] with id "b"
            // becomes ["a"].
            for (int j = htmlMessageIds.length() - 1; j >= 0; j--) {
                String item = htmlMessageIds.optString(j);
                if (messageId.equals(item)) {
                    htmlMessageIds.remove(j);
                }
            }
            SharedPreferences prefs = AppContext.getApplication().getSharedPreferences("io.repro.html-inapp", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("message_id_list");
            editor.putString("message_id_list", htmlMessageIds.toString());
            editor.commit();
        }

        // The web view is destroyed and the field cleared once the stored id has been updated; the
        // parent's onDestroy runs last.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved until apiResponse exists, and onCreate then skips the restore because
        // the HTML key is missing.
        if (this.apiResponse != null) {
            outState.putBoolean(MESSAGE_API_RESPONSE_SUCCESS_KEY, this.apiResponse.success);
            outState.putString(MESSAGE_API_RESPONSE_RENDERED_HTML_KEY, this.apiResponse.data.payload.html);
        }
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        Context context = activity.getApplicationContext();
        Resources resources = context.getResources();

        // Fades from fully visible to invisible over the platform's short animation time, and
        // fill-after keeps the web view invisible until the fragment is removed.
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setFillAfter(true);
        alpha.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));

        // When the fade ends, this listener removes the fragment; close itself does not dismiss
        // the dialog.
        alpha.setAnimationListener(new FadeOutListener(this));

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alpha);
        set.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));

        this.webView.startAnimation(set);
    }
}
