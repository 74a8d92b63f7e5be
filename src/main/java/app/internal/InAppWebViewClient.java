/*
 * Intercepts navigation in an HTML in-app message WebView: URLs with the custom bridge scheme are
 * calls from the page, and other URLs are handed to an external ACTION_VIEW activity. A bridge
 * call either dismisses the message or carries CTA JSON. That JSON may start a recommendation
 * tracking task on the tracker executor, then either forwards CTA 1 or 2 to the fragment's
 * presenter or dismisses the message.
 */
package app.internal;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.inapp.dialog.HtmlMessageFragment;
import app.inapp.dialog.InAppMessage;
import app.inapp.dialog.SilverEggTask;
import app.inapp.dialog.SilverEggTracker;
import app.common.diagnostics.logging.InternalLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppWebViewClient extends WebViewClient {
    public final HtmlMessageFragment context;
    public final InAppMessage tracker;
    public final String messageId;

    public InAppWebViewClient(HtmlMessageFragment context, InAppMessage tracker,
                              String messageId) {
        this.context = context;
        this.tracker = tracker;
        this.messageId = messageId;
    }

    /**
     * Used on API N and later; returning true tells the WebView not to load the URL itself.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("repro".equals(uri.getScheme())) {
            String method = uri.getHost();
            String data = uri.getQueryParameter("data");
            handleBridgeCall(method, data);
            return true;
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // With no activity able to open the link, the base class decides, which by default
                // lets the WebView load it.
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

    /**
     * Counterpart for older API levels taking the raw URL string; it parses the string and follows
     * the same routing.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("repro".equals(uri.getScheme())) {
            String method = uri.getHost();
            String data = uri.getQueryParameter("data");
            handleBridgeCall(method, data);
            return true;
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }

    /**
     * The URI host names the method and the data query parameter holds its JSON. Unknown names are
     * ignored; a null method makes the switch throw NullPointerException and bad JSON throws
     * JSONException, both caught and logged here.
     */
    public void handleBridgeCall(String method, String data) {
        try {
            switch (method) {
                case "closeDialog":
                    DebugLog.debug("HTML InApp: Close button tapped.");
                    context.presenter.dismiss();
                    break;
                case "clickCta":
                    JSONObject ctaData = new JSONObject(data);
                    handleCtaData(ctaData);
                    break;
            }
        } catch (Exception e) {
            InternalLogger.error("Failed to call SDK method via WebView", e);
        }
    }

    /**
     * Recommendation tracking and CTA handling both run on the same JSON, so one object can start
     * a tracking task and also trigger a CTA.
     */
    public final void handleCtaData(JSONObject ctaData) {
        if (InternalLogger.isValidJson(ctaData)) {
            String productId = ctaData.optString("silverEggProd", null);
            String recommendationId = ctaData.optString("silverEggCref", null);
            // optString with a null fallback gives null for a missing key, so both keys must be
            // present and non-empty.
            boolean isSilverEggParametersValid = productId != null && !productId.isEmpty()
                    && recommendationId != null && !recommendationId.isEmpty();
            if (isSilverEggParametersValid) {
                String prod;
                String cref;
                try {
                    prod = ctaData.getString("silverEggProd");
                    cref = ctaData.getString("silverEggCref");
                    synchronized (SilverEggTracker.class) {
                        SilverEggTask task = new SilverEggTask(tracker, prod, cref, messageId);
                        SilverEggTracker.executor.execute(task);
                    }
                } catch (JSONException e) {
                    InternalLogger.error("InAppWebTracker: Could not get silverEggProd or silverEggCref.", e);
                }
            } else {
                DebugLog.error("HTML InApp: Received invalid parameters for Silver Egg recommendation. data=" + ctaData.toString());
            }
        }

        // The page's CTA number is 1-based and passed on 0-based: ctaNumber 2 calls
        // handleCtaClick(1) and returns without dismissing. A missing number (-1) or any other
        // value falls through to dismiss.
        int ctaNumber = ctaData.optInt("ctaNumber", -1);
        if (ctaNumber == -1) {
            if (!InternalLogger.isValidJson(ctaData)) {
                DebugLog.error("HTML InApp: Received invalid CTA number. data=" + ctaData.toString());
            }
        } else if (ctaNumber == 1 || ctaNumber == 2) {
            DebugLog.debug("HTML InApp: CTA " + ctaNumber + " button tapped.");
            context.presenter.handleCtaClick(ctaNumber - 1);
            return;
        } else {
            DebugLog.error("HTML InApp: Received invalid CTA number. data=" + ctaData.toString());
        }

        context.presenter.dismiss();
    }
}
