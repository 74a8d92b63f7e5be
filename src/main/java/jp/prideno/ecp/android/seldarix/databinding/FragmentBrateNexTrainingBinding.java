/*
 * Binding for the BrateNex training layout. It keeps the inflated root and a ProgressBarBinding
 * for the included progress bar.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_brate_nex_training (BrateNexTrainingFragment): the item
 * container and the included progress bar.
 */
public final class FragmentBrateNexTrainingBinding {
    public final View root;
    public final ProgressBarBinding progressbarBinding;

    private FragmentBrateNexTrainingBinding(View root, ProgressBarBinding progressbarBinding) {
        this.root = root;
        this.progressbarBinding = progressbarBinding;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentBrateNexTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below; parent must be non-null when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.fragment_brate_nex_training, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The included progress bar is found by id and wrapped in its own binding.
        return new FragmentBrateNexTrainingBinding(view, ProgressBarBinding.bind(view.findViewById(R.id.progressbar)));
    }
}
