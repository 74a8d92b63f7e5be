/*
 * Declares the lesson group download dialog's binding: a stop button, a progress bar, a count text
 * and a LessonGroupDownloadViewModel that a concrete subclass must accept through setViewModel.
 */
package app.binding.download;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadViewModel;

public abstract class LessonGroupDownloadBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * Public and mutable; assigning it directly marks nothing dirty.
     */
    public LessonGroupDownloadViewModel viewModel;
    public final Button stopButton;
    public final ProgressBar progressBar;
    public final TextView progressText;

    /**
     * Abstract, so the code that writes the view model into the views lives in a subclass.
     */
    public abstract void setViewModel(LessonGroupDownloadViewModel viewModel);

    public LessonGroupDownloadBindingBase(Object obj, View view, int i, Button button, ProgressBar progressBar2, TextView textView) {
        super(obj, view, i);
        this.stopButton = button;
        this.progressBar = progressBar2;
        this.progressText = textView;
    }

    public static LessonGroupDownloadBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the lesson group download layout with the default binding component, attaching
        // to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_lesson_group_download, root, attachToRoot, null);
    }
}
