/*
 * Shows an in-app message as a full-screen dialog fragment whose content comes from the first
 * panel of an InAppMessage. onCreateDialog restores the progress and layout flags, reads the
 * serialized message from the arguments and hands it to an OverlayPresenter. While progress is
 * showing, it loads the panel image on a shared background executor and then posts either a
 * dismissal or refreshDialog to the UI thread. populateDialog picks a layout by whether the
 * message has an image, and once progress is off it swaps the progress wrapper for the message
 * root and fills in texts, buttons and sizes. onResume and orientation changes run populateDialog
 * again, and showingProgress and layoutComplete survive recreation through the saved instance
 * state.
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
import android.graphics.Point;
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
import android.widget.TextView;

import app.internal.DebugLog;
import app.core.internal.AppContext;
import app.ui.helpers.ViewHelpers;

import io.repro.android.message.RoundCornerButton;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class InAppDialogFragment extends DialogFragment implements OverlayPresenter.MessageView {
    /**
     * Message read from the fragment arguments in onCreateDialog; it stays null until then, and
     * hasMessage tests exactly this field.
     */
    public InAppMessage message = null;
    /**
     * Created in onCreateDialog with this fragment as its view; the back key, close button and CTA
     * buttons all forward to it.
     */
    public OverlayPresenter presenter = null;
    /**
     * Set when the arguments yield no message; onActivityCreated then dismisses the dialog instead
     * of stretching its window.
     */
    public boolean dismissRequested = false;
    /**
     * True while the panel image is being fetched. During that time populateDialog leaves only the
     * progress layout visible and the key listener handles no keys; the background task clears it
     * on success.
     */
    public boolean showingProgress = true;
    /**
     * Becomes true the first time content is drawn, so the fade-in plays once; it is saved so that
     * a recreated dialog does not fade in again.
     */
    public boolean layoutComplete = false;
    /**
     * Orientation the content was last laid out for; computeImageSize reads it, and
     * onConfigurationChanged compares against it to decide whether to rebuild.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Static, so every instance shares this one executor for image loading and it outlives any
     * single fragment.
     */
    public static final ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.message.DialogFragment");

    public final boolean hasMessage() {
        return message != null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by the superclass is discarded; a themed Dialog is built below
        // instead.
        super.onCreateDialog(savedInstanceState);

        // Lets the anonymous runnables and listeners below reach this fragment's fields
        // explicitly.
        final InAppDialogFragment self = this;
        final Activity hostActivity = this.getActivity();
        // Without a host activity there is no context or theme to build from, so creation stops
        // and returns null.
        if (hostActivity == null) {
            DebugLog.error("Failed to show In-App message: something goes wrong while creating Fragment");
            return null;
        }

        final Context applicationContext = hostActivity.getApplicationContext();

        // The style is looked up by name at runtime, so it must exist in the app package's
        // resources under that exact name.
        Dialog dialog = new Dialog(
                hostActivity,
                hostActivity.getResources().getIdentifier("io_repro_android_InAppDialog", "style", hostActivity.getPackageName())
        );
        Window window = dialog.getWindow();

        // Copies the host's fullscreen flag so that showing the dialog does not bring the status
        // bar back over a fullscreen activity.
        int hostActivityFlags = hostActivity.getWindow().getAttributes().flags;
        if ((hostActivityFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Not cancelable, so the framework does not close the dialog on its own; the back key is
        // instead routed through the key listener to the presenter.
        self.setCancelable(false);

        Bundle args = self.getArguments();
        // On recreation the dialog resumes in the phase it was saved in; the defaults (progress
        // on, layout not complete) match a fresh start.
        if (savedInstanceState != null) {
            self.showingProgress = savedInstanceState.getBoolean("io.repro.android.message.DialogFragment.ON_PROGRESS_STATE_KEY", true);
            self.layoutComplete = savedInstanceState.getBoolean("io.repro.android.message.DialogFragment.IS_LAYOUT_COMPLETE_STATE_KEY", false);
        }

        // Assumes arguments were set by whoever created the fragment; a missing key leaves message
        // null and leads to dismissRequested.
        self.message = (InAppMessage) args.getSerializable("io.repro.android.message.DialogFragment.IN_APP_MESSAGE_KEY");

        self.presenter = new OverlayPresenter(self, self.message);
        presenter.showMessage();

        if (self.hasMessage() == false) {
            self.dismissRequested = true;
        }

        // Runs only while progress is showing, so a dialog restored after loading has finished
        // draws its contents directly without fetching the image again.
        if (self.hasMessage() && self.showingProgress) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Only the first panel is ever used, here and in populateDialog.
                    MessagePanel panel = self.message.panels.get(0);

                    ImageCache imageCache = ImageCache.getInstance(applicationContext);
                    // Runs on the executor thread; the outcome is judged right after it, through
                    // hasLoadedPanel.
                    imageCache.loadImage(panel);

                    Runnable task;
                    // Failure means no panel loaded although the panel names a non-empty image
                    // URL; a panel with an empty URL counts as success, so a message without an
                    // image still shows.
                    if (self.message.hasLoadedPanel() == false && panel.imageUrl.isEmpty() == false) {
                        // Failed to load image data of the panel.
                        task = new Runnable() {
                            @Override
                            public void run() {
                                DebugLog.verbose("Failed to load image for InApp message: " + message.messageId);
                                // Leaves the teardown to the presenter rather than dismissing the
                                // dialog here.
                                presenter.markDismissed();
                            }
                        };
                    } else {
                        // Succeed to load image data.
                        // Stop progressing, draw contents.
                        self.showingProgress = false;
                        // showingProgress is cleared on the background thread before this task is
                        // posted, so when refreshDialog runs on the UI thread, populateDialog sees
                        // false and draws the full content.
                        task = new Runnable() {
                            @Override
                            public void run() {
                                refreshDialog();
                            }
                        };
                    }
                    // Hops to the UI thread because the views and the presenter are touched there.
                    hostActivity.runOnUiThread(task);
                }
            });
        }

        dialog.setCanceledOnTouchOutside(false);
        // The no-title feature is requested here; the content view is only set later, in
        // populateDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // No dimming behind the dialog; populateDialog paints the window with the panel's
        // background color instead.
        window.setDimAmount(0.0f);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // While loading, every key is left unhandled, so the back key does nothing to the
                // message.
                if (showingProgress) {
                    return false;
                }

                // Acting only on key-up means one back press triggers one dismiss instead of two
                // (down and up).
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    presenter.dismiss();
                }
                // Always false, so the event also continues to default handling after
                // presenter.dismiss.
                return false;
            }
        });

        // Recorded before populateDialog so that computeImageSize sizes for the current
        // orientation.
        self.orientation = applicationContext.getResources().getConfiguration().orientation;
        if (self.hasMessage()) {
            // While showingProgress is still true, this only sets the content view and window
            // background; the content itself waits for refreshDialog.
            self.populateDialog(dialog, hostActivity, self.orientation);
        }

        return dialog;
    }

    /**
     * Re-reads the orientation and repopulates the current dialog. It does nothing when the dialog
     * or the activity is gone, as can happen when the loading task finishes after the fragment has
     * detached. onResume and the success branch of the loading task both call it.
     */
    public final void refreshDialog() {
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            return;
        }
        final Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        this.orientation = activity.getResources().getConfiguration().orientation;
        populateDialog(dialog, activity, this.orientation);
    }

    /**
     * Computes the largest box the image may occupy: integer resource percentages times the window
     * size in pixels, then capped per axis. For example, if the width percentage were 80 on a
     * 1080-pixel-wide phone window, that gives 864, which the phone cap lowers to 800.
     */
    public final Point computeImageSize(Activity activity) {
        final Point windowSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(windowSize);
        final Resources resources = activity.getResources();

        int maxWidth;
        int maxHeight;
        // Any orientation other than landscape, including undefined, uses the portrait resources.
        if (this.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            maxWidth = resources.getInteger(
                    activity.getResources().getIdentifier(
                            "io_repro_android_max_image_view_width_percent_w_dialog_portrait",
                            "integer",
                            activity.getPackageName()
                    )
            ) * windowSize.x / 100;
            maxHeight = resources.getInteger(
                    activity.getResources().getIdentifier(
                            "io_repro_android_max_image_view_height_percent_w_dialog_portrait",
                            "integer",
                            activity.getPackageName()
                    )
            ) * windowSize.x / 100;
        } else {
            maxWidth = resources.getInteger(
                    activity.getResources().getIdentifier(
                            "io_repro_android_max_image_view_width_percent_w_dialog_landscape",
                            "integer",
                            activity.getPackageName()
                    )
            ) * windowSize.x / 100;
            maxHeight = resources.getInteger(
                    activity.getResources().getIdentifier(
                            "io_repro_android_max_image_view_height_percent_h_dialog_landscape",
                            "integer",
                            activity.getPackageName()
                    )
            ) * windowSize.y / 100;
        }

        // Upper bound in pixels, larger on tablets
        int sizeLimit;
        // The cap depends on ViewHelpers.isTablet: 1600 pixels on tablets and 800 otherwise.
        if (ViewHelpers.isTablet(activity.getApplicationContext())) {
            sizeLimit = 1600;
        } else {
            sizeLimit = 800;
        }
        // Each axis is capped on its own, so capping can change the box's proportions, for example
        // 864x1200 becomes 800x800 on a phone.
        return new Point(Math.min(maxWidth, sizeLimit), Math.min(maxHeight, sizeLimit));
    }

    /**
     * Builds or updates the dialog content from the first panel. It always sets the window
     * background and tracks the root view. Once progress is off and the fragment is resumed, it
     * also shows the message root, fills in texts and buttons, and sizes the image and its
     * wrapper.
     */
    public final void populateDialog(Dialog dialog, final Activity activity, int orientation) {
        final Context applicationContext = activity.getApplicationContext();
        final InAppDialogFragment self = this;
        final Resources resources = applicationContext.getResources();

        final Point windowSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(windowSize);

        final List<MessagePanel> panels = this.message.panels;
        final MessagePanel panel = panels.get(0);
        // Applied in every call, so the window color appears even while only the progress layout
        // is visible.
        ColorDrawable windowBgColor = new ColorDrawable(panel.getWindowBgColor());
        dialog.getWindow().setBackgroundDrawable(windowBgColor);

        // If the progress wrapper is already in the dialog, the content view was set by an earlier
        // call and is reused; setting it again would replace the views filled in before.
        // onConfigurationChanged sets the layout itself for that reason.
        boolean progressDialogAlreadyExists = dialog.findViewById(
                applicationContext.getResources().getIdentifier(
                        "io_repro_android_progress_progress_dialog_wrapper",
                        "id",
                        applicationContext.getPackageName()
                )
        ) != null;

        if (progressDialogAlreadyExists == false) {
            // The image layout is used when the message reports an image, and the text-only layout
            // otherwise.
            dialog.setContentView(
                    panels.size() > 0 && this.message.hasImage() ?
                    applicationContext.getResources().getIdentifier("io_repro_android_fragment_message_full_image", "layout", applicationContext.getPackageName()) :
                    applicationContext.getResources().getIdentifier("io_repro_android_fragment_message_full", "layout", applicationContext.getPackageName())
            );
        }

        // While loading, only the progress layout is shown.
        if (self.showingProgress == false) {
            // Content is filled only while the fragment is resumed; otherwise onResume later calls
            // refreshDialog, which returns here.
            if (self.isResumed() == false) {
                return;
            }

            LinearLayout progressDialogWrapper = (LinearLayout) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_progress_progress_dialog_wrapper",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            // The progress wrapper stays in the hierarchy, only gone, which is why the existence
            // check above keeps finding it on later calls.
            progressDialogWrapper.setVisibility(View.GONE);

            RelativeLayout messageRoot = (RelativeLayout) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_root",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            messageRoot.setVisibility(View.VISIBLE);

            // The fade-in plays only on the first content draw, not on refreshes or rotations.
            if (layoutComplete == false) {
                AlphaAnimation layoutAppearanceAnim = new AlphaAnimation(0, 1);
                layoutAppearanceAnim.setFillAfter(true);
                layoutAppearanceAnim.setDuration(
                        resources.getInteger(android.R.integer.config_shortAnimTime)
                );

                // The duration is set on both the alpha animation and the set; the short animation
                // time comes from the platform resources.
                AnimationSet animSet = new AnimationSet(true);
                animSet.addAnimation(layoutAppearanceAnim);
                animSet.setDuration(
                        resources.getInteger(android.R.integer.config_shortAnimTime)
                );
                messageRoot.startAnimation(animSet);
            }

            // Set even when the animation was skipped, so the flag only ever moves from false to
            // true here.
            layoutComplete = true;

            LinearLayout mainWrapper = (LinearLayout) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_main_wrapper",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            ImageView imageView = (ImageView) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_image",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            View titleTextView = dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_title",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            View subtextTextView = dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_subtext",
                            "id",
                            applicationContext.getPackageName()
                    )
            );

            LinearLayout button2Wrapper = (LinearLayout) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_button2_wrapper",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            RoundCornerButton button = (RoundCornerButton) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_button",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            RoundCornerButton button1 = (RoundCornerButton) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_button_1",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            RoundCornerButton button2 = (RoundCornerButton) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_button_2",
                            "id",
                            applicationContext.getPackageName()
                    )
            );
            ImageView closeButton = (ImageView) dialog.findViewById(
                    applicationContext.getResources().getIdentifier(
                            "io_repro_android_message_close_button",
                            "id",
                            applicationContext.getPackageName()
                    )
            );

            // Inner dialog panel color, separate from the window background set above.
            mainWrapper.setBackgroundColor(panel.getDialogBgColor());

            // A title is shown only for a non-empty header; otherwise the view is hidden. The
            // branch for the second view type also applies a text size from a dimension resource.
            if (titleTextView != null && panel.header != null && panel.header.length() > 0) {
                if (titleTextView instanceof TextView) {
                    ((TextView) titleTextView).setText(panel.header);
                    ((TextView) titleTextView).setTextColor(panel.getHeaderTextColor());
                } else if (titleTextView instanceof io.repro.android.message.k) {
                    final int textSizePx = resources.getDimensionPixelSize(
                            applicationContext.getResources().getIdentifier(
                                    "io_repro_android_text_size_title",
                                    "dimen",
                                    applicationContext.getPackageName()
                            )
                    );
                    ((io.repro.android.message.k) titleTextView).setText(panel.header);
                    ((io.repro.android.message.k) titleTextView).setTextSize(textSizePx);
                    ((io.repro.android.message.k) titleTextView).setTextColor(panel.getHeaderTextColor());
                }
            } else if (titleTextView != null) {
                titleTextView.setVisibility(View.GONE);
            }

            // Same rule for the body text: it is shown and colored when non-empty, hidden
            // otherwise, with the text size again applied only for the second view type.
            if (subtextTextView != null && panel.body != null && panel.body.length() > 0) {
                if (subtextTextView instanceof TextView) {
                    ((TextView) subtextTextView).setText(panel.body);
                    ((TextView) subtextTextView).setTextColor(panel.getBodyTextColor());
                } else if (subtextTextView instanceof io.repro.android.message.k) {
                    final int textSizePx = resources.getDimensionPixelSize(
                            applicationContext.getResources().getIdentifier(
                                    "io_repro_android_text_size_body",
                                    "dimen",
                                    applicationContext.getPackageName()
                            )
                    );
                    ((io.repro.android.message.k) subtextTextView).setText(panel.body);
                    ((io.repro.android.message.k) subtextTextView).setTextSize(textSizePx);
                    ((io.repro.android.message.k) subtextTextView).setTextColor(panel.getBodyTextColor());
                }
            } else if (subtextTextView != null) {
                subtextTextView.setVisibility(View.GONE);
            }

            // Counts the non-empty CTA labels. A count of 2 shows the two-button row, 1 shows the
            // single button, and 0 hides the single button as well as the row.
            int primaryCtaCount = 0;
            if (panel.ctaPrimary != null && panel.ctaPrimary.length() > 0) {
                primaryCtaCount++;
            }
            if (panel.ctaSecondary != null && panel.ctaSecondary.length() > 0) {
                primaryCtaCount++;
            }
            if (primaryCtaCount > 1) {
                button.setVisibility(View.GONE);
                button2Wrapper.setVisibility(View.VISIBLE);
            } else {
                if (primaryCtaCount == 1) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
                button2Wrapper.setVisibility(View.GONE);
            }

            // Image sizing runs only when the chosen layout contains an image view.
            if (imageView != null) {
                ImageCache imageCache = ImageCache.getInstance(applicationContext);
                // The cache returns a pair whose second element is the bitmap; when there is no
                // pair or no bitmap, the view keeps its current image.
                Pair imageData = imageCache.getBitmap(panel);
                if (imageData != null) {
                    Bitmap loadedBitmap = (Bitmap) imageData.second;
                    if (loadedBitmap != null) {
                        imageView.setImageBitmap(loadedBitmap);
                    }
                }

                InAppMessage message = this.message;
                Context context = activity.getApplicationContext();
                MessagePanel currentPanel = message.panels.get(0);
                ImageCache _imageCache = ImageCache.getInstance(context);
                Pair imageSizePair = _imageCache.getImageSize(currentPanel);
                Point pointValue = imageSizePair == null ? null : (Point) imageSizePair.second;

                Point imageSize;
                // A missing or zero-sized image collapses the view to 0x0.
                if (pointValue == null || pointValue.x == 0 || pointValue.y == 0) {
                    // image loading failed or empty data
                    DebugLog.verbose("image failed to load from data (size is zero): [" + 0 + "]");
                    imageSize = new Point(0, 0);
                } else {
                    final Point screenSize = this.computeImageSize(activity);
                    int scaledWidth = screenSize.x;
                    int scaledHeight = screenSize.y;
                    float maxWidth = (float) scaledWidth;
                    float maxHeight = (float) scaledHeight;
                    float aspectRatio = (float) pointValue.x / (float) pointValue.y;

                    // Fits the image inside the box while keeping its aspect ratio. With an
                    // 800x600 box (ratio 1.33), a 1000x500 image (ratio 2) becomes 800x
                    // round(800/2)=400, and a 500x1000 image (ratio 0.5) becomes
                    // round(600*0.5)=300 x 600.
                    if (aspectRatio > maxWidth / maxHeight) {
                        scaledHeight = Math.round(maxWidth / aspectRatio);
                    } else {
                        scaledWidth = Math.round(maxHeight * aspectRatio);
                    }

                    imageSize = new Point(scaledWidth, scaledHeight);
                }

                // The scaled width never exceeds the box width (apart from rounding), so the
                // wrapper normally takes the box width; in the example above, that is 800 for both
                // images.
                final Point dialogSize = this.computeImageSize(activity);
                int shortestWidth = Math.max(imageSize.x, dialogSize.x);

                ViewHelpers.setWidth(mainWrapper, shortestWidth);
                ViewHelpers.setSize(imageView, imageSize);
            }

            // Listeners pass 0 for the primary button and 1 for the secondary, which
            // normalizeButtonIndex leaves unchanged.
            if (primaryCtaCount > 1) {
                // set up button1/button2
                button1.setText(panel.ctaPrimary);
                button1.setTextColor(panel.getCtaPrimaryTextColor());
                button1.setBackgroundColor(panel.getCtaPrimaryBgColor());

                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        self.presenter.handleCtaClick(self.normalizeButtonIndex(0));
                    }
                });

                button2.setText(panel.ctaSecondary);
                button2.setTextColor(panel.getCtaSecondaryTextColor());
                button2.setBackgroundColor(panel.getCtaSecondaryBgColor());

                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        self.presenter.handleCtaClick(self.normalizeButtonIndex(1));
                    }
                });
            } else {
                // With one or no CTA, the single button always takes the primary label and colors.
                button.setText(panel.ctaPrimary);
                button.setTextColor(panel.getCtaPrimaryTextColor());
                button.setBackgroundColor(panel.getCtaPrimaryBgColor());

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        self.presenter.handleCtaClick(self.normalizeButtonIndex(0));
                    }
                });
            }

            // The close button goes through the presenter, like the back key does.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    self.presenter.dismiss();
                }
            });

            // With no cached bitmap, the wrapper width falls back to the width percentage times
            // the window width, with no tablet or phone cap. For example, 80 percent of 1080 gives
            // 864, which overrides any width set above.
            boolean hasSpecifiedHeight = false;
            if (panels.size() > 0) {
                ImageCache cache = ImageCache.getInstance(applicationContext);

                hasSpecifiedHeight = (cache.getBitmap(panels.get(0)) != null);
            }
            if (hasSpecifiedHeight == false) {
                int imageWidth;
                // Uses the orientation parameter, not the field, although every caller passes the
                // field's value.
                if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    int integerInScreenSize = resources.getInteger(
                            activity.getResources().getIdentifier(
                                    "io_repro_android_max_image_view_width_percent_w_dialog_portrait",
                                    "integer",
                                    activity.getPackageName()
                            )
                    );
                    imageWidth = integerInScreenSize * windowSize.x / 100;
                } else {
                    int integerInScreenSize = resources.getInteger(
                            activity.getResources().getIdentifier(
                                    "io_repro_android_max_image_view_width_percent_w_dialog_landscape",
                                    "integer",
                                    activity.getPackageName()
                            )
                    );
                    imageWidth = integerInScreenSize * windowSize.x / 100;
                }
                ViewHelpers.setWidth(mainWrapper, imageWidth);
            }
        }

        // Runs in every call, including the progress phase, so the holder always points at the
        // current dialog's root view; close clears it with null.
        ViewReferenceHolder viewReferenceHolder = ViewReferenceHolder.getInstance();
        View decorView = dialog.getWindow().getDecorView();
        View rootView = decorView.getRootView();
        viewReferenceHolder.trackView(rootView);
    }

    @Override
    public void onResume() {
        // Fills in content that populateDialog skipped earlier because the fragment was not yet
        // resumed.
        super.onResume();
        this.refreshDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Either dismisses a dialog that has no message or stretches the window to full screen so
        // the panel's window color covers it.
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = this.getDialog();
        if (dialog == null) {
            return;
        }
        if (this.dismissRequested) {
            dialog.dismiss();
        } else {
            this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Maps -1 to 0 and passes every other value through unchanged.
     */
    public int normalizeButtonIndex(int back) {
        return (back == -1) ? 0 : back;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing when a fragment with the same tag is already registered, so repeated calls
        // cannot stack duplicate dialogs.
        if (manager.findFragmentByTag(tag) != null) {
            DebugLog.verbose("Fragment for " + tag + " has been already instantiated.");
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Dialog dialog = this.getDialog();
        if (dialog == null) {
            return;
        }
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        // Rebuilds only when the orientation actually changed, because the image box and the
        // fallback width depend on it.
        if (this.orientation != newConfig.orientation) {
            this.orientation = newConfig.orientation;

            if (this.hasMessage()) {
                Context applicationContext = activity.getApplicationContext();
                boolean hasMessageWithImage = this.message != null && this.message.hasImage();

                // The layout must be set explicitly here, since populateDialog skips
                // setContentView once the progress wrapper exists.
                int resId = hasMessageWithImage ?
                        AppContext.getResourceId(
                                applicationContext,
                                "io_repro_android_fragment_message_full_image",
                                "layout"
                        ) :
                        AppContext.getResourceId(
                                applicationContext,
                                "io_repro_android_fragment_message_full",
                                "layout"
                        )
                ;
                dialog.setContentView(resId);
                this.populateDialog(dialog, activity, this.orientation);
                // The window is stretched again after the content view is replaced.
                this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read back in onCreateDialog.
        outState.putBoolean("io.repro.android.message.DialogFragment.ON_PROGRESS_STATE_KEY", this.showingProgress);
        outState.putBoolean("io.repro.android.message.DialogFragment.IS_LAYOUT_COMPLETE_STATE_KEY", this.layoutComplete);
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the state returns
     * through the arguments and the saved bundle, not through this constructor.
     */
    public InAppDialogFragment() {
        super();

        this.message = null;
        this.presenter = null;
        this.dismissRequested = false;
        this.showingProgress = true;
        this.layoutComplete = false;
        this.orientation = Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void close() {
        // Clears the tracked view before dismissing, and does nothing when no dialog exists.
        Dialog dialog = this.getDialog();

        if (dialog == null) {
            return;
        }
        ViewReferenceHolder viewReferenceHolder = ViewReferenceHolder.getInstance();
        viewReferenceHolder.trackView(null);
        dialog.dismiss();
    }
}
