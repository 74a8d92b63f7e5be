package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public abstract class ProgressBarBinding extends ViewDataBinding {
    public final RelativeLayout progressLayout;
    /** The same layout, under the name the training screens use to show and hide progress. */
    public final RelativeLayout progressBar;
    /** The same layout, under the name the speed read-aloud screen uses. */
    public final RelativeLayout progressContainer;

    public ProgressBarBinding(Object obj, View view, int i, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.progressLayout = relativeLayout;
        this.progressBar = relativeLayout;
        this.progressContainer = relativeLayout;
    }

    /**
     * Binds an existing view against R.layout.binding_progressbar. The cast fails if any other
     * binding type comes back.
     */
    public static ProgressBarBinding bind(View view) {
        androidx.databinding.DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.sMapper;
        return (ProgressBarBinding) ViewDataBinding.bind(null, view, R.layout.binding_progressbar);
    }
}
