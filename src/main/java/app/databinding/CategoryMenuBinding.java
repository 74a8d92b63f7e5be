/*
 * Abstract binding that keeps a container layout and two text views, plus a bindable
 * CategoryMenuViewModel that a concrete subclass receives through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel;

public abstract class CategoryMenuBinding extends ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    @Bindable
    public CategoryMenuViewModel mModel;

    /**
     * The views arrive already resolved and are held in final fields, so they cannot be swapped
     * after construction.
     */
    public CategoryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setModel(@Nullable CategoryMenuViewModel Model);

    @NonNull
    public final RelativeLayout container;
    @NonNull
      public final TextView titleText;
    @NonNull
      public final TextView subtitleText;
}
