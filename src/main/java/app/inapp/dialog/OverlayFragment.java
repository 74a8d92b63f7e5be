/*
 * Shows an in-app message as a non-cancelable full-window dialog fragment whose content is filled
 * in only once the message's image has loaded. onCreateDialog restores the progress flags, reads
 * the message from the arguments, creates a presenter and, while still loading, loads the first
 * panel's image on a background executor. If that load succeeds, the loading flag is cleared and
 * refresh rebinds on the UI thread; if it fails, the presenter marks the message dismissed.
 * bindDialog is the single binding routine, called from creation, refresh (on resume and after
 * loading) and orientation changes, so it must tolerate being run repeatedly on the same dialog.
 */
package app.inapp.dialog;

import app.core.internal.AppContext;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.internal.AppContext;
import app.internal.DebugLog;

import app.ui.helpers.ViewHelpers;

import io.repro.android.message.RoundCornerButton;

import java.util.concurrent.ExecutorService;

/**
 * Acts as the presenter's view. The presenter drives dismissal and button clicks, while the
 * fragment owns the dialog and its layout.
 */
public class OverlayFragment extends DialogFragment implements OverlayPresenter.MessageView {
    /**
     * Static, so one executor is shared by every overlay instance for image loading.
     */
    public static final ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.message.OverlayFragment");

    /**
     * Keys for the two flags kept across recreation. The message itself comes back from the
     * fragment arguments, not the saved state.
     */
    private static final String ON_PROGRESS_STATE_KEY = "io.repro.android.message.OverlayFragment.ON_PROGRESS_STATE_KEY";
    private static final String IS_LAYOUT_COMPLETE_STATE_KEY = "io.repro.android.message.OverlayFragment.IS_LAYOUT_COMPLETE_STATE_KEY";
    private static final String IN_APP_MESSAGE_KEY = "io.repro.android.message.OverlayFragment.IN_APP_MESSAGE_KEY";

    /**
     * Stays null until onCreateDialog reads the arguments; hasMessage tests this field.
     */
    public InAppMessage message = null;

    public OverlayPresenter presenter = null;

    /**
     * Set when the arguments carry no message. The dialog must first be returned from
     * onCreateDialog, so the dismissal waits for onActivityCreated.
     */
    public boolean dismissOnCreate = false;

    /**
     * True until the background image load succeeds. While it is true, bindDialog leaves the
     * content unbound and the back key is ignored.
     */
    public boolean loading = true;

    /**
     * Set by the first full bind so the fade-in animation plays only once, even across recreation.
     */
    public boolean layoutComplete = false;

    /**
     * Orientation the current layout was bound for, compared in onConfigurationChanged to skip
     * needless rebinding.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is discarded; a new one is created below with the
        // message style.
        super.onCreateDialog(savedInstanceState);
        Activity activity = getActivity();
        if (activity == null) {
            DebugLog.error("Failed to show In-App message: something goes wrong while creating Fragment");
            // Without an activity there is no theme or window to build from, so no dialog is
            // produced.
            return null;
        }
        final Context appContext = activity.getApplicationContext();

        // The style is looked up by name in the host package at runtime, not through a generated
        // resource constant.
        int drId = activity.getResources().getIdentifier("io_repro_android_InAppDialog", "style", activity.getPackageName());
        final Dialog dialog = new Dialog(activity, drId);
        Window window = dialog.getWindow();

        // Mirrors the host activity's fullscreen flag, so showing the overlay does not bring the
        // status bar back.
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Back-key handling is done by the key listener below instead of normal cancellation.
        setCancelable(false);

        Bundle args = getArguments();

        if (savedInstanceState != null) {
            // The defaults match the field initialisers, so a fresh creation starts in the loading
            // state with no layout done.
            loading = savedInstanceState.getBoolean(ON_PROGRESS_STATE_KEY, true);
            layoutComplete = savedInstanceState.getBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, false);
        }

        // The arguments bundle is assumed to be present, but the message inside it may be absent,
        // which is why hasMessage is checked later.
        message = (InAppMessage) args.getSerializable(IN_APP_MESSAGE_KEY);
        presenter = new OverlayPresenter(this, message);
        presenter.showMessage();

        dialog.setCanceledOnTouchOutside(false);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No dimming is needed because the window background is painted with the panel's own color
        // in bindDialog.
        window.setDimAmount(0f);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is honoured only after loading has finished and only on key release, so one
                // press dismisses once even though both down and up events arrive.
                if (!loading) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                presenter.dismiss();
                                break;
                        }
                    }
                }
                // Returning false passes the event on; with cancelation disabled, that does not
                // close the dialog.
                return false;
            }
        });

        // A fragment recreated after loading had already finished skips the reload and binds
        // directly.
        if (hasMessage() && loading) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Only the first panel is used here and throughout bindDialog.
                    MessagePanel panel = message.panels.get(0);
                    ImageCache cache = ImageCache.getInstance(appContext);
                    cache.loadImage(panel);

                    // Success is judged by the message state after loadImage, not by a return
                    // value. On failure the presenter is told on the UI thread and the content is
                    // never bound.
                    if (!message.hasLoadedPanel()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DebugLog.verbose(new StringBuilder("Failed to load image for InApp message: ").append(message.messageId).toString());
                                presenter.markDismissed();
                            }
                        });
                    } else {
                        // The flag is written on the worker thread before refresh is posted, so
                        // the posted bind sees loading as false and fills the content.
                        loading = false;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refresh();
                            }
                        });
                    }
                }
            });
        }

        orientation = appContext.getResources().getConfiguration().orientation;

        // With no message there is nothing to bind, so dismissal is deferred to onActivityCreated.
        if (hasMessage()) {
            bindDialog(dialog, activity);
        } else {
            dismissOnCreate = true;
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
        // Performs the dismissal that onCreateDialog could not do before the dialog existed.
        if (dismissOnCreate) {
            dialog.dismiss();
        }
    }

    /**
     * Always sets the window background, makes sure the layout is present and looks up the views.
     * The content itself is bound only when loading is finished and the fragment is resumed;
     * otherwise only the progress layout shows. The method ends by handing the dialog's root view
     * to TransactionWorker.
     */
    public final void bindDialog(final Dialog dialog, final Activity activity) {
        Context appContext = activity.getApplicationContext();
        Resources r = appContext.getResources();

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display size in pixels, used below for the content widths and the root width.
        display.getSize(size);

        final MessagePanel panel = message.panels.get(0);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(panel.getWindowBgColor()));

        // Waits until the worker's lock is free
        synchronized (TransactionWorker.getInstance().lock) {
        }
        Object sharedLock = AppContext.applicationLock;

        // Inflate the overlay layout unless the dialog already shows it
        if (dialog.findViewById(r.getIdentifier("io_repro_android_progress_progress_dialog_wrapper", "id", appContext.getPackageName())) == null) {
            dialog.setContentView(r.getIdentifier("io_repro_android_fragment_message_overlay", "layout", appContext.getPackageName()));
        }

        RelativeLayout rootLayout = (RelativeLayout) dialog.findViewById(r.getIdentifier("io_repro_android_message_root", "id", appContext.getPackageName()));
        FrameLayout imageWrapper = (FrameLayout) dialog.findViewById(r.getIdentifier("io_repro_android_message_image_wrapper", "id", appContext.getPackageName()));
        ImageView image = (ImageView) dialog.findViewById(r.getIdentifier("io_repro_android_message_image", "id", appContext.getPackageName()));
        LinearLayout textWrapper = (LinearLayout) dialog.findViewById(r.getIdentifier("io_repro_android_message_text_wrapper", "id", appContext.getPackageName()));
        View title = dialog.findViewById(r.getIdentifier("io_repro_android_message_title", "id", appContext.getPackageName()));
        View subtext = dialog.findViewById(r.getIdentifier("io_repro_android_message_subtext", "id", appContext.getPackageName()));
        LinearLayout button2Wrapper = (LinearLayout) dialog.findViewById(r.getIdentifier("io_repro_android_message_button2_wrapper", "id", appContext.getPackageName()));
        final RoundCornerButton button = (RoundCornerButton) dialog.findViewById(r.getIdentifier("io_repro_android_message_button", "id", appContext.getPackageName()));
        final RoundCornerButton button1 = (RoundCornerButton) dialog.findViewById(r.getIdentifier("io_repro_android_message_button_1", "id", appContext.getPackageName()));
        RoundCornerButton button2 = (RoundCornerButton) dialog.findViewById(r.getIdentifier("io_repro_android_message_button_2", "id", appContext.getPackageName()));
        LinearLayout exitWrapper = (LinearLayout) dialog.findViewById(r.getIdentifier("io_repro_android_button_exit_wrapper", "id", appContext.getPackageName()));

        // While loading, none of the content below is touched and the layout keeps showing its
        // progress wrapper.
        if (!loading) {
            // Returning here also skips setRootView. onResume calls refresh, which binds again
            // once the fragment is resumed.
            if (!isResumed()) {
                return;
            }

            // Swaps the progress wrapper for the message root.
            LinearLayout dialogWrapper = (LinearLayout) dialog.findViewById(r.getIdentifier("io_repro_android_progress_progress_dialog_wrapper", "id", appContext.getPackageName()));
            dialogWrapper.setVisibility(View.GONE);

            RelativeLayout root = (RelativeLayout) dialog.findViewById(r.getIdentifier("io_repro_android_message_root", "id", appContext.getPackageName()));
            root.setVisibility(View.VISIBLE);

            // layoutComplete is restored from saved state, so a recreated fragment that was
            // already shown does not fade in again.
            if (!layoutComplete) {
                // do appear animation
                AlphaAnimation alphaAnim = new AlphaAnimation(0f, 1f);
                alphaAnim.setFillAfter(true);
                alphaAnim.setDuration(r.getInteger(android.R.integer.config_shortAnimTime));
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnim);
                animationSet.setDuration(r.getInteger(android.R.integer.config_shortAnimTime));
                root.startAnimation(animationSet);
            }

            layoutComplete = true;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // The percentage is an integer resource, and the multiplication runs before the
                // division to keep precision; for example, a 1080 px display at 80 gives 1080 * 80
                // / 100 = 864 px.
                int width = size.x * r.getInteger(r.getIdentifier("io_repro_android_base_view_content_width_percent_w_overlay_portrait", "integer", appContext.getPackageName())) / 100;
                ViewHelpers.setWidth(title, width);
                ViewHelpers.setWidth(subtext, width);
                ViewHelpers.setWidth(button, width);
                ViewHelpers.setWidth(button2Wrapper, width);
            } else {
                int width = size.x * r.getInteger(r.getIdentifier("io_repro_android_base_view_content_width_percent_w_overlay_landscape", "integer", appContext.getPackageName())) / 100;
                ViewHelpers.setWidth(title, width);
                ViewHelpers.setWidth(subtext, width);
                ViewHelpers.setWidth(button, width);
                ViewHelpers.setWidth(button2Wrapper, width);
            }

            // A missing or empty header hides the title. Two view kinds are supported: a plain
            // TextView, and the other type, which also gets an initial size from a dimension
            // resource.
            if (title != null) {
                if (panel.header != null && panel.header.length() > 0) {
                    if (title instanceof TextView) {
                        TextView t = (TextView) title;
                        t.setText(panel.header);
                        t.setTextColor(panel.getHeaderTextColor());
                    } else if (title instanceof io.repro.android.message.k) {
                        int initialFontSize = r.getDimensionPixelSize(r.getIdentifier("io_repro_android_text_size_title", "dimen", appContext.getPackageName()));
                        io.repro.android.message.k message = (io.repro.android.message.k) title;
                        message.setText(panel.header);
                        message.setTextSize(initialFontSize);
                        message.setTextColor(panel.getHeaderTextColor());
                    }
                } else {
                    title.setVisibility(View.GONE);
                }
            }

            // Same rule for the body: absent or empty text hides the subtext view.
            if (subtext != null) {
                if (panel.body != null && panel.body.length() > 0) {
                    if (subtext instanceof TextView) {
                        TextView t = (TextView) subtext;
                        t.setText(panel.body);
                        t.setTextColor(panel.getBodyTextColor());
                    } else if (subtext instanceof io.repro.android.message.k) {
                        int initialFontSize = r.getDimensionPixelSize(r.getIdentifier("io_repro_android_text_size_body", "dimen", appContext.getPackageName()));
                        io.repro.android.message.k message = (io.repro.android.message.k) subtext;
                        message.setText(panel.body);
                        message.setTextSize(initialFontSize);
                        message.setTextColor(panel.getBodyTextColor());
                    }
                } else {
                    subtext.setVisibility(View.GONE);
                }
            }

            // Counts the call-to-action labels that have text; the count selects the button layout
            // further down.
            int availableCtaCount = 0;
            if (panel.ctaPrimary != null && panel.ctaPrimary.length() > 0) {
                availableCtaCount++;
            }
            if (panel.ctaSecondary != null && panel.ctaSecondary.length() > 0) {
                availableCtaCount++;
            }

            ImageCache cache = ImageCache.getInstance(appContext);
            // The bitmap is carried in the second element of the cached pair; a missing entry
            // leaves bitmap null and the image view untouched.
            Pair contentBitmap = cache.getBitmap(panel);
            Bitmap bitmap = null;
            if (contentBitmap != null) {
                bitmap = (Bitmap) contentBitmap.second;
            }

            // The image view is sized only when a bitmap was actually found.
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
                Context appContext2 = activity.getApplicationContext();
                InAppMessage message = this.message;
                MessagePanel panel2 = message.panels.get(0);
                ImageCache cache2 = ImageCache.getInstance(appContext2);
                Pair contentSize = cache2.getImageSize(panel2);
                Point imgBounds = contentSize != null ? (Point) contentSize.second : null;

                // ensure image is loaded as expected
                Point imageViewBounds = null;
                // Zero dimensions are rejected here because the aspect ratio below divides by the
                // height.
                if (imgBounds != null && imgBounds.x != 0 && imgBounds.y != 0) {

                    // calculate image view size
                    Point s = new Point();
                    Display d = activity.getWindowManager().getDefaultDisplay();
                    d.getSize(s);
                    Resources r2 = activity.getResources();
                    int maxWidth, maxHeight;
                    // Any orientation other than landscape uses the portrait percentage to build
                    // the bounding box.
                    if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        maxWidth = s.x * r2.getInteger(r2.getIdentifier("io_repro_android_base_view_content_width_percent_w_overlay_portrait", "integer", activity.getPackageName())) / 100;
                        maxHeight = s.x * r2.getInteger(r2.getIdentifier("io_repro_android_base_view_content_width_percent_w_overlay_portrait", "integer", activity.getPackageName())) / 100;
                    } else {
                        maxWidth = s.x * r2.getInteger(r2.getIdentifier("io_repro_android_base_view_content_width_percent_w_overlay_landscape", "integer", activity.getPackageName())) / 100;
                        maxHeight = s.y * r2.getInteger(r2.getIdentifier("io_repro_android_base_view_content_width_percent_w_overlay_landscape", "integer", activity.getPackageName())) / 100;
                    }
                    Point imageViewSize = new Point(maxWidth, maxHeight);

                    int imageWidth;
                    int imageHeight;

                    // Example: a 1000x500 image has ratio 2.0 and an 864x864 box has ratio 1.0.
                    // Since 2.0 > 1.0 the width is fixed at 864 and the height becomes round(864 /
                    // 2.0) = 432; a 500x1000 image would instead get height 864 and width 432.
                    float contentAspectRatio = (float) imgBounds.x / imgBounds.y; // used to calculate image dimensions
                    float imageViewAspectRatio = (float) imageViewSize.x / imageViewSize.y; // used to decide the dimension of image view is fit to vertical or horizontal
                    if (contentAspectRatio > imageViewAspectRatio) {
                        // fit to horizontal
                        imageWidth = imageViewSize.x;
                        imageHeight = Math.round(imageWidth / contentAspectRatio);
                    } else {
                        // fit to vertical
                        imageHeight = imageViewSize.y;
                        imageWidth = Math.round(imageHeight * contentAspectRatio);
                    }

                    imageViewBounds = new Point(imageWidth, imageHeight);
                } else {
                    DebugLog.verbose("image failed to load from data (size is zero): [0]");
                    // A zero-sized image collapses the view rather than showing a distorted
                    // bitmap.
                    imageViewBounds = new Point(0, 0);
                }

                ViewHelpers.setSize(image, imageViewBounds);
            }

            // Two labels show the two-button row, one shows the single button, and none hides
            // both.
            if (availableCtaCount > 1) {
                button.setVisibility(View.GONE);
                button2Wrapper.setVisibility(View.VISIBLE);
            } else {
                if (availableCtaCount == 1) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
                button2Wrapper.setVisibility(View.GONE);
            }

            // The presenter gets 0 for the primary action and 1 for the secondary. The
            // single-button branch also wires index 0 when no label exists, but that button is
            // hidden then.
            if (availableCtaCount > 1) {
                button1.setText(panel.ctaPrimary);
                button1.setTextColor(panel.getCtaPrimaryTextColor());
                button1.setBackgroundColor(panel.getCtaPrimaryBgColor());
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleCtaClick(0);
                    }
                });

                button2.setText(panel.ctaSecondary);
                button2.setTextColor(panel.getCtaSecondaryTextColor());
                button2.setBackgroundColor(panel.getCtaSecondaryBgColor());
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleCtaClick(1);
                    }
                });
            } else {
                button.setText(panel.ctaPrimary);
                button.setTextColor(panel.getCtaPrimaryTextColor());
                button.setBackgroundColor(panel.getCtaPrimaryBgColor());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleCtaClick(0);
                    }
                });
            }

            // The exit control goes through the presenter, the same path as the back key.
            exitWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.dismiss();
                }
            });

            // The root spans the full display width, while the inner content uses the percentage
            // width above.
            int targetWidth = size.x;
            ViewHelpers.setWidth(rootLayout, targetWidth);
        }

        // Runs on every bind except the early return when not resumed; close clears it again.
        TransactionWorker.getInstance().setRootView(dialog.getWindow().getDecorView().getRootView());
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

        // Only a real orientation change triggers a rebind, so other configuration changes keep
        // the current layout.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            if (hasMessage()) {
                // The content view is replaced explicitly because bindDialog skips inflation when
                // the layout already exists; this lets the layout be loaded again for the new
                // orientation.
                dialog.setContentView(AppContext.getResourceId(activity.getApplicationContext(), "io_repro_android_fragment_message_overlay", "layout"));
                bindDialog(dialog, activity);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where bindDialog returned early because the fragment was not yet
        // resumed.
        refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both flags are read back in onCreateDialog when the fragment is recreated.
        outState.putBoolean(ON_PROGRESS_STATE_KEY, loading);
        outState.putBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, layoutComplete);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A fragment already registered under the tag blocks a second overlay for the same tag.
        if (manager.findFragmentByTag(tag) != null) {
            DebugLog.verbose("Fragment for " + tag + " has been already instantiated.");
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void close() {
        // Clears the root view held by TransactionWorker before dismissing, so the worker does not
        // keep the closing window's views. Does nothing if the dialog was never created.
        Dialog dialog = getDialog();
        if (dialog != null) {
            TransactionWorker.getInstance().setRootView(null);
            dialog.dismiss();
        }
    }

    /**
     * Rereads the orientation from the activity before binding, so a bind after a load or a resume
     * matches the current screen. Does nothing when the fragment is detached.
     */
    public final void refresh() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        if (dialog == null || activity == null) {
            return;
        }
        orientation = activity.getResources().getConfiguration().orientation;
        bindDialog(dialog, activity);
    }

    public final boolean hasMessage() {
        return message != null;
    }
}
