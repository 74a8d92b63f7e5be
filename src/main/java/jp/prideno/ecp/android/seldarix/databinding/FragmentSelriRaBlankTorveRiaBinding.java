/*
 * Inflates a layout and pairs its root with a progress bar binding built directly from the view
 * under the id progressbar; inflate is the only way to obtain an instance.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.databinding.ProgressBarBinding;
import app.ui.databinding.ProgressBarBindingImpl;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_selri_ra_blank_torve_ria (SelriRaBlankTorveRiaFragment): the item
 * container and the included progress bar.
 */
public final class FragmentSelriRaBlankTorveRiaBinding {
    public final View root;
    public final ProgressBarBinding progressbarBinding;

    private FragmentSelriRaBlankTorveRiaBinding(View root, ProgressBarBinding progressbarBinding) {
        this.root = root;
        this.progressbarBinding = progressbarBinding;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentSelriRaBlankTorveRiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_selri_ra_blank_torve_ria, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The progress binding is constructed as ProgressBarBindingImpl with a null first argument
        // and the found view, rather than through ProgressBarBinding.bind; the field still holds
        // it under the ProgressBarBinding type.
        return new FragmentSelriRaBlankTorveRiaBinding(view, new ProgressBarBindingImpl(null, view.findViewById(R.id.progressbar)));
    }
}
