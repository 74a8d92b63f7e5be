/*
 * Wraps an already inflated dialog view and looks up its two close views once, so callers reach
 * them through fields instead of repeated findViewById calls.
 */
package app.databinding;

import android.view.View;

import jp.studysapurienglish.everyday.R;

/** View binding for R.layout.dialog_review_training_usage: the views TorveRiaUsageDialog uses. */
public final class DialogTorveRiaUsageBinding {
    private final View rootView;
    public final View closeIcon;
    public final View closeButton;

    private DialogTorveRiaUsageBinding(View rootView, View closeIcon, View closeButton) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.closeButton = closeButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogTorveRiaUsageBinding bind(View view) {
        View closeIcon = view.findViewById(R.id.close_icon);
        View closeButton = view.findViewById(R.id.close_button);
        if (closeIcon == null || closeButton == null) {
            // When both views are missing, only close_icon is named in the message, because it is
            // checked first.
            int id = closeIcon == null ? R.id.close_icon : R.id.close_button;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The view passed in is kept as the root that getRoot returns.
        return new DialogTorveRiaUsageBinding(view, closeIcon, closeButton);
    }
}
