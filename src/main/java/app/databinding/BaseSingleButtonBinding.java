/*
 * Abstract data binding for a one-button layout whose variable is a SoundViewHolder.SoundItem. The
 * constructor keeps the button, and generated subclasses implement setResult to receive the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.speaking.feedback.item.SoundViewHolder;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class BaseSingleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public SoundViewHolder.SoundItem viewModel;
    public final Button button;

    static {
        DEFAULT_INDEX = 0;
    }

    public BaseSingleButtonBinding(Object obj, View v, int i, Button buttonView) {
        super(obj, v, i);
        button = buttonView;
    }

    public abstract void setResult(SoundViewHolder.SoundItem soundItem);
}
