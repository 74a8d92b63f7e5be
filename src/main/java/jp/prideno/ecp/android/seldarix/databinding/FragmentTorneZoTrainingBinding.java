/*
 * Inflates or wraps a layout with a FrameLayout root, collecting a tab strip, a pager, a next
 * button and a progress binding; inflate attaches only on request and then delegates to bind,
 * which does every lookup in one constructor call.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_torne_zo_training (TorneZoTrainingItemFragment): the phrase and
 * commentary tabs with their pager, the next button and the progress overlay.
 */
public final class FragmentTorneZoTrainingBinding {
    public final FrameLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /**
     * Declared by its fully qualified name, this is the shared view package's Button and not
     * android.widget.Button; the view under next_button must be of that class, or the generic
     * lookup in bind throws ClassCastException.
     */
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button nextButton;
    public final ProgressBarBinding progressbarBinding;

    private FragmentTorneZoTrainingBinding(FrameLayout root, TabLayout tabLayout, ViewPager viewPager,
            jp.prideno.ecp.android.shared.ecp.view.button.Button nextButton,
            ProgressBarBinding progressbarBinding) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
        this.progressbarBinding = progressbarBinding;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentTorneZoTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_torne_zo_training, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTorneZoTrainingBinding bind(View view) {
        // The root cast is the first argument, so a wrong root type fails before any lookup;
        // missing ids yield null fields instead.
        return new FragmentTorneZoTrainingBinding((FrameLayout) view, view.findViewById(R.id.tab_layout),
                view.findViewById(R.id.view_pager), view.findViewById(R.id.next_button),
                ProgressBarBinding.bind(view.findViewById(R.id.progressbar_binding)));
    }
}
