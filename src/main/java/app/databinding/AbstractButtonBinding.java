/*
 * Declares the bound Button and a SoundLabelItem held as state for a data-bound layout. Subclasses
 * supply setState, and the constructor hands the binding component, root view and local-field
 * count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.speaking.feedback.item.SoundLabelViewHolder;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public final Button button;

    public SoundLabelViewHolder.SoundLabelItem state;

    public AbstractButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setState(SoundLabelViewHolder.SoundLabelItem item);

    public static final int DEFAULT_ID = 0;
}
