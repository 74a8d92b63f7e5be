/*
 * Inflates one layout and returns its root paired with a binding for the progress bar under the id
 * progressbar; inflate is the only factory, and the final fields tie each instance to the view it
 * inflated.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_ixde_tro (IxdeTroFragment): the item container and the included
 * progress bar.
 */
public final class FragmentIxdeTroBinding {
    public final View root;
    public final ProgressBarBinding progressbarBinding;

    private FragmentIxdeTroBinding(View root, ProgressBarBinding progressbarBinding) {
        this.root = root;
        this.progressbarBinding = progressbarBinding;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentIxdeTroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply only layout parameters; a true
        // attachToParent with a null parent then throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_ixde_tro, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentIxdeTroBinding(view, ProgressBarBinding.bind(view.findViewById(R.id.progressbar)));
    }
}
