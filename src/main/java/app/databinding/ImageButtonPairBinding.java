/*
 * Abstract binding for a row of two image views and a Button, plus a bindable SoundItem that
 * subclasses apply through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.commentary.item.SoundViewHolder.SoundItem;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class ImageButtonPairBinding extends ViewDataBinding {
    public static final int NO_ID;
    @NonNull
    public final ImageView soundButtonAlignEnd;
    @NonNull
      public final Button soundButtonWithFrameCenter;
    @NonNull
    public final ImageView soundButtonWithoutFrame;
    @Bindable
    public SoundItem mItem;

    static {
        NO_ID = 0;
    }

    /**
     * The arguments map by position, not by name: firstImage becomes soundButtonAlignEnd, button
     * becomes soundButtonWithFrameCenter and secondImage becomes soundButtonWithoutFrame. Callers
     * must keep this order.
     */
    public ImageButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , Button button
        , ImageView secondImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.soundButtonAlignEnd = firstImage;
        this.soundButtonWithFrameCenter = button;
        this.soundButtonWithoutFrame = secondImage;
    }
    public abstract void setItem(@Nullable SoundItem Item);
}
