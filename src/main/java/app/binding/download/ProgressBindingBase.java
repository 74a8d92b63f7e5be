/*
 * Exposes the lesson download dialog's stop button, progress bar and progress text and inflates
 * its layout into a binding.
 */
package app.binding.download;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button stopButton;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public ProgressBindingBase(Object obj, View view, int i, Button button, ProgressBar progressBar2, TextView textView) {
        super(obj, view, i);
        this.stopButton = button;
        this.progressBar = progressBar2;
        this.progressText = textView;
    }

    // Static factories for R.layout.dialog_lesson_download, as its callers use them.
    public static ProgressBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and detached, so the caller must attach the root view itself,
        // and no parent layout parameters apply at inflation.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_lesson_download, null, false, null);
    }
}
