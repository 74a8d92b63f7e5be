/*
 * Abstract binding that wraps one TwoLineRadioItemView and its bindable state: checked, enabled,
 * visible, title, subtitle and an index. Subclasses implement all eight setters, two of which,
 * setIsTop and setIsBottom, have no matching field in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.TwoLineRadioItemView;

public abstract class TwoLineRadioItemBinding extends ViewDataBinding {
    @NonNull
    public final TwoLineRadioItemView radioItemView;
    /**
     * The Boolean fields are boxed and may be null, while mIndex is a primitive int that defaults
     * to 0.
     */
    @Bindable
    public Boolean mChecked;
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public int mIndex;

    public TwoLineRadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoLineRadioItemView radioItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioItemView = radioItemView;
    }
    public abstract void setChecked(@Nullable Boolean Checked);
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setVisible(@Nullable Boolean Visible);
    /**
     * Takes a primitive int, so the index can never be null, unlike the other values.
     */
    public abstract void setIndex(int Index);
    public abstract void setIsBottom(@Nullable Boolean IsBottom);
    public abstract void setIsTop(@Nullable Boolean IsTop);
}
