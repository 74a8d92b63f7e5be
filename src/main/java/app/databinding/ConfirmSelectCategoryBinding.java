/*
 * Abstract binding for the dialog_confirm_select_category layout. It keeps seven view references
 * (positive and negative buttons, an icon, a close button, title and message texts, and a frame)
 * plus a bindable ConfirmSelectCategoryViewModel. A subclass implements setModel, and the static
 * inflate factory builds an instance from the layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryViewModel;

public abstract class ConfirmSelectCategoryBinding extends ViewDataBinding {
    public static final int NO_ID;
    @NonNull
    public final Button positiveButton;
    @NonNull
      public final ImageView icon;
    @NonNull
      public final ImageButton closeButton;
    @NonNull
      public final TextView titleText;
    @NonNull
      public final FrameLayout frameContainer;
    @NonNull
      public final TextView messageText;
    @NonNull
      public final Button negativeButton;
    @Bindable
    public ConfirmSelectCategoryViewModel mModel;

    static {
        NO_ID = 0;
    }

    public ConfirmSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton
        , ImageView icon
        , ImageButton closeButton
        , TextView titleText
        , FrameLayout frameContainer
        , TextView messageText
        , Button negativeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.icon = icon;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
    }
    public abstract void setModel(@Nullable ConfirmSelectCategoryViewModel Model);

    // Static factories for R.layout.dialog_confirm_select_category, as its callers use them.
    public static ConfirmSelectCategoryBinding inflate(android.view.LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, so the inflated root gets no parent layout
        // params and is not attached to anything; the caller must place it, for example as dialog
        // content. The result is cast to this type, so the layout must produce a
        // ConfirmSelectCategoryBinding.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_confirm_select_category, null, false, null);
    }
}
