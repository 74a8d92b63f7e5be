/*
 * Binds a system user text message item to a star-style row. An icon, the visibility of a group,
 * the creation time, the message body and a star text resource are read from the item, the star
 * values through ChatConverters. Nothing is observed, so setItem and invalidateAll are the only
 * sources of work, and each pass that finds a bit set rewrites all five views.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class StarItemBinding extends app.chat.binding.BaseMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the star image is found by id (slot 6); slots 0 to 5 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.star_image_view, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupView;
    @NonNull
    public final android.widget.TextView titleText;
    // dirty flag
    public long dirtyFlags = -1L;

    public StarItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private StarItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {

        // Four views go to BaseMessageBinding; rootLayout, groupView and this class's titleText
        // come from slots 0, 3 and 5.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[6],
            (android.widget.TextView) bindings[2]);
        this.leadingImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupView = (androidx.constraintlayout.widget.Group) bindings[3];
        this.groupView.setTag(null);
        // This titleText hides the parent's field of the same name. this.titleText is slot 5 while
        // super.titleText is the parent's field, and both are written in executeBindings.
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        super.titleText.setTag(null);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all of the expressions.
     */
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and 0x1 the item bit; mask 0x3 in executeBindings
            // accepts either one.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns true if one of the variables have changed. This is used by
     * Binding classes to determine if the strongly referenced Observable
     * values need to be swapped out.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setItem(@Nullable app.chat.detail.tertiary.SystemUserTextMessageViewModel item) {
        // mItem belongs to BaseMessageBinding and is read back at the start of executeBindings.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are read and reset in one locked step, so an item set during the pass
            // triggers a fresh pass.
            this.dirtyFlags = 0;
        }
        int iconViewAndroidDrawableIcon = 0;
        int viewmodelStarVisibility = 0;
        java.lang.String viewmodelFormattedCreatedAt = null;
        int viewmodelStarTextResId = 0;
        app.chat.detail.tertiary.SystemUserTextMessageViewModel viewmodel = mItem;
        android.text.SpannableString viewmodelBody = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the icon id 0, the group visibility 0 and both texts null.
                if (viewmodel != null) {
                    // read viewmodel.iconResId
                    iconViewAndroidDrawableIcon = viewmodel.iconResId;
                    // read app.chat2.ChatConverters.starTextResId(viewmodel)
                    viewmodelStarTextResId = app.chat2.ChatConverters.starTextResId(viewmodel);
                    // read app.chat2.ChatConverters.starVisibility(viewmodel)
                    viewmodelStarVisibility = app.chat2.ChatConverters.starVisibility(viewmodel);
                    // read viewmodel.formattedCreatedAt
                    viewmodelFormattedCreatedAt = viewmodel.formattedCreatedAt;
                    // read viewmodel.body
                    viewmodelBody = viewmodel.body;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // iconResId goes straight to setImageResource as a drawable resource id.
            this.leadingImage.setImageResource(iconViewAndroidDrawableIcon);
            this.groupView.setVisibility(viewmodelStarVisibility);
            // The creation time goes to this class's titleText and the body to the parent's
            // titleText. The body is a SpannableString, so its spans carry into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelFormattedCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.titleText, viewmodelBody);
            this.textView.setText(viewmodelStarTextResId);
        }
    }
}
