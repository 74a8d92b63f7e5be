/*
 * Abstract binding type for the restore layout. Of the views its constructor receives, it keeps
 * the logout and restore buttons and the toolbar as public fields. It also declares the view-model
 * setter for subclasses and offers bind for an already inflated view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class RestoreBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final Button restoreButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order is the contract with the subclass constructor, which passes views from fixed
     * slots. Reordering here without changing it there would assign the wrong views.
     */
    public RestoreBaseBinding(Object bindingComponent, View root, int localFieldCount,
        TextView iabBodyTextView, View iabBorder, View iabContainer,
        View iabContainerBottomMargin, TextView iabTitleTextView, TextView kntnBodyTextView,
        View kntnBorder, View kntnContainer, View kntnContainerBottomMargin,
        TextView kntnTitleTextView, Button logoutButton, Button restoreButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.logoutButton = logoutButton;
        this.restoreButton = restoreButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RestoreViewModel viewModel);

    // Static factories for R.layout.fragment_restore, as its callers use them.
    public static RestoreBaseBinding bind(android.view.View view) {
        // The cast holds only if the binding class registered for fragment_restore extends this
        // one.
        return (RestoreBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_restore);
    }
}
