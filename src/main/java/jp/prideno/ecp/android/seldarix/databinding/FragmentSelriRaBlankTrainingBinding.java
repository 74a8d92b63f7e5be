/*
 * Inflates a layout and exposes its root together with a binding for the progress bar nested under
 * the id progressbar; with a private constructor and no bind method, inflate is the only way to
 * build an instance.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_selri_ra_blank_training (SelriRaBlankTrainingFragment): the item
 * container and the included progress bar.
 */
public final class FragmentSelriRaBlankTrainingBinding {
    public final View root;
    public final ProgressBarBinding progressbarBinding;

    private FragmentSelriRaBlankTrainingBinding(View root, ProgressBarBinding progressbarBinding) {
        this.root = root;
        this.progressbarBinding = progressbarBinding;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentSelriRaBlankTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the view the parent's layout parameters
        // without attaching it; the explicit addView below attaches only on request and needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_selri_ra_blank_training, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentSelriRaBlankTrainingBinding(view, ProgressBarBinding.bind(view.findViewById(R.id.progressbar)));
    }
}
