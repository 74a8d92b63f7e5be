/*
 * Binds a ValneBexItem to the campaign item views. setViewModel stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock. If either bit was set, it reads the item's resource ids and pushes them
 * into the views, so the views refresh after a new item or a full invalidation.
 */
package app.banner.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.valnebex.ValneBexItem;
import jp.studysapurienglish.everyday.R;

@SuppressWarnings("unchecked")
public class CampaignBinding extends CampaignBaseBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public CampaignBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null view-id map, all six slots are found by view tags, and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private CampaignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root layout, 1 icon, 2 title, 3 badge, 4 footer and 5 subtitle.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4]);

        // Clears each mapped view's tag once mapping is done.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.badgeText.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ValneBexItem viewModel = this.viewModel;
        // Each value starts at 0, so a null viewModel leaves every id and the visibility at 0.
        int viewModelIconRes = 0;
        int viewModelDescription = 0;
        int viewModelLabel = 0;
        int viewModelLabelVisibility = 0;
        Drawable viewModelIconResGetDrawable = null;
        int viewModelTitle = 0;

        // Mask 3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll. For example,
        // flags 0x1 or 0x2 enter this block, and flags 0 skip it.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                // read viewModel.iconRes
                viewModelIconRes = viewModel.iconRes;
                // read viewModel.labelVisibility
                viewModelLabelVisibility = viewModel.labelVisibility;
                // read viewModel.description
                viewModelDescription = viewModel.getDescriptionResId();
                // read viewModel.label
                viewModelLabel = viewModel.getLabelRes();
                // read viewModel.title
                viewModelTitle = viewModel.getTitleResId();
            }
            Context context = this.getRoot().getContext();
            Object resourceHolder = new Object();
            // Resolves the icon drawable through the root view's context before any view is
            // touched.
            viewModelIconResGetDrawable = androidx.core.content.ContextCompat.getDrawable(context, viewModelIconRes);

            // setText(int) treats each value as a string resource id. The label resource goes to
            // titleText, and the title resource goes to footerText.
            titleText.setText(viewModelLabel);
            subtitleText.setText(viewModelDescription);
            iconImage.setImageDrawable(viewModelIconResGetDrawable);
            // labelVisibility goes straight to setVisibility, so it must be a View visibility
            // constant such as View.VISIBLE (0) or View.GONE (8).
            badgeText.setVisibility(viewModelLabelVisibility);
            footerText.setText(viewModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ValneBexItem viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Sets the viewModel bit under the same lock that executeBindings uses to read and
            // clear the flags.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 13, then schedules executeBindings.
        notifyPropertyChanged(13);
        requestRebind();
    }
}
