/*
 * Abstract binding type for the premium entrance layout. It holds the action button, recycler
 * view, top image and message text, plus a nullable view model that the subclass setter writes and
 * its binding pass reads.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel;

public abstract class PremiumEntranceBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final LinearLayout actionButton;
    /**
     * Written by the subclass setViewModel and read once per binding pass. Null is allowed; the
     * bound values then fall back to 0.
     */
    @Nullable
    public PremiumEntranceViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView topImageView;
    @NonNull
    public final TextView messageTextView;

    public PremiumEntranceBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout actionButton, LinearLayout entranceContainer,
        TextView noteFirstOnlyTextView, RecyclerView recyclerView, ImageView topImageView,
        TextView messageTextView) {
        // The subclass passes 2 here, one observable slot per LiveData it watches.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.topImageView = topImageView;
        this.messageTextView = messageTextView;
    }

    public abstract void setViewModel(@Nullable PremiumEntranceViewModel viewModel);

}
