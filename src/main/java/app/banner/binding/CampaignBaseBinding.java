/*
 * Abstract binding for a campaign item layout. It holds four text views, an icon view and the root
 * ConstraintLayout, plus the ValneBexItem that a subclass sets through setViewModel. A subclass
 * maps the views, passes them to the constructor in its fixed order and reads viewModel when it
 * binds.
 */
package app.banner.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.valnebex.ValneBexItem;

public abstract class CampaignBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Last value given to setViewModel, read by the subclass's executeBindings; it may be null.
     */
    public ValneBexItem viewModel;

    /**
     * Stores each view exactly as passed. Argument order matters because four parameters share the
     * TextView type, so swapping two of them would still compile but bind text to the wrong view.
     */
    public CampaignBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ImageView iconImage, TextView badgeText, ConstraintLayout rootLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.badgeText = badgeText;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable ValneBexItem viewModel);
}
