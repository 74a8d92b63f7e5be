/*
 * Decides which queued in-app message to show for one event and shows it. It copies the store's
 * queue under its locks, drops messages already shown, and keeps those whose trigger matches the
 * event and that have at least one panel not in the failed load state. The first message kept goes
 * to the manager's executor. There a banner's first panel image is preloaded, and a banner with no
 * loaded panel is removed from the queue. Otherwise a ShowMessageTask is posted to the UI thread,
 * a show event is tracked, and the message is recorded as shown, removed and saved.
 */
package app.inapp.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import app.event.trigger.Event;
import app.internal.DebugLog;
import app.internal.EventTracker;
import app.core.internal.AppContext;
import app.common.diagnostics.logging.InternalLogger;
import app.ui.helpers.ViewHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class MessageTriggerTask implements Runnable {
    public final InAppMessageManager manager;
    /**
     * Used both to post the show task to the UI thread and as the context for the image cache.
     */
    public final Activity activity;
    public final Event event;

    public MessageTriggerTask(InAppMessageManager manager, Event event, Activity activity) {
        this.manager = manager;
        this.event = event;
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void run() {
        ArrayList<InAppMessage> messagesToTrigger = null;

        // Holding the store's monitor, which removeMessage uses, as well as queueLock means no
        // removal can happen while the queue is copied; later steps work on the copy without
        // locks.
        synchronized (manager.tracker) {
            synchronized (manager.tracker.queueLock) {
                // work on a copy of the queue
                messagesToTrigger = new ArrayList<InAppMessage>();
                messagesToTrigger.addAll(manager.tracker.messages);
            }
        }

        // drop messages that were already shown
        Iterator<InAppMessage> iter = messagesToTrigger.iterator();
        // isAlreadyShown expects this lock held, the same lock the shown record is appended under
        // below.
        synchronized (manager.tracker.lock) {
            while (iter.hasNext()) {
                InAppMessage message = iter.next();
                if (manager.tracker.isAlreadyShown(message)) {
                    iter.remove();
                }
            }
        }

        // Returns before trigger matching when every queued message was already shown.
        if (messagesToTrigger.size() == 0) {
            DebugLog.verbose("No messages to show.");
            return;
        }

        final ArrayList<InAppMessage> triggeredList = new ArrayList<InAppMessage>();
        for (InAppMessage message : messagesToTrigger) {
            // Queue order is kept and only the first message kept is shown. Example: with queue [A
            // shown, B matching with all panels failed, C matching], only C is shown.
            if (message.trigger.matches(this.event)) {
                // keep the message only if at least one panel did not fail to load.
                boolean allPanelsFailed = true;
                // A message with no panels keeps allPanelsFailed true and is skipped.
                Iterator<MessagePanel> panelsIterator = message.panels.iterator();
                while (panelsIterator.hasNext()) {
                    MessagePanel panel = panelsIterator.next();
                    if (panel.getLoadState() != MessagePanel.LoadState.LOADED_FAILED) {
                        allPanelsFailed = false;
                        break;
                    }
                }
                if (!allPanelsFailed) {
                    triggeredList.add(message);
                }
            }
        }

        if (triggeredList.size() == 0) {
            DebugLog.verbose("No message got triggered.");
            return;
        }

        Activity activity = this.activity;
        // Without a fragment manager, nothing is scheduled.
        if (activity.getFragmentManager() == null) {
            return;
        }

        // Preloading and saving run on the manager's executor, off the calling thread; only the
        // display goes to the UI thread.
        InAppMessageManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                InAppMessage message = triggeredList.get(0);
                // The triggering event is attached to the message before it is shown.
                message.event = event;

                DebugLog.verbose(ViewHelpers.newBuilderWith("Will present IAM which trigger: ")
                        .append(message.trigger)
                        .append("\n got triggered by event: ")
                        .append(event).toString());

                boolean allowToShow = true;
                ImageCache imageCache = ImageCache.getInstance(activity);
                // Only banner messages are preloaded and checked here; every other kind goes
                // straight to ShowMessageTask.
                if (message.kind == InAppMessage.InAppMessageKind.BANNER) {
                    imageCache.preload(message.panels.get(0));
                    if (!message.hasLoadedPanel()) {
                        DebugLog.verbose(ViewHelpers.newBuilderWith("Failed to load image for InApp message: ")
                                .append(message.messageId).toString());
                        // A banner whose image failed is removed from the queue, so later events
                        // do not pick it again.
                        manager.tracker.removeMessage(message.messageId);
                        allowToShow = false;
                    }
                }
                if (allowToShow) {
                    // Display is posted to the UI thread, and the tracking and recording below
                    // continue on the executor without waiting for it.
                    activity.runOnUiThread(new ShowMessageTask(manager, activity, message));
                }

                if (allowToShow) {
                    JSONObject messageMetadata = message.metadata;
                    // Sends the internal show event with an empty map and the message metadata.
                    EventTracker.trackEvent(Event.EventType.EventTypeInternalShowInAppMessage, "___repro___show_in_app_message",
                            Collections.emptyMap(),
                            messageMetadata,
                            null);

                    // record the message as shown and remove it from the queue
                    if ((activity != null ? activity.getApplicationContext() : AppContext.getApplication()) != null) {
                        // The shown record is written through manager.tracker, while removal and
                        // saving go through the singleton's tracker. If there is no singleton, the
                        // error below is logged and nothing is recorded.
                        InAppMessageManager instance = InAppMessageManager.getInstance();
                        if (instance != null) {
                            HashMap<String, String> shown = new HashMap<String, String>();
                            shown.put("id", message.messageId);
                            shown.put("variant_group_id", message.variantGroupId);
                            shown.put("sent", "1");
                            synchronized (manager.tracker.lock) {
                                // Appended under the same lock that isAlreadyShown is read under,
                                // so a later trigger sees this message as shown.
                                manager.tracker.shownMessages.put(new JSONObject(shown));
                            }
                            instance.tracker.removeMessage(message.messageId);
                            instance.saveShownMessages(true);
                            // Returns after saving so the error log below runs only when recording
                            // could not happen.
                            return;
                        }
                    }
                    InternalLogger.error("Failed to save In-App message status: something goes wrong while tracking shown message");
                } else {
                    DebugLog.verbose("Message not available, will not show.");
                }
            }
        });
    }
}
