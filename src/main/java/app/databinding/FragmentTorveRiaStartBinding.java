/*
 * Base data-binding class for the fragment_review_training_start layout. It keeps title and
 * subtitle texts, a curriculum icon, two linear layouts with their texts and three further texts.
 * inflate creates the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

public abstract class FragmentTorveRiaStartBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final CurriculumIconView iconView;
    public final LinearLayout firstLayout;
    public final TextView firstText;
    public final LinearLayout secondLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the views
     * as given.
     */
    public FragmentTorveRiaStartBinding(final Object o, final View view, final int viewId, final TextView titleText, final RelativeLayout relativeLayout, final TextView subtitleText, final CurriculumIconView iconView, final LinearLayout firstLayout, final TextView firstText, final LinearLayout secondLayout, final TextView secondText, final LinearLayout linearLayout, final TextView thirdText, final TextView fourthText, final TextView fifthText) {
        super(o, view, viewId);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Inflates fragment_review_training_start into viewGroup, attaching it when b is true, through
     * ViewDataBinding.inflateInternal. That call returns the binding the library registers for the
     * layout, and the cast fails if that binding is not a FragmentTorveRiaStartBinding.
     */
    public static FragmentTorveRiaStartBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        androidx.databinding.DataBinderMapper component = androidx.databinding.DataBindingUtil.sMapper;
        return (FragmentTorveRiaStartBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_review_training_start, viewGroup, b, null);
    }
}
