/*
 * Abstract binding for the starred-message list screen. It holds the delete and cancel buttons,
 * the list, the toolbar and the view model that the subclass binds through setStarListViewModel.
 * The subclass passes every mapped view in a fixed order.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;

public abstract class ChatStarListBinding extends ViewDataBinding {

    /**
     * Zero local fields, for subclasses that observe nothing.
     */
    public static final int NO_FLAG = 0;

    public abstract void setStarListViewModel(@Nullable ChatStarListViewModel starListViewModel);

    @Nullable
    public ChatStarListViewModel mStarListViewModel;

    // bindings

    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final RecyclerView starList;
    @NonNull
    public final Toolbar toolbar;

    @android.annotation.SuppressLint({"NewApi", "WrongConstant"})
    public ChatStarListBinding(Object _bindingComponent, View _root, int _localFieldCount, View borderView, MaterialButton deleteButton, MaterialButton cancelButton, ImageView emptyImageView, TextView emptyTextView, FrameLayout progressbarContainer, RecyclerView starList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.starList = starList;
        this.toolbar = toolbar;
    }
}
