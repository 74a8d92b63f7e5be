/*
 * Abstract binding for the auto-listening result screen. It holds the screen's views plus a nested
 * binding for the included result layout, and the static inflate creates the concrete subclass
 * through ViewDataBinding.inflateInternal.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;

public abstract class ResultBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView achievedView;
    /**
     * A child binding rather than a view; the subclass must register it as a contained binding so
     * its updates and rebinds follow this one.
     */
    @NonNull
    public final LearningTimeBaseBinding resultBinding;
    @NonNull
    public final ConfettiView confettiView;
    @NonNull
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button nextButton;
    @NonNull
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button oneMoreButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order must match the subclass's casts from the bindings array; nextButton and
     * oneMoreButton share a type, so swapping them would compile but wire the wrong button.
     */
    public ResultBindingBase(
            Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            ImageView achievedView, 
            LearningTimeBaseBinding resultBinding, 
            ConfettiView confettiView, 
            LinearLayout footer, 
            ConstraintLayout footerContainer, 
            jp.prideno.ecp.android.shared.ecp.view.button.Button nextButton, 
            jp.prideno.ecp.android.shared.ecp.view.button.Button oneMoreButton
            ) {
        // The subclass passes 1 local field, the slot used to observe the nested resultBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.achievedView = achievedView;
        this.resultBinding = resultBinding;
        this.confettiView = confettiView;
        this.nextButton = nextButton;
        this.oneMoreButton = oneMoreButton;
    }

    // Static factories for R.layout.fragment_auto_listening_result, as its callers use them.
    public static ResultBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component; attachToRoot decides whether the inflated view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_auto_listening_result, root, attachToRoot, null);
    }
}
