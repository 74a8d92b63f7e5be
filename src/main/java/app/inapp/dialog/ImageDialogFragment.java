/*
 * Shows an image-only in-app message in a full-screen dialog that the user cannot cancel.
 * onCreateDialog reads the message, starts the presenter and, while showingProgress is set,
 * preloads the first panel's image on a shared background executor. On success it clears
 * showingProgress and runs refreshLayout on the UI thread; on failure it marks the message
 * dismissed through the presenter. applyLayout sets the content view once and, when loading is
 * done and the fragment is resumed, swaps the progress wrapper for the message root, fades it in
 * the first time and binds the bitmap and the click handlers. The loading and layout flags survive
 * recreation through saved state, and a change of orientation runs the layout again.
 */
package app.inapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.internal.DebugLog;
import app.core.internal.AppContext;

import io.repro.android.message.AdjustScaledImageView;

import java.util.concurrent.ExecutorService;

public class ImageDialogFragment extends DialogFragment implements OverlayPresenter.MessageView {
    /**
     * One named executor shared by every instance, used only for image preloading.
     */
    public static final ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.message.DialogImageOnlyFragment");

    public InAppMessage message = null;
    public OverlayPresenter presenter = null;

    /**
     * Set when there is no message to show, so that onActivityCreated dismisses the dialog at
     * once.
     */
    public boolean dismissed = false;
    /**
     * Stays true until the image has loaded. While it is true, applyLayout keeps the loading state
     * and the back key is ignored.
     */
    public boolean showingProgress = true;
    /**
     * Becomes true after the first full layout, so the fade-in plays only once, even across
     * recreation.
     */
    public boolean layoutComplete = false;
    /**
     * The last orientation seen; onConfigurationChanged compares against it so layout is only
     * redone on a real change.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    private static final String BUNDLE_KEY_PREFIX = "io.repro.android.message.DialogImageOnlyFragment";
    public static final String IN_APP_MESSAGE_KEY = BUNDLE_KEY_PREFIX + ".IN_APP_MESSAGE_KEY";

    private static final String ON_PROGRESS_STATE_KEY = BUNDLE_KEY_PREFIX + ".ON_PROGRESS_STATE_KEY";
    private static final String LAYOUT_STATE_KEY = BUNDLE_KEY_PREFIX + ".IS_LAYOUT_COMPLETE_STATE_KEY";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final Activity activity = getActivity();
        // With no activity there is nothing to build on, and a null dialog is returned after
        // logging.
        if (activity == null) {
            DebugLog.error("Failed to show In-App message: something goes wrong while creating Fragment");
            return null;
        }
        final Context context = activity.getApplicationContext();
        // The dialog style is looked up by name in the activity's package at runtime.
        Dialog dialog = new Dialog(activity, activity.getResources().getIdentifier("io_repro_android_InAppDialog", "style", activity.getPackageName()));
        Window window = dialog.getWindow();
        int windowFlag = activity.getWindow().getAttributes().flags;
        // The fullscreen flag is copied only when the host activity has it, so the dialog hides
        // the status bar exactly when the activity does.
        if ((windowFlag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Back presses and outside touches do not cancel the dialog; the key listener below
        // decides when back dismisses.
        setCancelable(false);

        final Bundle args = getArguments();

        if (savedInstanceState != null) {
            // The defaults match the field initialisers, so a state saved without these keys
            // behaves like a fresh start.
            showingProgress = savedInstanceState.getBoolean(ON_PROGRESS_STATE_KEY, true);
            layoutComplete = savedInstanceState.getBoolean(LAYOUT_STATE_KEY, false);
        }

        this.message = (InAppMessage) args.getSerializable(IN_APP_MESSAGE_KEY);
        this.presenter = new OverlayPresenter(this, this.message);

        // The presenter is told to show the message before the dialog has a layout; applyLayout
        // below builds it.
        this.presenter.showMessage();

        // preload image
        if (hasMessage() && showingProgress) {
            // Only starts while loading is unfinished. After recreation with showingProgress saved
            // as false, applyLayout takes the image straight from ImageCache instead.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the executor thread. Whether a panel loaded is checked right after,
                    // and the UI work is posted back to the activity.
                    ImageCache.getInstance(context).preload(message.panels.get(0));
                    if (!message.hasLoadedPanel()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DebugLog.verbose("Failed to load image for InApp message: " + message.messageId);
                                presenter.markDismissed();
                            }
                        });
                    } else {
                        // Cleared before refreshLayout is posted, so applyLayout on the UI thread
                        // takes the loaded branch.
                        showingProgress = false;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout();
                            }
                        });
                    }
                }
            });
        }

        // do not cancel dialog when user touch outside dialog.
        dialog.setCanceledOnTouchOutside(false);

        // request to hide window title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // no dim effect
        window.setDimAmount(0.0f);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Back dismisses only once loading is over and only on key release. Returning
                // false leaves the event unconsumed.
                if (!showingProgress && event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    presenter.dismiss();
                }
                return false;
            }
        });
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The application context's configuration gives the starting orientation for later
        // comparisons.
        orientation = context.getResources().getConfiguration().orientation;

        // With no message, no layout is applied and the flag set here makes onActivityCreated
        // dismiss the dialog.
        if (hasMessage()) {
            applyLayout(dialog, activity);
        } else {
            this.dismissed = true;
        }

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        if (this.dismissed) {
            dialog.dismiss();
        } else {
            // The window is stretched to the full screen here, after the dialog exists;
            // onConfigurationChanged repeats this after a new layout.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Example: going from portrait to landscape relayouts once, while a configuration change
        // that keeps landscape does nothing.
        if (this.orientation != newConfig.orientation) {
            this.orientation = newConfig.orientation;
            if (hasMessage()) {
                applyLayout(dialog, activity);
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If a fragment with this tag is already present, the call is skipped with a log message,
        // so the same message is not shown twice.
        if (manager.findFragmentByTag(tag) != null) {
            DebugLog.verbose("Fragment for " + tag + " has been already instantiated.");
        } else {
            super.show(manager, tag);
        }
    }

    @Override
    public void close() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Tracking is handed null before the dialog is dismissed. With no dialog, nothing
            // happens.
            ViewReferenceHolder.getInstance().trackView(null);
            dialog.dismiss();
        }
    }

    /**
     * Safe to call repeatedly: the content view is set only on the first call, and later calls
     * only refresh visibility, the image and the listeners. Expects a message with at least one
     * panel.
     */
    public final void applyLayout(Dialog dialog, Activity activity) {
        final Context context = activity.getApplicationContext();
        Resources res = context.getResources();

        // The content view is set only once: the progress wrapper exists after it has been set.
        boolean layoutWasApplied = dialog.findViewById(context.getResources().getIdentifier("io_repro_android_progress_progress_dialog_wrapper", "id", context.getPackageName())) != null;
        if (!layoutWasApplied) {
            dialog.setContentView(context.getResources().getIdentifier("io_repro_android_fragment_message_only_image", "layout", context.getPackageName()));
        }
        // The first panel is the one preloaded in onCreateDialog, and its window background colour
        // tints the dialog.
        MessagePanel mainPanel = this.message.panels.get(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(mainPanel.getWindowBgColor()));

        // While loading, only the content view and background are applied before the window is
        // tracked at the end.
        if (!showingProgress) {
            // When not resumed, the method returns without binding or tracking; onResume calls
            // refreshLayout, which finishes the layout later.
            if (isResumed()) {
                DebugLog.debug("DialogImageOnly - onCreateInAppMessage");
                RelativeLayout messageRoot;

                LinearLayout progressLayout = (LinearLayout) dialog.findViewById(context.getResources().getIdentifier("io_repro_android_progress_progress_dialog_wrapper", "id", context.getPackageName()));
                progressLayout.setVisibility(View.GONE);

                messageRoot = (RelativeLayout) dialog.findViewById(context.getResources().getIdentifier("io_repro_android_message_root", "id", context.getPackageName()));
                messageRoot.setVisibility(View.VISIBLE);

                // The first complete layout fades the message root in from transparent over the
                // short animation time. Later layouts, for example after rotation, show it at
                // once.
                if (!layoutComplete) {
                    AlphaAnimation ani = new AlphaAnimation(0, 1);
                    ani.setFillAfter(true);
                    ani.setDuration(res.getInteger(android.R.integer.config_shortAnimTime));

                    AnimationSet animSet = new AnimationSet(true);
                    animSet.addAnimation(ani);
                    animSet.setDuration(res.getInteger(android.R.integer.config_shortAnimTime));

                    messageRoot.startAnimation(animSet);
                }
                layoutComplete = true;

                AdjustScaledImageView messageImageView;
                ImageView closeBtn;
                Bitmap bmp = null;
                messageImageView = (AdjustScaledImageView) dialog.findViewById(context.getResources().getIdentifier("io_repro_android_message_image", "id", context.getPackageName()));
                closeBtn = (ImageView) dialog.findViewById(context.getResources().getIdentifier("io_repro_android_message_close_button", "id", context.getPackageName()));

                // getBitmap returns a pair whose second element is the bitmap. A null pair or a
                // null bitmap leaves the image view unchanged.
                Pair imageData = ImageCache.getInstance(context).getBitmap(mainPanel);
                if (imageData != null) {
                    bmp = (Bitmap) imageData.second;
                }
                if (bmp != null) {
                    messageImageView.setImageBitmap(bmp);
                }

                // Tapping the image reports a call-to-action click with index 0 to the presenter,
                // and the close button dismisses through the presenter.
                messageImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleCtaClick(0);
                    }
                });
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.dismiss();
                    }
                });
            } else {
                return;
            }
        }
        // Reached both while loading and after a complete layout; the root view of the dialog
        // window is passed on.
        ViewReferenceHolder.getInstance().trackView(dialog.getWindow().getDecorView().getRootView());
    }

    /**
     * Does nothing when the fragment has no dialog or activity. Otherwise it refreshes the stored
     * orientation before laying out, so a following configuration change compares against the
     * current value.
     */
    public final void refreshLayout() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        if (dialog == null || activity == null) {
            return;
        } else {
            this.orientation = activity.getResources().getConfiguration().orientation;
            applyLayout(dialog, activity);
        }
    }

    public final boolean hasMessage() {
        return this.message != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets a layout that applyLayout skipped before the fragment was resumed be completed now.
        refreshLayout();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated dialog neither preloads again nor replays the fade-in.
        outState.putBoolean(ON_PROGRESS_STATE_KEY, this.showingProgress);
        outState.putBoolean(LAYOUT_STATE_KEY, this.layoutComplete);
    }
}
