/*
 * Declares the abstract binding for a one-line radio item. It has the radioItemView field plus
 * five variables whose setters are abstract, so a concrete subclass decides how each value reaches
 * the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.OneLineRadioItemView;

public abstract class OneLineRadioItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    public Boolean mChecked;
    @Nullable
    public String mText;
    /**
     * Unlike the boxed Boolean and String variables, which can be null when unset, mPosition is a
     * primitive and starts at 0.
     */
    public int mPosition;
    @Nullable
    public Boolean mEnabledState;
    @Nullable
    public Boolean mVisibleState;
    // views
    @NonNull
    public final OneLineRadioItemView radioItemView;


    public OneLineRadioItemBinding(Object bindingComponent, View root, int localFieldCount
        , OneLineRadioItemView radioItemView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioItemView = radioItemView;
    }
    public abstract void setPosition(int Position);
    public abstract void setChecked(@Nullable Boolean Checked);
    public abstract void setEnabledState(@Nullable Boolean EnabledState);
    public abstract void setVisibleState(@Nullable Boolean VisibleState);
    public abstract void setText(@Nullable String Text);
}
