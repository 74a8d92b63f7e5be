/*
 * Declares the binding for a layout whose only referenced view is an ImageView, exposed as
 * imageView; the concrete subclass takes it from the inflated view tree.
 */
package app.notification.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * 画像表示領域 View
     */
    public final ImageView imageView;

    public IconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
