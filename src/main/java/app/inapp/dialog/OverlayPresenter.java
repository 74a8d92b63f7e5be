/*
 * Connects a message view to the message manager and event tracking. The view is held only weakly,
 * and each action first checks that the view and its activity still exist. showMessage hands the
 * message to the manager's canShowMessage. dismiss, markDismissed and handleCtaClick clear the
 * message for the activity and close the view, and handleCtaClick also opens the button's URL and
 * tracks its custom event. Button clicks are reported through trackButtonClick using the first
 * panel's button ids.
 */
package app.inapp.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.event.trigger.Event;
import app.internal.DebugLog;
import app.internal.EventTracker;
import app.internal.OptInStatus;

import app.common.diagnostics.logging.InternalLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OverlayPresenter {
    /**
     * Weak reference: once the view is collected, get returns null and the action methods log and
     * return.
     */
    public final WeakReference<MessageView> viewRef;

    public final InAppMessage message;

    public OverlayPresenter(final MessageView view, final InAppMessage message) {
        this.viewRef = new WeakReference<>(view);
        this.message = message;
    }

    public Activity currentActivity() {
        final MessageView currentView = this.viewRef.get();
        return currentView == null ? null : currentView.getActivity();
    }

    /**
     * Nothing happens when the view is gone or has no activity.
     */
    public void showMessage() {
        final Activity activity = currentActivity();
        if (activity != null) {
           InAppMessageManager.getInstance().canShowMessage(activity, this.message, true);
        }
    }

    public void dismiss() {
        // Index -1 maps to closeButtonId in trackButtonClick; the click is tracked before the view
        // is checked, so it is recorded even when the view is gone.
        this.trackButtonClick(this.message.panels.get(0), -1);

        final MessageView view = viewRef.get();
        if (view == null) {
            InternalLogger.i("ctaView should not be null");
            return;
        }

        final Activity activity = view.getActivity();
        if (activity != null) {
            InAppMessageManager.getInstance().clearActivityMessage(activity, this.message);
        }
        view.close();
    }

    /**
     * Clears the message like dismiss but tracks no click, and it also removes the message id from
     * the manager's tracker when the view still has an activity.
     */
    public void markDismissed() {
        Activity activity = currentActivity();
        if (activity != null) {
            InAppMessageManager.getInstance().clearActivityMessage(activity, this.message);
        }

        final MessageView view = viewRef.get();
        if (view == null) {
            InternalLogger.i("ctaView should not be null");
            return;
        }

        // A missing activity is only logged here; the view is still closed below.
        if (view.getActivity() == null) {
            InternalLogger.i("activity should not be null");
        }

        if (view.getActivity() != null) {
            InAppMessageManager.getInstance().tracker.removeMessage(this.message.messageId);
        }
        view.close();
    }

    /**
     * Returns false without acting when the view, its activity or the message is missing.
     * Otherwise it opens the CTA URL, tracks the events, clears the message, closes the view and
     * returns true.
     */
    public boolean handleCtaClick(final int buttonIdx) {
        final MessageView view = viewRef.get();
        if (view == null) {
            InternalLogger.i("ctaView should not be null");
            return false;
        }

        final Activity activity = view.getActivity();

        if (activity == null) {
            InternalLogger.i("activity should not be null");
            return false;
        }

        // Any index other than 1 selects the primary URL and event. The raw buttonIdx, not idx,
        // goes to trackButtonClick, so -1 opens the primary URL but is recorded as a close-button
        // click, and 2 behaves the same way.
        int idx = buttonIdx;
        if (idx < 0) {
            idx = 0;
        }

        if (this.message != null) {
            final MessagePanel messagePanel = message.panels.get(0);

            final String ctaUrl = idx == 1 ? messagePanel.ctaSecondaryUrl : messagePanel.ctaPrimaryUrl;
            final String ctaEvent = idx == 1 ? messagePanel.ctaSecondaryEvent : messagePanel.ctaPrimaryEvent;

            // A URL that fails to parse or has no activity to handle it is logged and skipped;
            // event tracking and closing still go ahead.
            if (ctaUrl != null && ctaUrl.length() > 0) {
                Uri uri;
                try {
                    uri = Uri.parse(ctaUrl);
                } catch (IllegalArgumentException e) {
                    DebugLog.warnWithError("Can't parse message URI, will not take any action:", e);
                    uri = null;
                }

                if (uri != null) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        DebugLog.warn("User doesn't have an activity for message URI");
                    }
                }
            }


            // The custom event is sent only for opted-in users with a non-empty event name, and
            // the message id is its only property.
            if (!OptInStatus.isOptedIn()) {
                DebugLog.verbose("Didn't track CTA event: end user opted out.");
            } else {
                try {
                    final JSONObject inAppEventProperties = new JSONObject();
                    inAppEventProperties.put("in_app_message_id", message.messageId);
                    if (!ctaEvent.isEmpty()) {
                        EventTracker.trackCustomEvent(ctaEvent, inAppEventProperties);
                    }
                } catch (JSONException e) {
                    InternalLogger.i("Failed to track CTA event");
                }

            }

            this.trackButtonClick(messagePanel, buttonIdx);

            // Remove in-app message
            InAppMessageManager.getInstance().clearActivityMessage(activity, this.message);
        } else {
            InternalLogger.i("mInAppMessage should not be null");
            return false;
        }
        // Close in-app message
        view.close();

        return true;
    }

    /**
     * Maps 0 to the primary button id, 1 to the secondary one and any other index to the close
     * button id. It then sends the internal click event with the message metadata, which is null
     * when the server sent none.
     */
    public final void trackButtonClick(MessagePanel panel, int buttonIdx) {
        final String buttonId;
        switch (buttonIdx) {
            case 0:
                buttonId = panel.ctaPrimaryButtonId;
                break;

            case 1:
                buttonId = panel.ctaSecondaryButtonId;
                break;

            default:
                buttonId = panel.closeButtonId;
                break;
        }

        // The anonymous subclass's initializer puts the single key; buttonId is empty when the
        // panel JSON lacked it.
        HashMap data = new HashMap() {
            {
                put("clicked_button_id", buttonId);
            }
        };

        EventTracker.trackEvent(Event.EventType.EventTypeInternalClickInAppMessageButton, "___repro___click_in_app_message_button", data, this.message.metadata, null);
    }

    /**
     * Implemented by whatever displays the message; getActivity may return null, and close is the
     * last step of each dismissing action.
     */
    public interface MessageView {
        Activity getActivity();

        void close();
    }
}
