/*
 * Shows one message on one activity, choosing a fragment type from the message kind. It first
 * claims the activity through canShowMessage with allowCurrentMessage false, so a message already
 * shown on this or another activity is not shown again. Each path that then fails to show releases
 * the claim with clearActivityMessage. HTML messages continue asynchronously in
 * ShowHtmlMessageTask, which handles the release from then on.
 */
package app.inapp.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.inapp.dialog.InAppMessage;
import app.inapp.dialog.InAppMessage.InAppMessageKind;
import app.internal.DebugLog;
import app.core.internal.AppContext;
import app.internal.ReproConfig;
import app.common.diagnostics.logging.InternalLogger;

/**
 * Display the message corresponding to the specified {@link InAppMessage}
 */
public class ShowMessageTask implements Runnable {
    public final InAppMessageManager manager;
    public final Activity activity;
    public final InAppMessage message;

    public ShowMessageTask(InAppMessageManager manager, Activity activity, InAppMessage message) {
        this.manager = manager;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {

        // A null FragmentManager returns before any claim is made, so there is nothing to release.
        FragmentManager fm = this.activity.getFragmentManager();
        if (fm == null) {
            return;
        }

        InAppMessageKind kind = message.kind;

        // Passing false refuses the message even when the same id is already showing on this
        // activity.
        if (!manager.canShowMessage(this.activity, this.message, false)) {
            return;
        }

        // Each case breaks from both its try and its catch, so no case falls through into the
        // next.
        switch (kind) {
            case DIALOG_IMAGE_ONLY:
                DebugLog.verbose("Sending intent for image dialog message.");

                final InAppMessage message = this.message;
                ImageDialogFragment kDialog = new ImageDialogFragment();
                Bundle kArgs = new Bundle();
                kArgs.putSerializable("io.repro.android.message.DialogImageOnlyFragment.IN_APP_MESSAGE_KEY", message);
                kDialog.setArguments(kArgs);
                try {
                    // show commits a fragment transaction, which throws IllegalStateException once
                    // the activity has saved its state; the claim is then released.
                    kDialog.show(fm, ImageDialogFragment.class.getCanonicalName());
                    break;
                } catch (IllegalStateException e) {
                    manager.clearActivityMessage(this.activity, message);
                    break;
                }
            case DIALOG:
                DebugLog.verbose("Sending intent for dialog message.");

                final InAppMessage dMessage = this.message;

                InAppDialogFragment dDialog = new InAppDialogFragment();
                Bundle dArgs = new Bundle();
                dArgs.putSerializable("io.repro.android.message.DialogFragment.IN_APP_MESSAGE_KEY", dMessage);
                dDialog.setArguments(dArgs);
                try {
                    dDialog.show(fm, InAppDialogFragment.class.getCanonicalName());
                    break;
                } catch (IllegalStateException e) {
                    manager.clearActivityMessage(this.activity, dMessage);
                    break;
                }
            case OVERLAY:
                DebugLog.verbose("Sending intent for overlay message.");

                final InAppMessage oMessage = this.message;

                OverlayFragment overlay = new OverlayFragment();
                Bundle overlayBundle = new Bundle();
                overlayBundle.putSerializable("io.repro.android.message.OverlayFragment.IN_APP_MESSAGE_KEY", oMessage);
                overlay.setArguments(overlayBundle);
                try {
                    overlay.show(fm, OverlayFragment.class.getCanonicalName());
                    break;
                } catch (IllegalStateException e) {
                    manager.clearActivityMessage(this.activity, oMessage);
                    break;
                }
            case BANNER:
                DebugLog.verbose("Attempting to show banner message.");

                final InAppMessage bMessage = this.message;
                BannerFragment banner = new BannerFragment();
                // Retained across configuration changes. It is added to the content view with a
                // slide-down enter animation, looked up by resource name, and no exit animation.
                banner.setRetainInstance(true);

                Bundle bannerArgs = new Bundle();
                bannerArgs.putSerializable("io.repro.android.message.BannerFragment.IN_APP_MESSAGE_KEY", bMessage);
                banner.setArguments(bannerArgs);

                FragmentTransaction ft = fm.beginTransaction();
                int enterAnimationResId = AppContext.getResourceId(activity, "io_repro_android_slide_down", "anim");
                ft.setCustomAnimations(enterAnimationResId, 0);
                ft.add(android.R.id.content, banner);
                try {
                    ft.commit();
                    break;
                } catch (IllegalStateException e) {
                    manager.clearActivityMessage(this.activity, bMessage);
                    break;
                }
            case CONTROL_GROUP:
                DebugLog.verbose("Create dummy view for Control Group InApp.");

                // Control group messages create a MessageHost and dismiss it at once, so nothing
                // is displayed; this method does not release the activity claim.
                MessageHost kDummyModal = new MessageHost(this.message);
                kDummyModal.presenter.dismiss();
            break;
            case HTML:
                DebugLog.verbose("Sending intent for HTML InApp message.");

                String FRAGMENT_TAG = HtmlMessageFragment.class.getCanonicalName();
                // Only one HtmlMessageFragment may exist per fragment manager, found by its
                // canonical-name tag.
                if (fm.findFragmentByTag(FRAGMENT_TAG) != null) {
                    DebugLog.verbose("Fragment for " + FRAGMENT_TAG + " has been already instantiated.");
                    manager.clearActivityMessage(this.activity, this.message);
                    return;
                }

                String userId = ReproConfig.getUserId();
                // An empty user id is normalized to null, so the check below treats both cases
                // alike.
                if (userId == null || userId.isEmpty()) {
                    userId = null;
                }

                // Silver egg messages need a user id; other HTML messages go ahead with a null
                // one.
                if (InternalLogger.isSilverEggMessage(this.message) && userId == null) {
                    DebugLog.error("Silver egg cookie or user id must be present.");
                    manager.clearActivityMessage(this.activity, this.message);
                    return;
                }
                // Fetching moves to the manager's executor, and this task returns while the claim
                // is still held.
                InAppMessageManager.executor.execute(new ShowHtmlMessageTask(manager, this.message, userId, null, this.activity, fm));
                break;
            default:
                // Unknown kinds release the claim before logging.
                manager.clearActivityMessage(this.activity, this.message);
                InternalLogger.logInfo("Unrecognized message type " + kind + " can't be shown");
                break;
        }
    }
}
