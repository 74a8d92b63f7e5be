/*
 * Abstract binding that exposes nine views of the fragment_training_start layout as final fields
 * and creates instances through its inflate factory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

public abstract class FragmentTrainingStartBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final LinearLayout contentLayout;
    public final TextView timeText;
    public final CurriculumIconView iconView;
    public final TextView startLabel;
    public final TextView subtitleText;
    public final Button startButton;
    public final Button cancelButton;
    public final TextView hintText;

    /**
     * The root layout, divider, scroll view, header text and separator passed in are not stored in
     * this class.
     */
    public FragmentTrainingStartBinding(Object bindingComponent, View view, int index, LinearLayout rootLayout, View divider, ScrollView scrollView, TextView descriptionText, AppCompatTextView headerText, LinearLayout contentLayout, TextView timeText, CurriculumIconView iconView, TextView startLabel, View separator, TextView subtitleText, Button startButton, Button cancelButton, TextView hintText) {
        super(bindingComponent, view, index);
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.iconView = iconView;
        this.startLabel = startLabel;
        this.subtitleText = subtitleText;
        this.startButton = startButton;
        this.cancelButton = cancelButton;
        this.hintText = hintText;
    }

    /**
     * The boolean is the attach-to-root flag handed straight to inflateInternal: with true the
     * inflated view is added to viewGroup, with false viewGroup only supplies layout parameters.
     */
    public static FragmentTrainingStartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the static field makes sure the binding utility class is initialized.
        androidx.databinding.DataBinderMapper mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The cast relies on the layout resolving to a subclass of this binding.
        return (FragmentTrainingStartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_training_start, viewGroup, z, null);
    }
}
