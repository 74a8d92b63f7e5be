/*
 * Runs on InAppMessageManager.executor to get the HTML markup for one message from MarkupCache.
 * When the response is usable, it adds an HtmlMessageFragment to the activity's content view on
 * the UI thread. Every failure path calls clearActivityMessage, which releases the activity claim
 * made in ShowMessageTask; only a committed fragment keeps the claim.
 */
package app.inapp.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.inapp.dialog.MarkupCache;
import app.inapp.dialog.MarkupResponse.ResponseData;
import app.inapp.dialog.InAppMessage;
import app.internal.DebugLog;
import app.internal.InternalState;
import app.common.diagnostics.logging.InternalLogger;

/**
 * Fetch a message markup and attempt to show in app message.
 */
public class ShowHtmlMessageTask implements Runnable {

    public final InAppMessageManager manager;
    public final InAppMessage message;
    public final String silverEggCookie;
    public final Activity activity;
    public final FragmentManager fragmentManager;

    public ShowHtmlMessageTask(InAppMessageManager manager, InAppMessage message, String silverEggCookie, String userId, Activity activity, FragmentManager fragmentManager) {
        this.manager = manager;
        this.message = message;
        this.silverEggCookie = silverEggCookie;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        final ResponseData response;
        MarkupCache.CacheEntry cached;
        // Silver egg messages are fetched with the stored cookie and false as the last argument;
        // all other messages are fetched without a cookie and with true.
        if (InternalLogger.isSilverEggMessage(this.message)) {
            cached = MarkupCache.getInstance().fetch(this.message, silverEggCookie, null, false);
        } else {
            cached = MarkupCache.getInstance().fetch(this.message, null, null, true);
        }
        if (cached == null) {
            DebugLog.error("InAppMessageManager#showHtmlInAppAction: An error occurred.");
        } else {
            response = cached.response;
            // Empty html skips straight to the release at the end without an error log; only
            // non-empty html reaches the validity check.
            if (!response.data.payload.html.isEmpty()) {
                // Example: html "  " is not empty but trims to empty, so it is logged as blank,
                // counted by recordInvalidResponse, and the claim is released.
                if (!response.success || response.data.payload.html.trim().isEmpty()) {
                    DebugLog.error(response.success ? "Message API: Received HTML is blank." : "Message API: Response parameter 'success'=false");
                    InternalState.recordInvalidResponse();
                    manager.clearActivityMessage(this.activity, this.message);
                } else {
                    final HtmlMessageFragment f = new HtmlMessageFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("io.repro.android.message.HtmlMessageFragment.IN_APP_MESSAGE_KEY", this.message);
                    args.putString("io.repro.android.message.HtmlMessageFragment.SILVER_EGG_COOKIE_KEY", this.silverEggCookie);
                    f.setArguments(args);
                    // The response object goes into the apiResponse field; only the message and
                    // the cookie go into the arguments Bundle.
                    f.apiResponse = response;

                    // The transaction is committed on the UI thread. If commit throws
                    // IllegalStateException, as it does once the activity has saved its state, the
                    // claim is released instead.
                    this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FragmentTransaction ft = ShowHtmlMessageTask.this.fragmentManager.beginTransaction();
                            ft.add(android.R.id.content, f, HtmlMessageFragment.class.getCanonicalName());
                            try {
                                ft.commit();
                            } catch (IllegalStateException e) {
                                ShowHtmlMessageTask.this.manager
                                        .clearActivityMessage(ShowHtmlMessageTask.this.activity, ShowHtmlMessageTask.this.message);
                            }
                        }
                    });
                }
                // Returning here keeps the claim for the displayed fragment, or leaves its release
                // to the branch above.
                return;
            }
        }
        manager.clearActivityMessage(this.activity, this.message);
    }
}
